/*
 * Builds this binding and keeps an included title binding in step with it. mapBindings() fills 29
 * slots: the included layout's binding goes in slot 1 and plain views in slots 2 to 28. The
 * constructor passes them to the base class and marks everything dirty. setTitleLayout() stores
 * the title and sets a bit, and executeBindings() pushes that value into the child and then runs
 * the child's own bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() also
 * forward to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import km.tech.life.R;
import km.tech.merchant.bean.DataCenterModel;
import km.tech.merchant.bean.TitleLayout;
import km.tech.merchant.view.customview.DataCenterSeekbar;

public class DataCenterBindingImpl extends DataCenterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the total binding slot count for this layout and must match the count passed to
        // mapBindings() in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the root at index 0, and its binding takes slot 1, built from
        // R.layout.title_layout.
        sIncludes.setIncludes(
            0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        // Ids take slots 2 to 28. Slot 1 is left for the include, which is why the constructor
        // reads bindings[1] as a TitleLayoutBinding rather than a view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDate, 2);
        sViewsWithIds.put(R.id.tvTo, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.tvEndDate, 5);
        sViewsWithIds.put(R.id.rg, 6);
        sViewsWithIds.put(R.id.rbToday, 7);
        sViewsWithIds.put(R.id.rbYesterday, 8);
        sViewsWithIds.put(R.id.rbWeek, 9);
        sViewsWithIds.put(R.id.rbMonth, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.viewBg, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.tvUnit, 15);
        sViewsWithIds.put(R.id.tvAllMoney, 16);
        sViewsWithIds.put(R.id.rl1, 17);
        sViewsWithIds.put(R.id.dcSeekBar, 18);
        sViewsWithIds.put(R.id.tvUnit1, 19);
        sViewsWithIds.put(R.id.tvFinishMoney, 20);
        sViewsWithIds.put(R.id.rl2, 21);
        sViewsWithIds.put(R.id.dcSeekBar2, 22);
        sViewsWithIds.put(R.id.tvUnit2, 23);
        sViewsWithIds.put(R.id.tvUndoneMoney, 24);
        sViewsWithIds.put(R.id.rl3, 25);
        sViewsWithIds.put(R.id.dcSeekBar3, 26);
        sViewsWithIds.put(R.id.tvUnit3, 27);
        sViewsWithIds.put(R.id.tvMoney, 28);
    }

    public final RelativeLayout rootLayout;

    public DataCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public DataCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DataCenterSeekbar) bindings[18]
            , (DataCenterSeekbar) bindings[22]
            , (DataCenterSeekbar) bindings[26]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (View) bindings[13]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag() stores this binding on the
        // root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x4 and invalidates the child too. The
        // first pass therefore calls setTitle() with whatever title is set, or null if none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "no variable" flag; together with 0x2 it forms the 0x6 mask in executeBindings(),
                // so a full rebind also pushes the title down.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty state. Without this call, a full invalidate would not
        // rebind the title layout's own views.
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
        // A clean parent still reports pending work while the child has unexecuted bindings.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the model and id 7 the title. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (5 == variableId) {
            setModel((DataCenterModel) variable);
        }
        else if (7 == variableId) {
            setTitleLayout((TitleLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepted so setVariable() can report success, but it changes no flag and starts no rebind.
     */
    public void setModel(DataCenterModel Model) {
        // the model is not bound to any view
    }
    @Override
    public void setTitleLayout(TitleLayout TitleLayout) {
        this.mTitleLayout = TitleLayout;
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings() pushes this value. OR-ing keeps a pending
            // 0x4 from invalidateAll().
            mDirtyFlags |= 0x2L;
        }
        // Property id 7 matches the id that setVariable() routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleLayout titleLayout = mTitleLayout;

        // Example: after only setTitleLayout() the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // setTitle() runs. After only invalidateAll() the flags are 0x4, which also passes the
        // mask.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBinding.setTitle(titleLayout);
        }
        // This runs whether or not the title changed, so changes pending inside the child are
        // applied in the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never reports a change.
        return false;
    }
}
