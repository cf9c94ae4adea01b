/*
 * Holds the view references and the two bound variables of the courier layout. The implementing
 * subclass fills them in, binds text from mCourier and routes icon clicks to mHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.CourierAdapter;
import km.tech.merchant.bean.CourierModel;

public abstract class CourierDetailBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public CourierModel mCourier;
    public CourierAdapter mHandler;
    public final TextView tvApplyTime;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvStatus;

    /**
     * Of the eight views passed in, only the first ImageView and the last four TextViews are kept
     * as fields. The second ImageView, the RelativeLayout and the first TextView are accepted and
     * dropped.
     */
    public CourierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = imageView;
        this.tvApplyTime = textView2;
        this.tvName = textView3;
        this.tvPhone = textView4;
        this.tvStatus = textView5;
    }
}
