/*
 * Declares the abstract binding base for a single pickup order row. The constructor keeps the
 * action icon and seven text views from the row. The order being shown and the
 * PickupManagerAdapter that owns the row go into the open fields mOrder and mHandler for a
 * subclass to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.PickupManagerAdapter;
import km.tech.merchant.bean.OrderModel;

/**
 * Binding for one pickup order row; keeps the phone icon and the bound texts, the row containers
 * and labels passed in are dropped.
 */
public abstract class PickupBinding extends ViewDataBinding {
    public final ImageView ivAction;
    public OrderModel mOrder;
    public PickupManagerAdapter mHandler;
    public final TextView tvPhoneContact;
    public final TextView tvDeliveryName;
    public final TextView tvDetail;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvPickupCode;
    public final TextView tvStatus;

    /**
     * Fields keep the parameter names. rlPickCode, rlReceiveInfo, tvPickupCodeD and tvSend are not
     * stored. tvPhoneContact and tvPhone are two distinct views despite the similar names.
     */
    public PickupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAction, RelativeLayout rlPickCode, RelativeLayout rlReceiveInfo, TextView tvPhoneContact, TextView tvDeliveryName, TextView tvDetail, TextView tvPickupCodeD, TextView tvName, TextView tvPhone, TextView tvSend, TextView tvPickupCode, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.tvPhoneContact = tvPhoneContact;
        this.tvDeliveryName = tvDeliveryName;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPickupCode = tvPickupCode;
        this.tvStatus = tvStatus;
    }
}
