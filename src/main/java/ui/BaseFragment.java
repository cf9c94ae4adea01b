/*
 * Base fragment that inflates its layout in onCreateView through the overridable inflateBinding
 * and later runs initView then initData in onActivityCreated, once the view and host activity
 * exist. The context field is set in onAttach, which comes before both, so the hooks and
 * showLoading can use it. The binding is unbound when the view is destroyed. One loading dialog is
 * kept in loadingDialog, rebuilt when none is showing and nulled on dismiss.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;

import dialog.LoadingDialog;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {
    /**
     * 填充布局的databinding
     */
    public DB binding;
    public Context context;

    public LoadingDialog loadingDialog;

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 如果要绑定ViewModel,覆写此方法,并在此方法中创建ViewModel并绑定数据
     */
    public DB inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        // 默认情况下,给出的是填充布局文件的Databinding
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * @return 填充布局文件的id
     */
    public abstract int getLayoutId();

    /**
     * 显示等待加载框
     *
     * @param msg 消息
     */
    public void showLoading(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setMessage(msg);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // The default inflateBinding passes false for attaching, because the fragment manager adds
        // the returned root to the container itself.
        binding = inflateBinding(inflater, getLayoutId(), container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (binding != null) {
            // The field keeps the old object after unbind; the next onCreateView replaces it.
            binding.unbind();
        }
    }

    /**
     * 隐藏等待加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
