package h;

public class d_2 {

    public static final <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask 2 forces the lock to null, so the lazy instance synchronizes on itself.
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }

}
