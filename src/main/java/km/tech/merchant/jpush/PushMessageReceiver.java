/*
 * Handles push SDK callbacks for the app. Most callbacks only log what arrived. When a
 * notification arrives, a new-order sound plays. When the user opens a notification, the order
 * number is read from its JSON extras and the order detail screen is started. Custom messages are
 * handed to processCustomMessage, and tapped notification buttons are told apart by their action
 * extra.
 */
package km.tech.merchant.jpush;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import km.tech.life.R;
import km.tech.merchant.view.OrderInfoActivity;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        // A new player is created for every arriving notification, so sounds from notifications
        // that arrive close together overlap instead of waiting for one another.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.new_order);
        // Each player is released once its sound has played.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }


    /**
     * Opens OrderInfoActivity with the order number. If notificationExtras is not a JSON object
     * with a string "orderno", the exception is logged and nothing opens.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            Intent intent = new Intent(context, OrderInfoActivity.class);
            // The receiver context is not an Activity, so a new task is required
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            String orderNo = jsonObject.getString("orderno");
            Log.e(TAG, "onNotifyMessageOpened: " + orderNo);
            intent.putExtra("orderno", orderNo);
            context.startActivity(intent);
        } catch (Throwable t) {
            // Throwable is caught, so bad extras and a failed startActivity both end here and only
            // log, and the receiver keeps running.
            Log.e(TAG, "onNotifyMessageOpened", t);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The action extra names which notification button was tapped. The branches below only
        // log, with a separate message for each of the three known values and one for anything
        // else.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged here; this method does not store or send it.
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        // Connection changes are only logged, and nothing here depends on isConnected.
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    public final void processCustomMessage(Context context, CustomMessage customMessage) {
    }


    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    //检查通知权限的回调
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base implementation runs first, and logging is the only step added here.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
