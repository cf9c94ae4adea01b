/*
 * Exercises the shared screen and fragment plumbing under Robolectric. It covers how an activity
 * reacts to ApiResult values posted on its view model's resultLiveData by showing, keeping or
 * dropping the loading dialog, and how eventLiveData values reach onViewModelEvent. It also checks
 * that a fragment which loses and regains its view handles an event once, and how SharedPrefsUtil
 * and LogUtil behave. The two nested subclasses override onViewModelEvent to record what arrives,
 * so each test posts to the live data directly and then asserts on the recorded value or count.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.binding.DataCenterBinding;
import app.viewmodel.ServiceViewModel;
import km.tech.life.R;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.DataCenterActivity;
import result.ApiResult;
import ui.BaseVmFragment;
import util.ActivityStack;
import util.LogUtil;
import util.SharedPrefsUtil;

public class BaseTest extends AppTest {

    /** A screen as the app builds them, recording the events its view model posts. */
    public static class EventScreen extends DataCenterActivity {
        /**
         * Holds only the most recent event; a later post overwrites an earlier one.
         */
        Object event;

        @Override
        public void onViewModelEvent(Object msg) {
            event = msg;
        }
    }

    /** A page as a fragment of the app would be built, counting the events it handles. */
    public static class EventPage extends BaseVmFragment<ServiceViewModel, DataCenterBinding> {
        /**
         * Counts calls rather than storing the payload, so an event delivered twice after the view
         * is rebuilt shows up as 2.
         */
        int events;

        @Override
        public void initData() {
        }

        @Override
        public void initView() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_data_center;
        }

        @Override
        public ServiceViewModel createViewModel() {
            // Scoped to the fragment itself through ViewModelProvider(this), so the same instance
            // outlives the view being destroyed and rebuilt by the back-stack replace below.
            return new ViewModelProvider(this).get(ServiceViewModel.class);
        }

        @Override
        public void onViewModelEvent(Object data) {
            events++;
        }
    }

    /**
     * Builds a bare ApiResult with only success and message set, so tests can post results without
     * a server round trip.
     */
    static ApiResult result(boolean success, String message) {
        ApiResult result = new ApiResult();
        result.success = success;
        result.message = message;
        return result;
    }

    @Test
    public void resultsDriveTheLoadingDialogAndEventsReachTheScreen() {
        loginAs("13800000001");
        // setup() creates, starts and resumes the screen before any live data is posted, so the
        // observers are active.
        ActivityController<EventScreen> controller = Robolectric.buildActivity(EventScreen.class).setup();
        EventScreen screen = controller.get();
        // Creating the activity registers it in ActivityStack, and destroy at the end must remove
        // it again.
        assertTrue(ActivityStack.activityStack.contains(screen));

        // A successful result with a non-empty message shows the dialog with that message as its
        // text.
        screen.viewModel.resultLiveData.setValue(result(true, "加载中"));
        assertTrue(screen.loadingDialog.isShowing());
        assertEquals("加载中", screen.loadingDialog.binding.tvMsg.getText().toString());
        // An empty message on success keeps the previous text rather than blanking it.
        screen.viewModel.resultLiveData.setValue(result(true, ""));
        assertEquals("加载中", screen.loadingDialog.binding.tvMsg.getText().toString());
        // A failed result dismisses the dialog, and the field is left null.
        screen.viewModel.resultLiveData.setValue(result(false, "失败"));
        assertNull(screen.loadingDialog);

        screen.viewModel.eventLiveData.setValue("refresh");
        assertEquals("refresh", screen.event);
        controller.destroy();
        assertFalse(ActivityStack.activityStack.contains(screen));
    }

    @Test
    public void aFragmentWhoseViewComesBackHandlesEachEventOnce() {
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        EventPage page = new EventPage();
        // The page is added, then replaced by a plain Fragment on the back stack, which destroys
        // its view; popping the stack rebuilds the view while the view model stays the same.
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        // One post must reach onViewModelEvent exactly once, so an observer left behind by the
        // earlier view would push the count to 2.
        page.viewModel.eventLiveData.setValue("refresh");
        assertEquals(1, page.events);
    }

    @Test
    public void savedObjectsRoundTripAndLogLinesNumberTheirArguments() {
        LoginedInfo user = loginAs("13800000001");
        // Objects are stored under their class name as key, which is why the raw putString below,
        // using LoginedInfo's class name, replaces the saved user.
        SharedPrefsUtil.putObject(RuntimeEnvironment.getApplication(), user);
        assertEquals(user.getToken(), SharedPrefsUtil.getObject(RuntimeEnvironment.getApplication(), LoginedInfo.class).getToken());
        SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName(), "{broken");
        // Unparseable JSON under the key yields null rather than an exception.
        assertNull(SharedPrefsUtil.getObject(RuntimeEnvironment.getApplication(), LoginedInfo.class));
        SharedPrefsUtil.removeKey(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName());
        assertNull(SharedPrefsUtil.getString(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName(), null));

        // Each argument goes on its own line as ARGS[index] = value, with null written as the text
        // null and lineSeparator after every line, the last one included.
        LogUtil.error("a", null);
        String logged = ShadowLog.getLogsForTag("LogUtil: ").get(0).msg;
        assertEquals("ARGS[0] = a" + LogUtil.lineSeparator + "ARGS[1] = null" + LogUtil.lineSeparator, logged);
    }
}
