package core.hooks;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import core.flow.support.util.ExceptionUtils;

/**
 * Utility class to access plugin hooks of the library.
 */
public final class PluginHooks {
    /** Hook applied to a source when it is assembled. */
    public static volatile Function<? super Observable, ? extends Observable> onObservableAssembly;
    /** Hook applied to an observer when it subscribes. */
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> onObservableSubscribe;
    /** Handler for errors that cannot be delivered. */
    public static volatile Consumer<? super Throwable> onErrorConsumer;

    /**
     * Applies the assembly hook, if one is set, to the given source.
     *
     * @param <T>     the end element type
     * @param source  the source to wrap
     * @return the wrapped source, or the source itself without a hook
     */
    public static <T> Observable<T> assembleObservable(Observable<T> source) {
        // The volatile hook is read once into a local so the null check and the call see the same
        // function, even if another thread replaces or clears it in between.
        final Function<? super Observable, ? extends Observable> hook = onObservableAssembly;
        if (hook != null) {
            return applyFunction(hook, source);
        }
        return source;
    }

    /**
     * Errors of these types count as bugs and reach the error handler unchanged. reportError wraps
     * every other type in UndeliverableException.
     */
    public static boolean isBugError(Throwable error) {
        if (error instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (error instanceof IllegalStateException) {
            return true;
        }
        if (error instanceof NullPointerException) {
            return true;
        }
        if (error instanceof IllegalArgumentException) {
            return true;
        }
        if (error instanceof CompositeException) {
            return true;
        }
        return false;
    }

    public static <T> Observer<? super T> subscribeWithHook(Observable<T> source, Observer<? super T> observer) {
        // Single volatile read, as in assembleObservable. Without a hook the observer is used
        // unchanged.
        final BiFunction<? super Observable, ? super Observer, ? extends Observer> hook = onObservableSubscribe;
        if (hook != null) {
            return applyBiFunction(hook, source, observer);
        }
        return observer;
    }

    /**
     * Last resort for an error no observer can take. A null error is replaced by the error
     * ExceptionUtils.nullError builds. If the handler throws, its exception is printed and sent to
     * the thread's uncaught handler, and then the original error goes the same way, so both are
     * reported.
     */
    public static void reportError(Throwable error) {
        Consumer<? super Throwable> consumer = onErrorConsumer;
        if (error == null) {
            error = ExceptionUtils.nullError("onError called with a null Throwable.");
        } else {
            if (!isBugError(error)) {
                error = new UndeliverableException(error);
            }
        }

        if (consumer != null) {
            try {
                consumer.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                reportUncaught(e);
            }
        }

        error.printStackTrace();
        reportUncaught(error);
    }

    /**
     * The following applyXXX handle ANY exception thrown by the hook body.
     */
    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            // No throws clause is declared, so any Throwable from the hook, checked or not, leaves
            // as the unchecked one that propagate throws.
            throw ExceptionUtils.propagate(ex);
        }
    }

    public static <T, U, R> R applyBiFunction(BiFunction<T, U, R> f, T t, U u) {
        try {
            return f.apply(t, u);
        } catch (Throwable ex) {
            throw ExceptionUtils.propagate(ex);
        }
    }

    public static void reportUncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

}
