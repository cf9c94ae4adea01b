package core.flow.support.util;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Error helpers used by the hooks and subjects.
 */
public final class ExceptionUtils {

    /**
     * Only builds the exception; the caller decides whether to throw it.
     */
    public static NullPointerException nullError(String message) {
        return new NullPointerException(message);
    }

    /**
     * Throws a RuntimeException or Error unchanged, or a checked exception wrapped in a
     * RuntimeException; it never returns.
     */
    public static RuntimeException propagate(Throwable error) {
        // The return type lets callers write "throw propagate(e)" where the compiler needs the
        // branch to end.
        throw ExceptionHelper.wrapOrThrow(error);
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
