/*
 * Binds a TitleLayout into the included title bar and leaves the form views themselves unbound.
 * setTitle marks bit 1 and requests a rebind. executeBindings passes the title down when bit 1 or
 * bit 2 is set, then always runs the child's pending bindings, so both levels update in one pass.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also forward to the title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import km.tech.life.R;
import km.tech.merchant.bean.TitleLayout;

public class CourierEditBindingImpl extends CourierEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public CourierEditBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CourierEditBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (Button) bindings[12], (EditText) bindings[4], (EditText) bindings[7], (ImageView) bindings[10], (ImageView) bindings[11], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (TitleLayoutBinding) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[6]);
        // The -1 is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7, the title, is accepted; any other id returns false.
        if (7 == variableId) {
            setTitle((TitleLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(TitleLayout Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleLayout Title = this.mTitle;
        // Mask 3 covers a new title (bit 1) and a full invalidation (bit 2). So right after
        // construction a null title is still pushed down to the child once.
        if ((dirtyFlags & 3) != 0) {
            this.titleBinding.setTitle(Title);
        }
        // This runs even when no bit is set, because the child can have pending bits of its own
        // that this binding's flags do not record.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock, since the child's hasPendingBindings
        // synchronizes on the child itself.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the child too makes it refresh all of its views on the next pass, even if
        // its own title is unchanged.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this binding.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The array has thirteen slots. Slot 1 receives the included title_layout, placed under
        // the root at slot 0, and slots 2 to 12 are found by the view ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.rlPhoneNumber, 5);
        sViewsWithIds.put(R.id.tvPhoneNumber, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.rlThird, 8);
        sViewsWithIds.put(R.id.tvIdentify, 9);
        sViewsWithIds.put(R.id.ivIdentify1, 10);
        sViewsWithIds.put(R.id.ivIdentify2, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
