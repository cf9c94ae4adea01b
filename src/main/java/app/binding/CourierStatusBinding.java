/*
 * Abstract binding for a courier status page: the constructor takes every view of the layout but
 * keeps only the status button, the call and left icons, the name text, and the apply time, phone
 * and status texts.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CourierStatusBinding extends ViewDataBinding {
  public final Button courierStatusButton;

  public final TextView applyTimeView;

  public final ImageView callImage;

  public final ImageView leftImage;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView statusView;

  public CourierStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button courierStatusButton, ImageView ivCall, ImageView ivIcon, ImageView ivLeft,
      RelativeLayout rl, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, TextView tvApplyTime, TextView tvApplyTimeV, TextView tvIdentifyVerify,
      TextView tvIdentifyVerifyV, TextView tvName, TextView tvPhone, TextView tvPhoneV,
      TextView tvStatus, TextView tvStatusV, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierStatusButton = courierStatusButton;
    // applyTimeView, phoneView and statusView take the V-suffixed views, not tvApplyTime, tvPhone
    // or tvStatus.
    this.applyTimeView = tvApplyTimeV;
    this.callImage = ivCall;
    this.leftImage = ivLeft;
    this.nameView = tvName;
    this.phoneView = tvPhoneV;
    this.statusView = tvStatusV;
  }
}
