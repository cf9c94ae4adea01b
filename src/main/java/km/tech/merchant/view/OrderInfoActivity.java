/*
 * Loads one order's detail by the orderno extra and binds it, taking the package type text from a
 * string array by index. Status labels sit in a static array so the static setStatusText can use
 * them, and that method changes nothing until some OrderInfoActivity has run initData. The header
 * buttons go back, copy the shown order number, and dial the delivery phone once the detail has
 * arrived.
 */
package km.tech.merchant.view;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.utils.PhoneDialer;
import app.binding.OrderInfoBinding;
import app.viewmodel.OrderDetailViewModel;
import ui.BaseVmActivity;

import km.tech.life.R;
import km.tech.merchant.bean.OrderModelDetail;

public class OrderInfoActivity extends BaseVmActivity<OrderDetailViewModel, OrderInfoBinding> implements View.OnClickListener {
    /**
     * Static and set in initData, so it outlives this activity and holds the labels loaded by the
     * most recent instance.
     */
    public static String[] orderStatuses;
    public String[] packageTypes;

    @Override
    public void initData() {
        viewModel.setContext(context);
        orderStatuses = getResources().getStringArray(R.array.order_status);
        packageTypes = getResources().getStringArray(R.array.package_type);
        Log.e("TAG", "initData: " + getIntent().getStringExtra("orderno"));
        viewModel.requestOrderInfo(getIntent().getStringExtra("orderno"));
        viewModel.getOrderDetail().observe(this, new Observer<OrderModelDetail>() {
            @Override
            public void onChanged(OrderModelDetail orderModelDetail) {
                binding.setDetail(orderModelDetail);
                // Only the upper bound is checked: with a three-entry array a type of 3 leaves the
                // text as bound, and the value must not be negative.
                if (orderModelDetail.getPackage_type() < packageTypes.length)
                    binding.tvPackageType.setText(packageTypes[orderModelDetail.getPackage_type()]);
            }
        });
    }

    @Override
    public void initView() {
        binding.ivCopy.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivSendPhone.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    public void onViewModelEvent(Object eventType) {
    }

    @Override
    public OrderDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrderDetailViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivCopy:
                // Copies the number as currently shown, so before the detail loads it copies
                // whatever the layout holds.
                PhoneDialer.copyToClipboard(context, binding.orderNoText.getText().toString());
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivSendPhone:
                // getOrderDetail().getValue() is null until the detail has loaded, so a tap before then
                // dials nothing.
                if (viewModel.getOrderDetail().getValue() != null)
                    PhoneDialer.dial(context, viewModel.getOrderDetail().getValue().getDelivery_phone());
                break;
        }
    }

    /**
     * Leaves the view unchanged while orderStatuses is null; otherwise status is used directly as
     * an index, so it must lie within the order_status array.
     */
    public static void setStatusText(TextView textView, int status) {
        if (orderStatuses != null)
            textView.setText(orderStatuses[status]);
        Log.e("TAG", "setTex1111: " + status);

    }
}
