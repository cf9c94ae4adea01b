/*
 * Concrete CourierStatusBinding for a layout whose views carry no binding expressions.
 * sViewsWithIds gives each id a slot from 1 to 20, the constructor casts those slots into the
 * superclass parameters, and executeBindings only clears the dirty flag. A single bit, 0x1, set by
 * invalidateAll, tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import km.tech.life.R;

public class CourierStatusBindingImpl extends CourierStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 are the views with ids; 21 passed to mapBindings covers them along with root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.rl1, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.tvPhoneV, 9);
        sViewsWithIds.put(R.id.ivCall, 10);
        sViewsWithIds.put(R.id.rl2, 11);
        sViewsWithIds.put(R.id.tvApplyTime, 12);
        sViewsWithIds.put(R.id.tvApplyTimeV, 13);
        sViewsWithIds.put(R.id.rl3, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.tvStatusV, 16);
        sViewsWithIds.put(R.id.rl4, 17);
        sViewsWithIds.put(R.id.tvIdentifyVerify, 18);
        sViewsWithIds.put(R.id.tvIdentifyVerifyV, 19);
        sViewsWithIds.put(R.id.btnCourierStatus, 20);
    }
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public CourierStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus the 20 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CourierStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, slot 20
        // (btnCourierStatus) must be the Button passed first, and slot 6 (viewBg) the plain View
        // passed last.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since no other view is bound by an expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists here. It is set so that hasPendingBindings reports pending work until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }
}
