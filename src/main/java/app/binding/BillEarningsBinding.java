/*
 * Declares the abstract binding base for the earnings layout. The constructor receives every view
 * of the layout, keeps only the ones the screen writes to or listens on, and stores several of
 * them under field names that differ from the parameter names. A concrete subclass implements
 * setModel to move a BillEarningsModel into the revenue and user texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.BillEarningsModel;

/**
 * Binding for the person screen: the earnings model, its three revenue texts and the views the
 * screen sets or clicks.
 */
public abstract class BillEarningsBinding extends ViewDataBinding {
    public final ImageView ivEdit;
    public BillEarningsModel model;
    public final TextView monthRevenueText;
    public final TextView todayRevenueText;
    public final TextView totalRevenueText;
    public final TextView tvBillDetail;
    public final TextView tvFeedback;
    public final TextView tvNickname;
    public final TextView tvPhone;
    public final TextView tvUs;

    /**
     * ivUserLogo, rlTop, rlUserInfo, tvMonth, tvTotal and tvYesterday are accepted but not stored.
     * tvMonthRevenue, tvTodayRevenue, tvTotalRevenue and tvUserName are kept as monthRevenueText,
     * todayRevenueText, totalRevenueText and tvNickname, so search for the field name, not the
     * view id.
     */
    public BillEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ImageView ivUserLogo, RelativeLayout rlTop, RelativeLayout rlUserInfo, TextView tvBillDetail, TextView tvFeedback, TextView tvMonth, TextView tvMonthRevenue, TextView tvPhone, TextView tvTodayRevenue, TextView tvTotal, TextView tvTotalRevenue, TextView tvUs, TextView tvUserName, TextView tvYesterday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.monthRevenueText = tvMonthRevenue;
        this.todayRevenueText = tvTodayRevenue;
        this.totalRevenueText = tvTotalRevenue;
        this.tvBillDetail = tvBillDetail;
        this.tvFeedback = tvFeedback;
        this.tvNickname = tvUserName;
        this.tvPhone = tvPhone;
        this.tvUs = tvUs;
    }

    public abstract void setModel(BillEarningsModel model);
}
