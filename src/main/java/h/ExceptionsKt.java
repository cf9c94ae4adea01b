/*
 * Adds one throwable to another's suppressed list, after Kotlin null checks on both arguments that
 * throw before addSuppressed runs.
 */
package h;

import java.lang.reflect.InvocationTargetException;

public class ExceptionsKt {

    public static final void addSuppressed(Throwable throwable, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        throwable.addSuppressed(exception);
    }
}
