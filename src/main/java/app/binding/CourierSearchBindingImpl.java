/*
 * Implements CourierSearchBinding by mapping the layout into eight slots, with the included title
 * layout's binding in slot 1, and forwarding title data, invalidation, pending checks and the
 * lifecycle owner to that child. setTitleLayout marks bit 0x1 and invalidateAll bit 0x2.
 * executeBindings hands the TitleLayout to the child only when either bit is set, then runs the
 * child's own pending bindings on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import km.tech.life.R;
import km.tech.merchant.bean.TitleLayout;

public class CourierSearchBindingImpl extends CourierSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; setIncludes places the title_layout include under the root at slot
        // 0 and puts its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearchCourier, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rlDefaultBg, 6);
        sViewsWithIds.put(R.id.ivEmpty, 7);
    }
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public CourierSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must match the 8 used for sIncludes: root, title binding and six id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CourierSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are redrawn along with this binding.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the titleLayout variable; other ids return false.
        if (7 == variableId) {
            setTitleLayout((TitleLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleLayout(TitleLayout TitleLayout) {
        this.titleLayout = TitleLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleLayout titleLayout = this.titleLayout;
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit is set, so the child keeps its last title.
            this.titleBinding.setTitle(titleLayout);
        }
        // Runs the child's pending bindings after its title was set in the same pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
