/*
 * A single-method callback that hands a loaded value of type T to its receiver.
 */
package app.ui.callback;

public interface DataCallback<T> {
    void onDataLoaded(T data);
}
