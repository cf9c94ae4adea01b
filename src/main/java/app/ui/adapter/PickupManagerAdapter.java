/*
 * Binds OrderModel items to the item_pickup_manager layout and places the adapter in binding
 * variable 6, so phone clicks reach onPhoneClick. The static setStatusText maps a status number to
 * a label from the order_status string array. That array is loaded in the constructor and replaced
 * by each new adapter, so an adapter must exist before any status is bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.PickupBinding;

import adapter.DataBindingAdapter;
import app.utils.PhoneDialer;

import km.tech.life.R;
import km.tech.merchant.bean.OrderModel;

public class PickupManagerAdapter extends DataBindingAdapter<OrderModel, PickupBinding> {
    public Context appContext;
    public static String[] orderStatuses;
    public PickupManagerAdapter(Context context) {
        super(R.layout.item_pickup_manager,5);
        orderStatuses=context.getResources().getStringArray(R.array.order_status);
        appContext=context;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<PickupBinding> holder, OrderModel item) {
        PickupBinding binding= holder.getDataBinding();
        if(binding!=null){
            binding.setVariable(6,this);
        }
        super.convert(holder, item);
    }

    //call the delivery phone
    public void onPhoneClick(View view, OrderModel model){
        // Only the two phone views dial. Clicks from any other view that calls this method are
        // ignored.
        if( view.getId() == R.id.tvPhoneContact || view.getId()==R.id.ivPhone){
            PhoneDialer.dial(appContext,model.getDelivery_phone());
        }
    }

    @BindingAdapter("setStatusText")
    public static void setStatusText(TextView textView,int status){
        // The status is used directly as an array index, so 0 shows the first label. A value
        // outside the array's length throws ArrayIndexOutOfBoundsException.
        textView.setText(orderStatuses[status]);
        Log.e("TAG", "setText: "+status );
    }
}
