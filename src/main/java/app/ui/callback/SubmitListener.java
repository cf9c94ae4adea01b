/*
 * A callback that takes a display name and a code string; the area picker passes joined tab texts
 * and comma-joined codes.
 */
package app.ui.callback;

public interface SubmitListener {
    void onSubmit(String name, String code);
}
