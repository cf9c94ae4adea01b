package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.j.d_2;

import m.a.a.R;

public class LoadingBinding extends BaseLoadingBinding {
    public final LinearLayout rootLayout;
    public static final ViewDataBinding.e_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at all bits set so that everything counts as dirty until the first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps the message view to slot 1 of the bindings array; slot 0 holds the root layout.
        viewIdMap.put(R.id.tv_msg, 1);
    }

    public LoadingBinding(d_2 component,
                          View root) {
        // Two slots are collected: index 0 is the root and index 1 is tv_msg.
        this(component, root, ViewDataBinding.u(component, root, 2, includedLayouts, viewIdMap));
    }

    public LoadingBinding(d_2 component,
                           View root,
                           Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Tag cleared so the root layout no longer carries the binding's layout tag.
        rootLayout.setTag(null);
        A(root);
        r();
    }

    @Override
    public void r() {
        synchronized (this) {
            // Marks the single dirty bit, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public boolean q() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean B(int variableId, Object variable) {
        // This layout declares no variables, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void i() {
        synchronized (this) {
            // Only clears the flags, because the layout has no bound expressions to evaluate.
            mDirtyFlags = 0;
        }

    }

}
