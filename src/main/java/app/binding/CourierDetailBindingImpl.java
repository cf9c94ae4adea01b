/*
 * Binds a CourierModel's created time, name, phone and relation status into text views, and wires
 * the action icon's click to a CourierAdapter. Each setter ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views the set bits affect. Clicks travel through mCallback1 to
 * _internalCallbackOnClick, which reads the current courier and handler at the moment of the
 * click.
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

import app.ui.adapter.CourierAdapter;
import app.ui.listener.BindingClickListener;
import km.tech.life.R;
import km.tech.merchant.bean.CourierModel;

public class CourierDetailBindingImpl extends CourierDetailBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Input bits are 1 for a new courier, 2 for a new handler and 4 for a full invalidation.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallback1;
    public final RelativeLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids place three views in slots 6 to 8 of the bindings array; mapBindings fills the
        // remaining slots from the views' binding tags.
        sViewsWithIds.put(R.id.rlInfo, 6);
        sViewsWithIds.put(R.id.ivUserLogo, 7);
        sViewsWithIds.put(R.id.tvApplyTime, 8);
    }

    public CourierDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Builds a nine-slot array of the inflated views and hands it to the other constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public CourierDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        // The -1 is overwritten when invalidateAll runs at the end of this constructor, leaving
        // only bit 4 set.
        this.mDirtyFlags = -1;
        this.actionIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(view);
        // Source id 1 is the only one this binding creates, so _internalCallbackOnClick never
        // needs to check the id.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the courier and id 1 is the handler. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (3 == variableId) {
            setCourier((CourierModel) variable);
        } else if (1 == variableId) {
            setHandler((CourierAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(CourierAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 lies outside the masks 5 and 4 that executeBindings tests, so a new handler
            // changes no view. It takes effect only on the next icon click.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setCourier(CourierModel Courier) {
        this.mCourier = Courier;
        synchronized (this) {
            // Bit 1 lies inside mask 5, so the next pass rewrites all four text views but leaves
            // the click listener alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CourierModel courier = this.mCourier;
        CourierAdapter handler = this.mHandler;
        // With no handler set, the click is dropped. When a handler exists, a null courier is
        // still passed through to it.
        boolean handlerGtNull = handler != null;
        if (handlerGtNull) {
            handler.onCallCourier(callbackArg_0, courier);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // adds its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CourierModel courier = this.mCourier;
        String courierCreatedAt = null;
        String courierPhone;
        String courierName;
        String statusText;
        if ((dirtyFlags & 5) != 0) {
            int courierRelationStatus;
            if (courier != null) {
                courierCreatedAt = courier.getCreated_at();
                courierRelationStatus = courier.getRelation_status();
                courierPhone = courier.getPhone();
                courierName = courier.getName();
            } else {
                courierName = null;
                courierPhone = null;
                courierRelationStatus = 0;
            }
            // Only relation_status 1 selects R.string.active; any other value, including 0,
            // selects R.string.forbidden.
            boolean relationStatusEq1 = courierRelationStatus == 1;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= relationStatusEq1 ? 16 : 8;
            }
            statusText = this.tvStatus.getResources().getString(relationStatusEq1 ? R.string.active : R.string.forbidden);
        } else {
            courierName = null;
            statusText = null;
            courierPhone = null;
        }
        // The listener depends on neither variable, so it is attached only on a full invalidation.
        // For example, after setCourier alone the flags are 1, and 1 & 4 is 0, so this step is
        // skipped.
        if ((dirtyFlags & 4) != 0) {
            this.actionIcon.setOnClickListener(this.mCallback1);
        }
        // Right after construction the flags are 4, and 4 & 5 is nonzero. So all four texts are
        // set even before any courier is supplied, using the null-courier values.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvApplyTime, courierCreatedAt);
            TextViewBindingAdapter.setText(this.tvName, courierName);
            TextViewBindingAdapter.setText(this.tvPhone, courierPhone);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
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
            // This assigns rather than ORs, so pending courier or handler bits are replaced by bit
            // 4. Both masks tested in executeBindings contain bit 4, so nothing is missed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever tracked and there is no
        // change to handle.
        return false;
    }
}
