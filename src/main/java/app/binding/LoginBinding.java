/*
 * Holds typed references to a layout's views for the code that drives it. The constructor receives
 * every mapped view in a fixed order and keeps the login button, the protocol checkbox, the two
 * input fields and three text views as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final CheckBox cbProtocol;
    public final EditText etPhoneNumber;
    public final EditText etVerificationCode;
    public final TextView tvGetVerifyCode;
    public final TextView tvPrivatePolicy;
    public final TextView tvUserProtocol;

    /**
     * The parameters are ordered by name, and the subclass constructor passes each binding slot
     * cast to the type at the same position.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, CheckBox cbProtocol, EditText etPhoneNumber, EditText etVerificationCode, ImageView ivLogo, LinearLayout ll, RelativeLayout rl, TextView tvGetVerifyCode, TextView tvPhoneLogin, TextView tvPrivatePolicy, TextView tvUserProtocol, View viewBg, View viewBg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbProtocol = cbProtocol;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerificationCode = etVerificationCode;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPrivatePolicy = tvPrivatePolicy;
        this.tvUserProtocol = tvUserProtocol;

    }

}
