/*
 * Sets up RxJava's standard schedulers once, in a static block that runs when the class is first
 * used, such as on the first getScheduler call. Each scheduler type has a supplier and a holder.
 * RxJavaPlugins.init calls the supplier, or the matching init hook if one is set, and a holder's
 * DEFAULT is created when that holder class first loads.
 */
package core.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * 调度者注册表。
 */
public final class SchedulerRegistry {

    /** 调度者 */
    public static final Scheduler scheduler;

    static {
        // RxJavaPlugins throws if a supplier or an init hook yields null, which would fail this
        // class's initialisation.
        RxJavaPlugins.initIoScheduler(new IoSupplier());
        RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        // Only the computation result is kept. getScheduler passes it through
        // RxJavaPlugins.onComputationScheduler on every call.
        scheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        // Returns the shared trampoline instance; the result is not stored.
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * 返回调度者。
     * @return 调度者
     */
    public static Scheduler getScheduler() {
        // A computation hook set after class loading therefore still replaces the result; with no
        // hook, the stored scheduler comes back unchanged.
        return RxJavaPlugins.onComputationScheduler(scheduler);
    }

    /**
     * Supplies SingleHolder.DEFAULT.
     */
    public static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.DEFAULT;
        }
    }

    /**
     * Holds the single scheduler.
     */
    public static final class SingleHolder {
        /**
         * Created on the first SingleSupplier.call, because this class loads only then.
         */
        public static final Scheduler DEFAULT = new SingleScheduler();
    }

    /**
     * Supplies IoHolder.DEFAULT.
     */
    public static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.DEFAULT;
        }
    }

    /**
     * Holds the IO scheduler.
     */
    public static final class IoHolder {
        public static final Scheduler DEFAULT = new IoScheduler();
    }

    /**
     * Supplies ComputationHolder.DEFAULT.
     */
    public static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.DEFAULT;
        }
    }

    /**
     * Holds the computation scheduler.
     */
    public static final class ComputationHolder {
        public static final Scheduler DEFAULT = new ComputationScheduler();
    }

    /**
     * Supplies NewThreadHolder.DEFAULT.
     */
    public static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.DEFAULT;
        }
    }

    /**
     * Holds the new-thread scheduler.
     */
    public static final class NewThreadHolder {
        public static final Scheduler DEFAULT = new NewThreadScheduler();
    }
}
