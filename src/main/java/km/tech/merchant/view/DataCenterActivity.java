/*
 * Drives the data center screen. initData sets the title bar model and lifecycle owner on the
 * binding, and initView colours three seek bars and sends clicks from the two date fields and the
 * title bar to this activity. onClick then either closes the screen or opens a date picker on the
 * tapped date field. The binding is DataCenterBinding, created for the layout id returned by
 * getLayoutId.
 */
package km.tech.merchant.view;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.utils.PhoneDialer;
import app.binding.DataCenterBinding;
import app.ui.callback.DataCallback;
import app.viewmodel.ServiceViewModel;

import ui.BaseVmActivity;

import km.tech.life.R;
import km.tech.merchant.bean.TitleLayout;

public class DataCenterActivity extends BaseVmActivity<ServiceViewModel, DataCenterBinding> implements View.OnClickListener {

    @Override
    public void initData() {
        // The title model takes a drawable id, the literal 0 and the localized data_center string;
        // the binding reads it through setTitleLayout.
        TitleLayout titleLayout = new TitleLayout(
                R.drawable.jiantouheh,
                0,
                context.getString(R.string.data_center)
        );
        binding.setTitleLayout(titleLayout);
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh only
        // while this activity is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initView() {
        // Resources.getColor(int) resolves each colour without a theme; all three bars get the
        // same second argument, 0.5f.
        binding.dcSeekBar.setColor(getResources().getColor(R.color.data_yellow), 0.5f);
        binding.dcSeekBar2.setColor(getResources().getColor(R.color.data_blue), 0.5f);
        binding.dcSeekBar3.setColor(getResources().getColor(R.color.data_red), 0.5f);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.titleBinding.setListener(this);
    }

    @Override
    public int getLayoutId() {
        // The layout id decides the binding type: in DataBinderMapperImpl it resolves to case 4,
        // which builds DataCenterBindingImpl.
        return R.layout.activity_data_center;
    }

    @Override
    public void onViewModelEvent(Object msg) {

    }

    @Override
    public ServiceViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same ServiceViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(ServiceViewModel.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // ivLeft gets this listener through the title bar in initView; a click closes the screen.
        if (id != R.id.ivLeft) {
            TextView dateView;
            DataCallback<String> callback;
            // Ids other than ivLeft, tvEndDate and tvStartDate return without doing anything.
            if (id != R.id.tvEndDate) {
                if (id != R.id.tvStartDate) {
                    return;
                }
                dateView = binding.tvStartDate;
                callback = new DataCallback<String>() {
                    @Override
                    public void onDataLoaded(String data) {

                    }
                };
            } else {
                dateView = binding.tvEndDate;
                callback = new DataCallback<String>() {
                    @Override
                    public void onDataLoaded(String data) {

                    }
                };
            }
            // Both date branches share this call; they differ only in the TextView and callback
            // passed, so the picker is tied to whichever field was tapped.
            PhoneDialer.showDatePicker(this, 0, dateView, callback);
        } else {
            finish();
        }
    }
}
