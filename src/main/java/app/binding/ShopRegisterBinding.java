/*
 * Holds typed references to a layout's views: text inputs, image views, buttons and the
 * RelativeLayouts rlFirst, rlSecond and rlThird. The constructor receives 46 mapped views in a
 * fixed order from the subclass and keeps 23 of them as public final fields. This class neither
 * reads nor writes view state itself; callers work on the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShopRegisterBinding extends ViewDataBinding {

    public final Button btnConfirm;
    public final Button btnNext;
    public final Button btnNext2;
    public final Button btnNext22;
    public final Button btnPre2;
    public final Button btnPre3;
    public final EditText etBusinessNumber;
    /**
     * etCollege is declared as a TextView, not an EditText, so only TextView methods are available
     * on it without a cast. The same holds for etPickupAddress.
     */
    public final TextView etCollege;
    public final EditText etDetailAddress;
    public final EditText etIdentify;
    public final EditText etName;
    public final TextView etPickupAddress;
    public final EditText etStoreName;
    public final EditText etStoreName2;
    public final ImageView ivBusiness;
    public final ImageView ivIdentify1;
    public final ImageView ivIdentify2;
    public final ImageView ivLeft;
    public final RelativeLayout rlFirst;
    public final RelativeLayout rlSecond;
    public final RelativeLayout rlThird;
    public final TextView tvLayout1;
    public final TextView tvLayout2;

    /**
     * The parameters are ordered by name, and ShopRegisterBindingImpl passes each binding slot
     * cast to the type at the same position. Changing a parameter's type or place here means
     * changing that cast list to match.
     */
    public ShopRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnNext, Button btnNext2, Button btnNext22, Button btnPre2, Button btnPre3, EditText etBusinessNumber, TextView etCollege, EditText etDetailAddress, EditText etIdentify, EditText etName, TextView etPickupAddress, EditText etStoreName, EditText etStoreName2, ImageView ivBusiness, ImageView ivIdentify1, ImageView ivIdentify2, ImageView ivLeft, LinearLayout llTag, RelativeLayout rlBusinessCode, RelativeLayout rlCollege, RelativeLayout rlFirst, RelativeLayout rlHouseNumber, RelativeLayout rlIdentify, RelativeLayout rlName, RelativeLayout rlPickupAddress, RelativeLayout rlSecond, RelativeLayout rlShopName, RelativeLayout rlShopName2, RelativeLayout rlThird, RelativeLayout rlTitle, TextView tvBusiness, TextView tvBusinessNumber, TextView tvCollege, TextView tvHouseNumber, TextView tvIdentify, TextView tvIdentifyNumber, TextView tvLayout1, TextView tvLayout2, TextView tvLayout3, TextView tvName, TextView tvPickupAddress, TextView tvShopName, TextView tvShopName2, TextView tvTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once in this constructor. Adding
        // a field means adding its assignment here.
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.btnNext2 = btnNext2;
        this.btnNext22 = btnNext22;
        this.btnPre2 = btnPre2;
        this.btnPre3 = btnPre3;
        this.etBusinessNumber = etBusinessNumber;
        this.etCollege = etCollege;
        this.etDetailAddress = etDetailAddress;
        this.etIdentify = etIdentify;
        this.etName = etName;
        this.etPickupAddress = etPickupAddress;
        this.etStoreName = etStoreName;
        this.etStoreName2 = etStoreName2;
        this.ivBusiness = ivBusiness;
        this.ivIdentify1 = ivIdentify1;
        this.ivIdentify2 = ivIdentify2;
        this.ivLeft = ivLeft;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.tvLayout1 = tvLayout1;
        this.tvLayout2 = tvLayout2;

    }

}
