package h;

public class LazyKt {

    /**
     * The initializer runs at most once; later reads return the stored value.
     */
    public static final <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        // With no lock, the lazy instance synchronizes on itself.
        return new SynchronizedLazyImpl<>(initializer, null);
    }

}
