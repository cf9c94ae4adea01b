package core.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import core.hooks.PluginHooks;
import core.flow.support.util.ExceptionUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * broadcast subject push message to one or more observers during the
 * subscription.
 *
 * 1. once subscription a observer will received the data that pushed.
 *
 * 2.broadcast subject support for push multiple observer  at the same
 * time
 * @param <T> the type of data
 */
public final class BroadcastSubject<T> extends AbstractSubject<T> {

    /** terminated state. */
    public static final SubscriberNode[] TERMINATED = new SubscriberNode[0];

    /** empty array. */
    public static final SubscriberNode[] EMPTY = new SubscriberNode[0];

    /** observers. */
    public final AtomicReference<SubscriberNode<T>[]> observers;

    /** error. */
    public Throwable terminalError;

    /**
     * Constructs a BroadcastSubject.
     */
    @SuppressWarnings("unchecked")
    public BroadcastSubject() {
        // Starts on the shared EMPTY array. TERMINATED is a separate zero-length array, and the
        // two states are told apart only by identity.
        this.observers = new AtomicReference<SubscriberNode<T>[]>(EMPTY);
    }

    /**
     * create broadcastSubject for instantiation.
     * @param <T>the type of data
     * @return a new Subject.
     */
    public static <T> BroadcastSubject<T> create()
    {
        return new BroadcastSubject<T>();
    }

    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if the subject has terminated.
     * @param node the subscriber node wrapping a subscriber to add
     * @return true if successful, false if the subject has terminated
     */
    public boolean add(SubscriberNode<T> node) {
        // Copy-on-write: build an array one slot longer and publish it by compare-and-set,
        // retrying if another thread swapped the array first. With 2 subscribers the new array has
        // length 3, with the node at index 2. Once TERMINATED, nothing is added and false is
        // returned.
        for (;;) {
            SubscriberNode<T>[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            SubscriberNode<T>[] b = new SubscriberNode[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = node;

            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given SubscriberNode from the subscribers array.
     * @param node the subscriber node to remove
     */
    @SuppressWarnings("unchecked")
    public void remove(SubscriberNode<T> node) {
        for (;;) {
            SubscriberNode<T>[] a = observers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == node) {
                    j = i;
                    break;
                }
            }

            // Matches by identity only. A node that is not found, for example one already removed,
            // is a no-op.
            if (j < 0) {
                return;
            }

            // Removing the last node reuses EMPTY. Otherwise, with n = 3 and j = 1, a[0] and then
            // a[2] are copied into a 2-slot array.
            SubscriberNode<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new SubscriberNode[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        // If two calls race past this check, only the first getAndSet gets the live array. The
        // second gets TERMINATED and loops over nothing, so each node completes once.
        // terminalError stays null, so later subscribers are completed.
        if (observers.get() == TERMINATED) {
            return;
        }
        @SuppressWarnings("unchecked")
        SubscriberNode<T>[] a = observers.getAndSet(TERMINATED);
        for (SubscriberNode<T> node : a) {
            node.complete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // An upstream that arrives after termination is disposed at once.
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable t) {
        ExceptionUtils.requireNonNull(t, "onError called with a null Throwable.");
        // A second terminal error has no observers left and goes to the global error handler.
        if (observers.get() == TERMINATED) {
            PluginHooks.reportError(t);
            return;
        }
        // Written before the swap to TERMINATED, so a subscriber whose add fails after seeing
        // TERMINATED reads this error rather than null.
        terminalError = t;
        @SuppressWarnings("unchecked")
        SubscriberNode<T>[] a = observers.getAndSet(TERMINATED);
        for (SubscriberNode<T> node : a) {
            node.error(t);
        }
    }

    @Override
    public void onNext(T t) {
        ExceptionUtils.requireNonNull(t, "onNext called with a null value.");
        // Delivers to a snapshot: nodes added during the loop miss this value. After termination
        // the array is empty, so values are dropped.
        for (SubscriberNode<T> s : observers.get()) {
            s.next(t);
        }
    }

    /**
     * Subscribing observer and then connecting them.
     * @param observer the enabled Subscriber
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // onSubscribe runs before add so the observer can dispose during it. Such a dispose calls
        // remove before the node is in the array, so the node is removed again after adding. If
        // add fails, the terminal event is replayed: the stored error, or else completion.
        final SubscriberNode<T> node = new SubscriberNode<T>(observer, this);
        observer.onSubscribe(node);
        if(add(node)){
            if (node.isDisposed()) {
                remove(node);
            }
        }else{
            final Throwable e = terminalError;
            if (e != null) {
                observer.onError(e);
                return;
            }
            observer.onComplete();
        }
    }

    /**
     * Wraps a observer, such that,Distribute the data to the subscriber.
     * @param <T>  the type of data
     */
    public static final class SubscriberNode<T> extends AtomicBoolean implements Disposable {
        /** downstream. */
        public final Observer<? super T> downstream;

        /** parent. */
        public final BroadcastSubject<T> parent;

        /**
         * Constructs a SubscriberNode.
         * @param downstream  the observer to wrap
         * @param parent  the parent Subject
         */
        public SubscriberNode(Observer<? super T> downstream, BroadcastSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            // The AtomicBoolean is the disposed flag. The compare-and-set lets only the first
            // dispose call remove the node.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        public void complete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        public void error(Throwable t) {
            // An error for a disposed node goes to the global handler instead of being dropped.
            // Values and completions are dropped.
            if (get()) {
                PluginHooks.reportError(t);
            } else {
                downstream.onError(t);
            }
        }

        public void next(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }
    }
}
