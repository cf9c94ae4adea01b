/*
 * Binds an OrderModel into the order layout: name, masked phone, pickup code, detail, delivery
 * name and status text. It also shows a delivery-type label only for type 2, and a time line with
 * the finish time for status 5 or the predicted time otherwise. Two click sources are routed
 * through _internalCallbackOnClick to the PickupManagerAdapter, which is read at click time.
 * Setters OR bits into mDirtyFlags and executeBindings consumes them. The status branch also adds
 * bit 32 or 64 to a local copy, so only the needed time string is built.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.PickupManagerAdapter;
import app.ui.listener.BindingClickListener;
import km.tech.life.R;
import km.tech.merchant.bean.OrderModel;

public class OrderDetailBindingImpl extends PickupBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Input bits are 1 for a new order, 2 for a new handler and 4 for a full invalidation.
     * executeBindings adds 8 or 16 and 32 or 64 to its local copy only.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final RelativeLayout rootLayout;
    public final TextView tvDeliveryType;
    public final TextView tvTime;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 14 are located by these ids; the other slots below 15 come from the views'
        // binding tags.
        sViewsWithIds.put(R.id.rlPickCode, 11);
        sViewsWithIds.put(R.id.tvPickupCodeD, 12);
        sViewsWithIds.put(R.id.rlReceiveInfo, 13);
        sViewsWithIds.put(R.id.tvSend, 14);
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[10], (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[3]);
        // The -1 is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.ivAction.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 7 are not passed to the base constructor, so this class keeps those two
        // views itself.
        this.tvDeliveryType = (TextView) bindings[2];
        this.tvDeliveryType.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPhoneContact.setTag(null);
        this.tvPickupCode.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvDeliveryName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(view);
        // Source id 1 is the phone contact text and 2 the phone icon; both reach the same handler
        // method.
        this.mCallback2 = new BindingClickListener(this, 1);
        this.mCallback3 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the order and id 6 is the handler; any other id returns false.
        if (5 == variableId) {
            setOrder((OrderModel) variable);
        } else if (6 == variableId) {
            setHandler((PickupManagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
        synchronized (this) {
            // Bit 1 lies in mask 5, so the next pass rewrites all order text and the type-label
            // visibility, but not the click listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setHandler(PickupManagerAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 lies outside masks 5 and 4, so a new handler rebinds no view; clicks read
            // mHandler when they happen.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OrderModel orderModel;
        PickupManagerAdapter pickupManagerAdapter;
        boolean handlerGtNull;
        // A missing handler drops the click, and a null order is still passed on when a handler
        // exists. Any unknown source id does nothing.
        switch (sourceId) {
            case 1:
                orderModel = this.mOrder;
                pickupManagerAdapter = this.mHandler;
                handlerGtNull = pickupManagerAdapter != null;
                if (handlerGtNull) {
                    pickupManagerAdapter.onPhoneClick(callbackArg_0, orderModel);
                    return;
                }
                return;
            case 2:
                orderModel = this.mOrder;
                pickupManagerAdapter = this.mHandler;
                handlerGtNull = pickupManagerAdapter != null;
                if (handlerGtNull) {
                    pickupManagerAdapter.onPhoneClick(callbackArg_0, orderModel);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so bits a setter adds during this pass
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderModel order = this.mOrder;
        int orderDeliveryStatus;
        String maskedPhone;
        int tvDeliveryTypeVisibility;
        String orderName;
        String orderPickcode;
        String orderDetail;
        String orderDeliveryName;
        boolean deliveryStatusEq5;
        if ((dirtyFlags & 5) != 0) {
            int orderDeliveryType;
            String orderPhone;
            if (order != null) {
                orderDeliveryType = order.getDelivery_type();
                orderPhone = order.getPhone();
                orderName = order.getName();
                orderPickcode = order.getPickcode();
                orderDetail = order.getDetail();
                orderDeliveryName = order.getDelivery_name();
                orderDeliveryStatus = order.getDelivery_status();
            } else {
                // A null order binds null text and counts as type 0 and status 0. So the type
                // label is hidden and the predicted-time line is built.
                orderDeliveryStatus = 0;
                orderDeliveryType = 0;
                orderPhone = null;
                orderName = null;
                orderPickcode = null;
                orderDetail = null;
                orderDeliveryName = null;
            }
            // Only delivery_type 2 makes tvDeliveryType visible; any other value sets it to GONE.
            boolean deliveryTypeEq2 = orderDeliveryType == 2;
            deliveryStatusEq5 = orderDeliveryStatus == 5;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= deliveryTypeEq2 ? 16 : 8;
            }
            if ((dirtyFlags & 5) != 0) {
                // Status 5 sets bit 64, which builds the finish-time text; any other status sets
                // bit 32, which builds the predicted-time text.
                dirtyFlags |= deliveryStatusEq5 ? 64 : 32;
            }
            // Hide the middle four digits of the phone number
            maskedPhone = orderPhone != null ? orderPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : null;
            tvDeliveryTypeVisibility = deliveryTypeEq2 ? View.VISIBLE : View.GONE;
        } else {
            maskedPhone = null;
            // These values are never applied, because views are only updated when mask 5 is set.
            tvDeliveryTypeVisibility = 0;
            orderDeliveryStatus = 0;
            orderName = null;
            deliveryStatusEq5 = false;
            orderPickcode = null;
            orderDetail = null;
            orderDeliveryName = null;
        }
        String predictTimeText;
        // Bit 32 can only be set when mask 5 held above, so a handler-only pass skips both time
        // strings. If the delivery time is null, string concatenation appends the text "null"
        // after the label.
        if ((dirtyFlags & 32) != 0) {
            String orderDeliveryTime = order != null ? order.getDelivery_time() : null;
            predictTimeText = this.tvTime.getResources().getString(R.string.predict_time) + orderDeliveryTime;
        } else {
            predictTimeText = null;
        }
        String timeText;
        if ((dirtyFlags & 64) != 0) {
            String orderFinishTime = order != null ? order.getFinish_time() : null;
            // This is the same pattern for the finish time. For example, status 5 with finish time
            // T gives the R.string.finish_time text followed by T.
            timeText = this.tvTime.getResources().getString(R.string.finish_time) + orderFinishTime;
        } else {
            timeText = null;
        }
        // For example, with status 3, bit 32 is set and the bit-64 branch leaves timeText null.
        // This step then replaces it with the predicted-time text.
        if ((dirtyFlags & 5) != 0) {
            // Finished orders show the finish time, others the predicted time
            if (!deliveryStatusEq5) {
                timeText = predictTimeText;
            }
        } else {
            timeText = null;
        }
        // The listeners depend on neither the order nor the handler, so they are set only on a
        // full invalidation, such as the one after construction.
        if ((dirtyFlags & 4) != 0) {
            this.ivAction.setOnClickListener(this.mCallback3);
            this.tvPhoneContact.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 5) != 0) {
            this.tvDeliveryType.setVisibility(tvDeliveryTypeVisibility);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvDetail, orderDetail);
            TextViewBindingAdapter.setText(this.tvPickupCode, orderPickcode);
            TextViewBindingAdapter.setText(this.tvName, orderName);
            TextViewBindingAdapter.setText(this.tvPhone, maskedPhone);
            TextViewBindingAdapter.setText(this.tvDeliveryName, orderDeliveryName);
            // The status text is produced by the adapter's static helper from the raw
            // delivery_status number, which is 0 when the order is null.
            PickupManagerAdapter.setStatusText(this.tvStatus, orderDeliveryStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending order or handler bits. That is harmless because 4
            // falls inside both input masks, 5 and 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
