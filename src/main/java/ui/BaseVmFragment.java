package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;

import result.ApiResult;
import viewmodel.BaseViewModel;

/**
 * Fragment twin of BaseVmActivity: the ViewModel is created and observed inside inflateBinding,
 * which runs from the view-creation callback.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<DB> {

    /**
     * ViewModel
     */
    public VM viewModel;

    @Override
    public DB inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        DB db = super.inflateBinding(inflater, layoutId, container);

        // 创建ViewModel并监听数据
        viewModel = createViewModel();

        // Runs on every view creation; the observers are owned by the view, so a recreated view
        // drops the old ones with the old view.
        observeData();

        return db;
    }

    /**
     * 监听数据
     */
    public final void observeData() {
        if (viewModel == null) {
            return;
        }

        viewModel.observeResult(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                // Success shows the loading dialog with the result message; failure dismisses it.
                if (result.isSuccess()) {
                    showLoading(result.getMessage());
                } else {
                    dismissLoading();
                }
            }
        });

        viewModel.observeEvent(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                // Event data is forwarded unchanged to the subclass handler.
                onViewModelEvent(data);
            }
        });
    }

    /**
     * @return ViewModel
     */
    public abstract VM createViewModel();

    /**
     * 处理来自ViewModel的事件
     *
     * @param data 事件数据
     */
    public abstract void onViewModelEvent(Object data);
}
