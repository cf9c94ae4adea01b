/*
 * Concrete binding for the loading layout: a static table maps the message view's id to a slot,
 * mapBindings fills an array from the view tree, and the constructor hands the root and message
 * views on. No variables are bound, so rebinding only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import m.a.a.R;

public class LoadingBinding extends BaseLoadingBinding {
    public final LinearLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Any non-zero value makes hasPendingBindings report work; executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_msg, 1);
    }

    public LoadingBinding(DataBindingComponent component,
                          View root) {
        // The count 2 sizes the array mapBindings fills: slot 0 holds the root and slot 1 the id
        // registered in viewIdMap.
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    public LoadingBinding(DataBindingComponent component,
                           View root,
                           Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
