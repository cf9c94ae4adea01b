package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.BillDetailModel;

/**
 * Keeps the bill detail model and the three bill texts; the icon view is passed in but not stored.
 */
public abstract class BillDetailBinding extends ViewDataBinding {
  public BillDetailModel billDetail;

  public final TextView firstView;

  public final TextView secondView;

  public final TextView thirdView;

  public BillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBill, TextView tvOrderId, TextView tvTime, TextView tvOrderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first, second and third views hold the order id, time and price texts in that order.
    this.firstView = tvOrderId;
    this.secondView = tvTime;
    this.thirdView = tvOrderPrice;
  }
}
