/*
 * A callback that reports a chosen item of type T along with an integer code.
 */
package app.ui.callback;

public interface ItemSelectListener<T> {
    void onItemSelected(T item, int code);
}
