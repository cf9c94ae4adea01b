package h;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements c_2<T>, Serializable {
    public h.t.c.a<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazyImpl(h.t.c.a<? extends T> initializer, Object lock) {
        h.t.d.i_2.c(initializer, "initializer");
        this.initializer = initializer;
        this.value = k_2.a;
        // With no lock given, the instance itself serves as the monitor.
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(h.t.c.a initializer, Object lock, int mask, h.t.d.g_2 marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != k_2.a;
    }

    public T getValue() {
        // Once a value is stored, the volatile read returns it without locking.
        Object current = this.value;
        if (current != k_2.a) {
            return (T) current;
        }
        synchronized (this.lock) {
            // Re-read under the lock so that two threads passing the first check run the
            // initializer only once.
            current = this.value;
            if (current == k_2.a) {
                h.t.c.a<? extends T> function = this.initializer;
                if (function != null) {
                    current = function.a();
                    this.value = current;
                    // Clearing the initializer after storing the value releases whatever it
                    // captured.
                    this.initializer = null;
                } else {
                    h.t.d.i_2.g();
                    throw null;
                }
            }
        }
        return (T) current;
    }

    public String toString() {
        // This never triggers initialization. It reports the placeholder text until getValue has
        // run.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
