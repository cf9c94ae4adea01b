// Stand-in for the JPush SDK's custom (in-app, non-notification) message; only what this app uses.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title
                + "', message='" + message + "', extra='" + extra + "'}";
    }
}
