/*
 * A callback that takes a string and an int id; the college picker passes the chosen name and id.
 */
package app.ui.callback;

public interface StatusCallback {
    void onCodeSelected(String code, int id);
}
