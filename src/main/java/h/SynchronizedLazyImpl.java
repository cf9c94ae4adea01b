/*
 * Computes a value once, on the first getValue call, and caches it. The value starts as a
 * sentinel, and getValue uses double-checked locking on a volatile field, so threads skip the lock
 * once the value is set. The lock is either the one given or the instance itself.
 */
package h;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0<? extends T> initializer, Object lock) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // A null lock means the instance locks on itself.
        this.lock = lock == null ? this : lock;
    }

    public boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    public T getValue() {
        Object current = this.value;
        // Fast path: once the value is set, readers return it without taking the lock.
        if (current != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        }
        synchronized (this.lock) {
            // The value is read again inside the lock because another thread may have run the
            // initializer while this one waited.
            current = this.value;
            if (current == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                kotlin.jvm.functions.Function0<? extends T> function = this.initializer;
                if (function != null) {
                    current = function.invoke();
                    this.value = current;
                    // The initializer is dropped only after it succeeds; if invoke throws, the
                    // value stays the sentinel and the next call tries again.
                    this.initializer = null;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        return (T) current;
    }

    public String toString() {
        // toString never runs the initializer; it only shows a value that has already been
        // computed.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
