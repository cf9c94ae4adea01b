package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.DataCenterActivity;
import result.ApiResult;
import util.ActivityStack;
import util.LogUtil;
import util.SharedPrefsUtil;

public class BaseTest extends AppTest {

    /** A screen as the app builds them, recording the events its view model posts. */
    public static class EventScreen extends DataCenterActivity {
        Object event;

        @Override
        public void onViewModelEvent(Object msg) {
            event = msg;
        }
    }

    static ApiResult result(boolean success, String message) {
        ApiResult result = new ApiResult();
        result.success = success;
        result.message = message;
        return result;
    }

    @Test
    public void resultsDriveTheLoadingDialogAndEventsReachTheScreen() {
        loginAs("13800000001");
        ActivityController<EventScreen> controller = Robolectric.buildActivity(EventScreen.class).setup();
        EventScreen screen = controller.get();
        assertTrue(ActivityStack.activityStack.contains(screen));

        screen.viewModel.resultLiveData.setValue(result(true, "加载中"));
        assertTrue(screen.loadingDialog.isShowing());
        assertEquals("加载中", screen.loadingDialog.binding.tvMsg.getText().toString());
        screen.viewModel.resultLiveData.setValue(result(true, ""));
        assertEquals("加载中", screen.loadingDialog.binding.tvMsg.getText().toString());
        screen.viewModel.resultLiveData.setValue(result(false, "失败"));
        assertNull(screen.loadingDialog);

        screen.viewModel.eventLiveData.setValue("refresh");
        assertEquals("refresh", screen.event);
        controller.destroy();
        assertFalse(ActivityStack.activityStack.contains(screen));
    }

    @Test
    public void savedObjectsRoundTripAndLogLinesNumberTheirArguments() {
        LoginedInfo user = loginAs("13800000001");
        SharedPrefsUtil.putObject(RuntimeEnvironment.getApplication(), user);
        assertEquals(user.getToken(), SharedPrefsUtil.getObject(RuntimeEnvironment.getApplication(), LoginedInfo.class).getToken());
        SharedPrefsUtil.putString2(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName(), "{broken");
        assertNull(SharedPrefsUtil.getObject(RuntimeEnvironment.getApplication(), LoginedInfo.class));
        SharedPrefsUtil.removeKey(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName());
        assertNull(SharedPrefsUtil.getString2(RuntimeEnvironment.getApplication(), LoginedInfo.class.getName(), null));

        LogUtil.error("a", null);
        String logged = ShadowLog.getLogsForTag("LogUtil: ").get(0).msg;
        assertEquals("ARGS[0] = a" + LogUtil.lineSeparator + "ARGS[1] = null" + LogUtil.lineSeparator, logged);
    }
}
