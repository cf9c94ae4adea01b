/*
 * Shows one courier passed in as the courier_info extra and lets the merchant toggle the courier's
 * relation status or call the courier. Status 1 is shown as active and any other value as
 * forbidden. The toggle sends the opposite status to the repository and refreshes both labels from
 * the courier object when the reply comes.
 */
package km.tech.merchant.view;

import android.view.View;

import app.ui.callback.DataCallback;
import app.binding.CourierStatusBinding;

import km.tech.life.R;
import km.tech.merchant.bean.CourierModel;

import ui.BaseActivity;
import app.utils.PhoneDialer;
import app.api.AreaRepository;

public class RemoveCourierActivity extends BaseActivity<CourierStatusBinding> implements View.OnClickListener {
    public CourierModel courier;

    @Override
    public void initData() {
        // The extra is required: without it courier is null and the next line throws.
        courier = (CourierModel) getIntent().getSerializableExtra("courier_info");
        binding.nameView.setText(courier.getName());
        binding.phoneView.setText(courier.getPhone());
        binding.applyTimeView.setText(courier.getCreated_at());
        binding.statusView.setText(courier.getRelation_status() == 1 ? getString(R.string.active) : getString(R.string.forbidden));
        binding.courierStatusButton.setText(courier.getRelation_status() == 1 ? getString(R.string.forbidden_courier) : getString(R.string.active_courier));
        binding.courierStatusButton.setOnClickListener(this);
        binding.callImage.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.leftImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_courier;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnCourierStatus:
                // Status 1 maps to 2 and anything else to 1, so a courier at 2 or at any unknown
                // value both request 1.
                final int target = courier.getRelation_status() == 1 ? 2 : 1;
                AreaRepository.getInstance(context).updateCourierStatus(courier.getId(), target, new DataCallback<Integer>() {
                    @Override
                    public void onDataLoaded(Integer result) {
                        // The local status takes the requested value only once the server has
                        // confirmed it (1), so the labels follow the confirmed change.
                        if (result == 1)
                            courier.setRelation_status(target);
                        // The labels are rebuilt even when the update wasn't confirmed, which
                        // shows the unchanged status again.
                        binding.statusView.setText(courier.getRelation_status() == 1 ? getString(R.string.active) : getString(R.string.forbidden));
                        binding.courierStatusButton.setText(courier.getRelation_status() == 1 ? getString(R.string.forbidden_courier) : getString(R.string.active_courier));
                    }
                });
                break;
            case R.id.ivCall:
                PhoneDialer.dial(context, courier.getPhone());
                break;
        }
    }
}
