/*
 * Simulates JPush callbacks by broadcasting the RECEIVE_MESSAGE intent with the callback named in
 * the type extra, then checks how the app responds. An arriving notification should create and
 * start one media player, which is released once its clip has played. An opened notification whose
 * extras carry an orderno should start the order detail screen in a new task. Other extras open
 * nothing, and the register, connected, message and multi-action callbacks should only leave lines
 * under the PushMessageReceiver log tag.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;
import km.tech.merchant.view.OrderInfoActivity;

public class PushTest extends AppTest {

    /**
     * Every simulated push carries registration id rid-1, which the register case is expected to
     * log. idle() follows because Robolectric delivers sendBroadcast on the main looper rather
     * than inline.
     */
    static void push(String type, String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, type)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras)
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, "rid-1"));
        idle();
    }

    @Test
    public void anArrivingNotificationPlaysTheNewOrderSound() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source is reported as 300 ms long with no preparation delay, so playback can be
        // advanced exactly by the clock below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        push(JPushMessageReceiver.TYPE_NOTIFICATION_ARRIVED, "{}");
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // 300 ms is exactly the reported duration, so this completes playback; END is the state
        // after release(), so the app is expected to release the player on completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void anOpenedNotificationWithAnOrderOpensItsDetail() {
        push(JPushMessageReceiver.TYPE_NOTIFICATION_OPENED, "{\"orderno\":\"E2024050100003\"}");
        Intent opened = nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("E2024050100003", opened.getStringExtra("orderno"));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, such as the one a broadcast receiver gets.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void otherExtrasOpenNothingAndOtherCallbacksAreLogged() {
        // A wrong key (order instead of orderno) and text that is not JSON must both be tolerated
        // without starting anything.
        push(JPushMessageReceiver.TYPE_NOTIFICATION_OPENED, "{\"order\":\"E1\"}");
        push(JPushMessageReceiver.TYPE_NOTIFICATION_OPENED, "not json");
        assertNull(nextStarted());
        push(JPushMessageReceiver.TYPE_REGISTER, null);
        // No connected extra is sent, so the receiver's onReceive passes its default false, which
        // the log check expects as "[onConnected] false".
        push(JPushMessageReceiver.TYPE_CONNECTED, null);
        push(JPushMessageReceiver.TYPE_MESSAGE, null);
        // The multi-action intent carries no action extra, hence the expected "nActionExtra is
        // null" text.
        push(JPushMessageReceiver.TYPE_MULTI_ACTION, null);
        String log = ShadowLog.getLogsForTag("PushMessageReceiver").toString();
        assertTrue(log.contains("[onRegister] rid-1"));
        assertTrue(log.contains("[onConnected] false"));
        assertTrue(log.contains("[onMessage]"));
        assertTrue(log.contains("nActionExtra is null"));
    }
}
