// Stand-in for the JPush SDK's message receiver. The callbacks are empty; onReceive maps a plain
// broadcast (contract below, defined by this stand-in) to one callback, so a push can be simulated
// by sending an Intent.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** Names the callback to run; one of the TYPE_* values. */
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String TYPE_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String TYPE_MULTI_ACTION = "multi_action";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_CONNECTED = "connected";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_SETTINGS_CHECK = "settings_check";

    /** String: message/notification id. */
    public static final String EXTRA_MSG_ID = "msgId";
    /** int: notification id. */
    public static final String EXTRA_NOTIFICATION_ID = "notificationId";
    /** String: title (CustomMessage.title / NotificationMessage.notificationTitle). */
    public static final String EXTRA_TITLE = "title";
    /** String: body (CustomMessage.message / NotificationMessage.notificationContent). */
    public static final String EXTRA_CONTENT = "content";
    /** String: JSON text (CustomMessage.extra / NotificationMessage.notificationExtras). */
    public static final String EXTRA_EXTRAS = "notificationExtras";
    /** String: registration id for TYPE_REGISTER. */
    public static final String EXTRA_REGISTRATION_ID = "registrationId";
    /** boolean: for TYPE_CONNECTED. */
    public static final String EXTRA_CONNECTED = "connected";
    /** int cmd, int errorCode, String msg: for TYPE_COMMAND. */
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_MSG = "msg";
    /** boolean isOn, int source: for TYPE_SETTINGS_CHECK. */
    public static final String EXTRA_IS_ON = "isOn";
    public static final String EXTRA_SOURCE = "source";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (type == null) {
            return;
        }
        switch (type) {
            case TYPE_MESSAGE: {
                CustomMessage m = new CustomMessage();
                m.messageId = intent.getStringExtra(EXTRA_MSG_ID);
                m.title = intent.getStringExtra(EXTRA_TITLE);
                m.message = intent.getStringExtra(EXTRA_CONTENT);
                m.extra = intent.getStringExtra(EXTRA_EXTRAS);
                onMessage(context, m);
                break;
            }
            case TYPE_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case TYPE_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case TYPE_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case TYPE_MULTI_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case TYPE_REGISTER:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case TYPE_CONNECTED:
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case TYPE_COMMAND: {
                CmdMessage c = new CmdMessage();
                c.cmd = intent.getIntExtra(EXTRA_CMD, 0);
                c.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                c.msg = intent.getStringExtra(EXTRA_MSG);
                onCommandResult(context, c);
                break;
            }
            case TYPE_SETTINGS_CHECK:
                onNotificationSettingsCheck(context, intent.getBooleanExtra(EXTRA_IS_ON, false),
                        intent.getIntExtra(EXTRA_SOURCE, 0));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage n = new NotificationMessage();
        n.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        n.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        n.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        n.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
        n.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        return n;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
