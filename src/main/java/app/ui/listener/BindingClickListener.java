/*
 * Forwards a view click to a ClickCallback together with the position fixed at construction, so
 * one callback can serve many views and tell them apart by position.
 */
package app.ui.listener;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    public final ClickCallback listener;

    public final int position;

    public BindingClickListener(ClickCallback clickListener, int position) {
        this.listener = clickListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback{
        void _internalCallbackOnClick(int position, View view);
    }
}
