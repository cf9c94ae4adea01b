/*
 * Holds a title bar's left and right icons, its title text and the TitleLayout model it shows.
 * Subclasses bind the model through setTitle, while clicks are wired separately through
 * setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.TitleLayout;

public abstract class TitleLayoutBinding extends ViewDataBinding {
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public TitleLayout mTitleLayout;
    public final TextView tvTitle;

    public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(TitleLayout titleLayout);

    /**
     * Sends clicks on both icons to the listener, which tells them apart by id.
     */
    public void setListener(View.OnClickListener listener) {
        // View.setOnClickListener replaces any earlier listener on each icon, so the last call
        // wins.
        ivLeft.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }
}
