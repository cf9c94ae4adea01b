/*
 * Locates the list screen's views by slot and hands them to RecordListBinding. With no variables
 * and no expressions, each binding pass only clears the dirty flag. invalidateAll still sets a
 * flag and requests a rebind, so hasPendingBindings reports true until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import km.tech.life.R;

public class RecordListBindingImpl extends RecordListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public RecordListBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Builds nine slots: slot 0 holds the root, and slots 1 to 8 hold the views whose ids are
        // registered in the static block.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RecordListBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The date views go in the base's order: start date (slot 5), then end date (slot 6).
        super(dataBindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        // The -1 is replaced by 1 once invalidateAll runs below.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, as this layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to update; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Each id maps to the slot the constructor reads; for example, R.id.rv goes to slot 8,
        // which becomes recyclerView.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlDate, 3);
        sViewsWithIds.put(R.id.tvTo, 4);
        sViewsWithIds.put(R.id.tvStartDate, 5);
        sViewsWithIds.put(R.id.tvEndDate, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
