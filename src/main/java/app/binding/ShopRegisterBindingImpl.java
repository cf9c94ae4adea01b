/*
 * Builds this binding from an inflated root. mapBindings() walks the view tree and fills 47 slots
 * using the id-to-slot table. The constructor passes slots 1 to 46 to the base class cast to its
 * parameter types, keeps slot 0 as the root and marks the binding dirty. No variables are bound,
 * so invalidateAll() only sets the single flag and executeBindings() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import km.tech.life.R;

public class ShopRegisterBindingImpl extends ShopRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings() receives null for them.
        sIncludes = null;
        // Ids take slots 1 to 46 with no gaps, and the root is slot 0, so 47 slots are allocated.
        // A new view needs an entry here, a higher count in the constructor and a matching cast in
        // base-parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llTag, 4);
        sViewsWithIds.put(R.id.tvLayout1, 5);
        sViewsWithIds.put(R.id.tvLayout2, 6);
        sViewsWithIds.put(R.id.tvLayout3, 7);
        sViewsWithIds.put(R.id.viewBg, 8);
        sViewsWithIds.put(R.id.rlFirst, 9);
        sViewsWithIds.put(R.id.rlShopName, 10);
        sViewsWithIds.put(R.id.tvShopName, 11);
        sViewsWithIds.put(R.id.etStoreName, 12);
        sViewsWithIds.put(R.id.rlCollege, 13);
        sViewsWithIds.put(R.id.tvCollege, 14);
        sViewsWithIds.put(R.id.etCollege, 15);
        sViewsWithIds.put(R.id.rlPickupAddress, 16);
        sViewsWithIds.put(R.id.tvPickupAddress, 17);
        sViewsWithIds.put(R.id.etPickupAddress, 18);
        sViewsWithIds.put(R.id.rlHouseNumber, 19);
        sViewsWithIds.put(R.id.tvHouseNumber, 20);
        sViewsWithIds.put(R.id.etDetailAddress, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
        sViewsWithIds.put(R.id.rlSecond, 23);
        sViewsWithIds.put(R.id.rlName, 24);
        sViewsWithIds.put(R.id.tvName, 25);
        sViewsWithIds.put(R.id.etName, 26);
        sViewsWithIds.put(R.id.rlIdentify, 27);
        sViewsWithIds.put(R.id.tvIdentifyNumber, 28);
        sViewsWithIds.put(R.id.etIdentify, 29);
        sViewsWithIds.put(R.id.tvIdentify, 30);
        sViewsWithIds.put(R.id.ivIdentify1, 31);
        sViewsWithIds.put(R.id.ivIdentify2, 32);
        sViewsWithIds.put(R.id.btnPre2, 33);
        sViewsWithIds.put(R.id.btnNext2, 34);
        sViewsWithIds.put(R.id.btnNext22, 35);
        sViewsWithIds.put(R.id.rlThird, 36);
        sViewsWithIds.put(R.id.rlShopName2, 37);
        sViewsWithIds.put(R.id.tvShopName2, 38);
        sViewsWithIds.put(R.id.etStoreName2, 39);
        sViewsWithIds.put(R.id.rlBusinessCode, 40);
        sViewsWithIds.put(R.id.tvBusinessNumber, 41);
        sViewsWithIds.put(R.id.etBusinessNumber, 42);
        sViewsWithIds.put(R.id.tvBusiness, 43);
        sViewsWithIds.put(R.id.ivBusiness, 44);
        sViewsWithIds.put(R.id.btnPre3, 45);
        sViewsWithIds.put(R.id.btnConfirm, 46);
    }

    public final RelativeLayout rootLayout;

    public ShopRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 47 is one past the highest slot, 46 (btnConfirm). A smaller count would put that index
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ShopRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's name-ordered parameters, not slot order:
        // btnConfirm is first but reads slot 46. etCollege and etPickupAddress are cast to
        // TextView to match their declared type.
        super(bindingComponent, root, 0
            , (Button) bindings[46]
            , (Button) bindings[22]
            , (Button) bindings[34]
            , (Button) bindings[35]
            , (Button) bindings[33]
            , (Button) bindings[45]
            , (EditText) bindings[42]
            , (TextView) bindings[15]
            , (EditText) bindings[21]
            , (EditText) bindings[29]
            , (EditText) bindings[26]
            , (TextView) bindings[18]
            , (EditText) bindings[12]
            , (EditText) bindings[39]
            , (ImageView) bindings[44]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[38]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag() stores this binding on the
        // root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer has run by now, because field initializers execute after
        // super() returns. invalidateAll() resets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is assigned rather than OR-ed because there are no
                // variable bits to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as accepted and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass is just clearing the flag under
            // the same lock that invalidateAll() uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never reports a change.
        return false;
    }
}
