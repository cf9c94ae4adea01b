/*
 * Models a result in which a success is stored as its plain value and a failure is stored as a
 * Failure object holding the throwable. box returns its argument unchanged, so a stored Object is
 * either the value itself or a Failure, and ResultKt checks which it is. Companion carries no
 * state.
 */
package h;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion(null);

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // A Failure always holds a non-null exception, and hashCode relies on that.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object obj) {
            return (obj instanceof Failure) && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        /**
         * The hash uses the exception alone, the same field that equals compares.
         */
        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static Object box(Object obj) {
        return obj;
    }
}
