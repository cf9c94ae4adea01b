/*
 * Makes Failure values and unwraps them. throwOnFailure does nothing for any object that is not a
 * Failure, and throws the stored exception for one that is.
 */
package h;

public final class ResultKt {
    public static final Object createFailure(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            // Passing the throwable through rethrow lets checked exceptions leave this method
            // without a throws clause; the RuntimeException return type only satisfies the throw
            // statement.
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it as checked
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
