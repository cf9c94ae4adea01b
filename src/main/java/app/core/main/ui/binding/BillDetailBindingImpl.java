/*
 * Binds a bill row layout to a BillDetailModel by writing its order code, amount and time into
 * three text views. The constructor collects the layout's views, clears their tags and calls
 * invalidateAll, so one binding pass is queued before any model is set. setBillDetail stores the
 * model and raises a dirty bit. executeBindings later takes and clears the bits, and if any bit
 * was set it pushes the model into the views. mDirtyFlags is the only shared state, and every read
 * and write of it holds the lock on this object.
 */
package app.core.main.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BillDetailBinding;
import app.ui.adapter.BillDetailAdapter;
import km.tech.life.R;
import km.tech.merchant.bean.BillDetailModel;

public class BillDetailBindingImpl extends BillDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivIcon is the one view found by id, and it goes into slot 4 of the bindings array; the
        // other views are found by their binding tags.
        sViewsWithIds.put(R.id.ivIcon, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public BillDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, so it must be one more than the highest slot
        // used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to 0x2 rather than OR-ing it in, so the all-ones start value
                // is replaced and the next executeBindings still runs its bindings once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the same id that setBillDetail notifies with; any other id returns false so the
        // caller knows the variable was not applied here.
        if (2 == variableId) {
            setBillDetail((BillDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillDetail(BillDetailModel billDetail) {
        this.billDetail = billDetail;
        synchronized(this) {
            // This sets bit 0x1 (billDetail) under the same lock that executeBindings takes to
            // read the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setBillDetail that comes
            // in during the binding sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetailModel billDetail = this.billDetail;
        String datetime = null;

        // 0x3 covers both bits: flags of 0x2 after invalidateAll, 0x1 after setBillDetail, or 0x3
        // for both all pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (billDetail != null) {
                // datetime stays null when billDetail is null, and tvTime is then bound
                // with null rather than skipped.
                datetime = billDetail.getDatetime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the whole model, and the adapter works out what text each view shows,
            // including when the model is null.
            BillDetailAdapter.bindBillText(this.tvOrderCode, billDetail);
            BillDetailAdapter.bindBillText(this.tvAmount, billDetail);
            TextViewBindingAdapter.setText(this.tvTime, datetime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billDetail
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }
}
