/*
 * Plain JUnit tests of the shared library pieces. They cover BroadcastSubject delivery and
 * terminal replay, how PluginHooks.reportError wraps errors for its consumer, SchedulerRegistry
 * reading RxJava's computation hook, and the Pair, lazy and Result helpers in package h. The error
 * consumer and the RxJava handlers are static, so the @After method resets them to keep one test's
 * hooks from reaching the next.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import core.hooks.PluginHooks;
import core.schedulers.SchedulerRegistry;
import core.subject.BroadcastSubject;
import h.LazyKt;
import h.Pair;
import h.ResultKt;
import h.TuplesKt;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;

public class LibraryTest {

    @After
    public void clearHooks() {
        PluginHooks.onErrorConsumer = null;
        RxJavaPlugins.reset();
    }

    @Test
    public void broadcastSubjectSendsEachValueToEverySubscriberAndReplaysTheEnd() {
        BroadcastSubject<String> subject = BroadcastSubject.create();
        TestObserver<String> first = subject.test();
        TestObserver<String> second = subject.test();
        subject.onNext("a");
        second.dispose();
        subject.onNext("b");
        subject.onComplete();
        first.assertValues("a", "b").assertComplete();
        second.assertValues("a").assertNotComplete();
        subject.test().assertNoValues().assertComplete();

        BroadcastSubject<String> failing = BroadcastSubject.create();
        IOException error = new IOException("down");
        failing.onError(error);
        failing.test().assertError(error);
    }

    @Test
    public void reportErrorWrapsAllButBugErrorsForTheHandler() {
        List<Throwable> handled = new ArrayList<>();
        PluginHooks.onErrorConsumer = handled::add;
        IOException io = new IOException("lost");
        IllegalStateException bug = new IllegalStateException("bug");
        PluginHooks.reportError(io);
        PluginHooks.reportError(bug);
        PluginHooks.reportError(null);
        assertTrue(handled.get(0) instanceof UndeliverableException);
        assertSame(io, handled.get(0).getCause());
        assertSame(bug, handled.get(1));
        assertEquals("onError called with a null Throwable.", handled.get(2).getMessage());
    }

    @Test
    public void registryGivesTheComputationSchedulerThroughThePluginHook() {
        assertTrue(SchedulerRegistry.getScheduler() instanceof ComputationScheduler);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        assertSame(Schedulers.trampoline(), SchedulerRegistry.getScheduler());
    }

    @Test
    public void kotlinPiecesKeepTheirBehaviour() throws Exception {
        Pair<String, Integer> pair = TuplesKt.to("a", 1);
        assertEquals(new Pair<>("a", 1), pair);
        assertEquals("a".hashCode() * 31 + 1, pair.hashCode());
        assertNotEquals(new Pair<>("a", 2), pair);
        assertEquals("(a, 1)", pair.toString());

        // The one-element array lets the lambda count its runs. toString reports the value as
        // uninitialised before the first read, and two reads leave the count at 1, so the
        // initializer runs once.
        int[] calls = {0};
        Lazy<Integer> lazy = LazyKt.lazy(() -> ++calls[0]);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(1, (int) lazy.getValue());
        assertEquals(1, (int) lazy.getValue());
        assertEquals(1, calls[0]);

        IOException failure = new IOException("x");
        // A plain value passes throwOnFailure. A failure built by createFailure is rethrown as the
        // same IOException object. The AssertionError is an Error, not an Exception, so the catch
        // below does not swallow it when nothing is thrown.
        ResultKt.throwOnFailure("value");
        try {
            ResultKt.throwOnFailure(ResultKt.createFailure(failure));
            throw new AssertionError("no failure thrown");
        } catch (Exception thrown) {
            assertSame(failure, thrown);
        }
    }
}
