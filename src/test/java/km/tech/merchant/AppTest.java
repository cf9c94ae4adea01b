package km.tech.merchant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.api.AreaRepository;
import km.tech.merchant.bean.LoginedInfo;
import stub.server.MerchantServer;

/**
 * Runs the app under Robolectric against the stand-in server, started once and reset before each
 * test; the app's settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static: one server per loaded copy of this class, started on first use and kept for later
     * tests.
     */
    public static MerchantServer server;

    @Before
    public void resetServer() throws IOException {
        if (server == null) {
            server = MerchantServer.start(0);
        }
        // Each Robolectric sandbox has its own copy of this class and so its own server, and the
        // app's client keeps the address it first read, so the settings are written before every test.
        server.pointAppHere();
        server.reset();
        // the repository keeps the first context it is given, so each test starts without one
        AreaRepository.instance = null;
    }

    /** Logs the merchant in on the server and keeps the user as LoginActivity does. */
    public static LoginedInfo loginAs(String phone) {
        // Sets only the in-memory user. Nothing is saved, so App's restore at start does not see
        // it.
        App.currentUser = new Gson().fromJson(server.login(phone), LoginedInfo.class);
        return App.currentUser;
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setClass aims the given intent at the activity, so callers can pass extras on a bare
        // Intent. setup() takes it through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent()).get();
    }

    /** Runs the main looper until the condition holds; replies arrive from other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 15 s. Each round idles the main looper so posted replies run, then sleeps
        // 10 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idles first, so a condition met by work already queued passes at once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here.
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown as an error so an interrupted wait fails the test.
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a pull on the list does: the layout shows refreshing and calls its listener. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener is private. setRefreshing(true) alone does not call it, so it is read by
        // reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Lays the list out on a tall screen and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        // A row below 4000 px would not be laid out, and findViewHolderForAdapterPosition would
        // return null, making the last line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many of the app's LogUtil lines hold the text; a reply's handler logs once it has run. */
    public static long logged(String text) {
        // The tag must match exactly, including the colon and space.
        return ShadowLog.getLogsForTag("LogUtil: ").stream().filter(line -> line.msg.contains(text)).count();
    }

    /** The intent of the activity that the app started last (taken off the list), or null. */
    public static Intent nextStarted() {
        // Each call removes the intent, so a second call returns the one started before, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the activity that the app started last. */
    public static String started() {
        // Throws when nothing was started, because nextStarted then returns null.
        return nextStarted().getComponent().getClassName();
    }
}
