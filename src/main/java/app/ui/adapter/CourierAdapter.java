/*
 * Binds CourierModel items to the item_courier_info layout. convert places the adapter itself into
 * binding variable 1 before the base binding runs, so the layout can call onCallCourier, which
 * dials the item's phone number through PhoneDialer.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.CourierDetailBinding;

import adapter.DataBindingAdapter;
import app.utils.PhoneDialer;

import km.tech.life.R;
import km.tech.merchant.bean.CourierModel;

public class CourierAdapter extends DataBindingAdapter<CourierModel,CourierDetailBinding> {
    public Context appContext;
    public CourierAdapter(Context context) {
        super(R.layout.item_courier_info,3);
        appContext=context;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<CourierDetailBinding> holder, CourierModel item) {
        CourierDetailBinding binding= holder.getDataBinding();
        // If the holder has no binding, the click target is not set for that row.
        if(binding!=null){
            // This is done before super.convert so the handler is already in place when the item's
            // data is bound.
            binding.setVariable(1,this);
        }
        super.convert(holder, item);
    }

    //call courier
    public void onCallCourier(View view, CourierModel model){
        Log.e("TAG", "onClick: ");
        PhoneDialer.dial(appContext,model.getPhone());
    }
}
