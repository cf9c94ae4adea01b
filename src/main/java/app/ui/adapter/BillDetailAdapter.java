/*
 * Binds BillDetailModel rows to the item_bill_detail layout through DataBindingAdapter. The static
 * bindBillText binding adapter checks which TextView it is applied to and writes either the
 * order-code line or the signed amount, choosing by the model's type. It reads strings and colors
 * from the static appContext, so an adapter must be constructed before any row is bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.binding.BillDetailBinding;

import adapter.DataBindingAdapter;

import km.tech.life.R;
import km.tech.merchant.bean.BillDetailModel;

public class BillDetailAdapter extends DataBindingAdapter<BillDetailModel,BillDetailBinding> {
    /**
     * Static and overwritten by each new adapter. It holds the application context, so it does not
     * keep an activity alive.
     */
    public static Context appContext;
    public BillDetailAdapter(Context context) {
        super(R.layout.item_bill_detail,2);
        appContext=context.getApplicationContext();
    }


    @BindingAdapter("bindBillText")
    public static void bindBillText(TextView textView, BillDetailModel model) {
        if (textView.getId() == R.id.tvOrderCode) {
            String code;
            if (model.getType() == 1) {
                code = appContext.getString(R.string.order_number3) + model.getOrderno();
            }  else if (model.getType() == 2) {
                code=appContext.getString(R.string.refund);
            } else if (model.getType() == 3) {
                code=appContext.getString(R.string.withdraw_order);
            } else {
                // For a type other than 1, 2 or 3 the method returns early and the view keeps
                // whatever text it already had.
                return;
            }
            textView.setText(code);
        }else if (textView.getId() == R.id.tvAmount) {
            String amount;
            // The amount is held in hundredths. For example, 1234 becomes 12.34, and type 1 then
            // shows "+12.34" in blue.
            double value=model.getAmount()/100.0;
            int color;
            if (model.getType() == 1) {
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                amount=String.format("+%.2f",value);
                color=Color.BLUE;
            }else if (model.getType() == 2) {
                amount=String.format("-%.2f",value);
                color=appContext.getResources().getColor(R.color.bill_amount);
            } else if (model.getType() == 3) {
                amount=String.format("-%.2f",value);
                color=appContext.getResources().getColor(R.color.bill_amount);
            } else {
                // An unknown type leaves both the text and the color unchanged.
                return;
            }
            textView.setText(amount);
            textView.setTextColor(color);
        }
    }
}
