/*
 * Activity base that creates its view model while the layout is inflated and subscribes the
 * activity to the model's result and event streams, so both exist before initView and initData
 * run.
 */
package ui;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;

import result.ApiResult;
import viewmodel.BaseViewModel;

/**
 * Activity与ViewModel绑定
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseActivity<DB> {

    /**
     * ViewModel
     */
    public VM viewModel;

    @Override
    public DB inflateBinding(int layoutId) {
        DB db = super.inflateBinding(layoutId);

        // 创建ViewModel并监听数据
        viewModel = createViewModel();

        observeData();

        return db;
    }

    /**
     * 监听数据
     */
    public final void observeData() {
        // A null from createViewModel skips both subscriptions.
        if (viewModel == null) {
            return;
        }

        // A result with success true shows or updates the loading dialog with its message; any
        // other result dismisses it.
        viewModel.observeResult(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                if (result.isSuccess()) {
                    showLoading(result.getMessage());
                } else {
                    dismissLoading();
                }
            }
        });

        // Events are passed unchanged to the subclass's onViewModelEvent.
        viewModel.observeEvent(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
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
