package h;

import java.lang.reflect.InvocationTargetException;

public class a {

    /**
     * This declares both reflective exceptions, so every caller must catch or propagate them.
     */
    public static final void addSuppressed(Throwable addSuppressed, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        h.t.d.i_2.c(addSuppressed, "$this$addSuppressed");
        h.t.d.i_2.c(exception, "exception");
        h.r.b.a.a(addSuppressed, exception);
    }
}
