/*
 * Builds this binding from an inflated root. mapBindings() walks the tree with the id-to-slot
 * table, and the constructor casts each of the 14 slots to the base class's parameter types, marks
 * the binding dirty and requests a rebind. No variables are bound, so a pass only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import km.tech.life.R;

public class LoginBindingImpl extends LoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids take slots 1 to 13 and the root takes slot
        // 0, giving the 14 passed to mapBindings().
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvPhoneLogin, 2);
        sViewsWithIds.put(R.id.etPhoneNumber, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.etVerificationCode, 6);
        sViewsWithIds.put(R.id.tvGetVerifyCode, 7);
        sViewsWithIds.put(R.id.viewBg2, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.cbProtocol, 10);
        sViewsWithIds.put(R.id.tvPrivatePolicy, 11);
        sViewsWithIds.put(R.id.tvUserProtocol, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
    }

    public final RelativeLayout rootLayout;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order. For
        // example, btnLogin comes first but reads slot 13, matching R.id.btnLogin above.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (CheckBox) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[4]
            , (View) bindings[8]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag() stores this binding on it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super() returned and set all bits. invalidateAll()
        // now narrows that to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, and only executeBindings() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag under the lock is the whole pass.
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
        // The base constructor receives a local field count of 0, so no field is observed and this
        // reports no change.
        return false;
    }
}
