package h;

import java.lang.reflect.InvocationTargetException;

public class a {

    /**
     * This declares both reflective exceptions, so every caller must catch or propagate them.
     */
    public static final void addSuppressed(Throwable addSuppressed, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addSuppressed, "$this$addSuppressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        addSuppressed.addSuppressed(exception);
    }
}
