/*
 * Builds this binding and binds one value: the bean's address into the tvAddress text view.
 * setHomeBean() stores the bean and sets bit 0x1, and invalidateAll() sets bit 0x2.
 * executeBindings() reads the address and sets the text when either bit is set. The address view
 * sits in slot 1 outside the id table, so it is a field of this class rather than of the base
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.youth.banner.Banner;

import km.tech.life.R;
import km.tech.merchant.bean.HomeAc;

public class HomeBindingImpl extends HomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 16 are found by id and slot 0 is the root. Slot 1 is the address view, which
        // has no entry here; mapBindings() still fills it, and the constructor then clears its
        // tag.
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rlStoreInfo, 5);
        sViewsWithIds.put(R.id.tvCheckDetail, 6);
        sViewsWithIds.put(R.id.ivUserLogo, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.rlPickup, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.rlDeliveryStaffManager, 11);
        sViewsWithIds.put(R.id.ivdsmIcon, 12);
        sViewsWithIds.put(R.id.rlStatistics, 13);
        sViewsWithIds.put(R.id.ivStatisticsIcon, 14);
        sViewsWithIds.put(R.id.rlPerson, 15);
        sViewsWithIds.put(R.id.ivPerson, 16);
    }

    public final RelativeLayout rootLayout;
    /**
     * The text of this view comes from the bean's address. It is declared here because the base
     * constructor does not receive it.
     */
    public final TextView tvAddress;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, the address view at 1 and ids at 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the only view with a bound value, and its tag is cleared once it has been
        // mapped, as the root's is.
        this.tvAddress = (TextView) bindings[1];
        this.tvAddress.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2, so the first pass sets the
        // address even before any bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the bean, and any other id returns false.
        if (4 == variableId) {
            setHomeBean((HomeAc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeBean(HomeAc HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            // 0x1 marks the bean changed; together with 0x2 it forms the 0x3 mask in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 as setVariable(), so listeners on this binding learn of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A bean set while the pass
            // runs keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeAc homeBean = mHomeBean;
        java.lang.String homeBeanAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the address stays null, and that null is what setText()
                // receives.
                if (homeBean != null) {
                    // read homeBean.address
                    homeBeanAddress = homeBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setHomeBean() the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // address read above is written. With flags 0, neither block runs.
            TextViewBindingAdapter.setText(this.tvAddress, homeBeanAddress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change inside the bean does not trigger a rebind. Only
        // setHomeBean() or invalidateAll() do.
        return false;
    }
}
