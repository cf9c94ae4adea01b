package h;

public class d_2 {

    public static final <T> c_2<T> lazy(h.t.c.a<? extends T> initializer) {
        h.t.d.i_2.c(initializer, "initializer");
        // Mask 2 forces the lock to null, so the lazy instance synchronizes on itself.
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }

}
