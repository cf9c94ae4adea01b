/*
 * Abstract data binding base for a bill detail item: the constructor passes the binding component,
 * root view and local field count on to ViewDataBinding and keeps the order code, amount and time
 * text views for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.BillDetailModel;

public abstract class BillDetailBinding extends ViewDataBinding {
  public BillDetailModel billDetail;

  public final TextView tvOrderCode;

  public final TextView tvAmount;

  public final TextView tvTime;

  public BillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvOrderCode, TextView tvAmount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderCode = tvOrderCode;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }
}
