/*
 * Binds an earnings screen in which a BillEarningsModel supplies total, thirty-day and today
 * revenue, and executeBindings formats these into three text views. setModel and invalidateAll
 * only set bits in mDirtyFlags under the object lock and then request a rebind. executeBindings
 * later takes and clears those bits, and writes the texts when bit 0x1 or 0x2 was set. The other
 * views are located through sViewsWithIds and handed to BillEarningsBinding without expressions.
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

import km.tech.life.R;
import km.tech.merchant.bean.BillEarningsModel;

public class BillEarningsBindingImpl extends BillEarningsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 are views without expressions; slots 1 to 3 are the three revenue texts.
        // Every slot must stay below the 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.rlUserInfo, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.ivUserLogo, 9);
        sViewsWithIds.put(R.id.tvTotal, 10);
        sViewsWithIds.put(R.id.tvMonth, 11);
        sViewsWithIds.put(R.id.tvYesterday, 12);
        sViewsWithIds.put(R.id.tvBillDetail, 13);
        sViewsWithIds.put(R.id.tvFeedback, 14);
        sViewsWithIds.put(R.id.tvUs, 15);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at -1 sets both until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public BillEarningsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 for the root, 1 to 3 for the revenue texts and 4 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BillEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at that position in the superclass parameter list,
        // which is not slot order, so a change on either side must keep the two aligned.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the three bound texts get their tags cleared once mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.monthRevenueText.setTag(null);
        this.todayRevenueText.setTag(null);
        this.totalRevenueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model set yet, all three texts bind as 0.00.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but both bits fall under
            // the 0x3 mask that executeBindings tests, so the texts still rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the model variable; any other id is rejected with false.
        if (5 == variableId) {
            setModel((BillEarningsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(BillEarningsModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 5 before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillEarningsModel model = this.model;
        java.lang.String modelMonthRevenueFormated = null;
        java.lang.String modelTodayRevenueFormated = null;
        java.lang.String modelTotalRevenueFormated = null;

        // With a null model all three revenues stay 0 and show 0.00; for example, totalRevenue
        // 12345 shows 123.45 and 5 shows 0.05, and String.format uses the default locale, so the
        // decimal separator may be a comma.
        if ((dirtyFlags & 0x3L) != 0) {
                float modelTotalRevenue = 0.0F;
                float modelThirtyDaysRevenue = 0.0F;
                float modelTodayRevenue = 0.0F;

                if (model != null) {
                    // read model.totalRevenue
                    modelTotalRevenue = model.getTotalRevenue();
                    // read model.thirtyDaysRevenue
                    modelThirtyDaysRevenue = model.getThirtyDaysRevenue();
                    // read model.todayRevenue
                    modelTodayRevenue = model.getTodayRevenue();
                }

                // revenues are divided by 100 and shown with two decimals
                modelTotalRevenueFormated = java.lang.String.format("%.2f", Float.valueOf((modelTotalRevenue)/(100.0F)));
                // The month text is fed from thirtyDaysRevenue.
                modelMonthRevenueFormated = java.lang.String.format("%.2f", Float.valueOf((modelThirtyDaysRevenue)/(100.0F)));
                modelTodayRevenueFormated = java.lang.String.format("%.2f", Float.valueOf((modelTodayRevenue)/(100.0F)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.monthRevenueText, modelMonthRevenueFormated);
            TextViewBindingAdapter.setText(this.todayRevenueText, modelTodayRevenueFormated);
            TextViewBindingAdapter.setText(this.totalRevenueText, modelTotalRevenueFormated);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since zero local fields were passed to the superclass,
        // so field changes never trigger a rebind.
        return false;
    }
}
