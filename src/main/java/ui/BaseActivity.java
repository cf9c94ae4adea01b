/*
 * Base activity that registers itself in ActivityStack, inflates its layout through the
 * overridable inflateBinding, then runs initView and initData in that order. On destroy it unbinds
 * and leaves the stack. One loading dialog is kept in loadingDialog, shown or updated by
 * showLoading and closed by dismissLoading.
 */
package ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import dialog.LoadingDialog;
import util.ActivityStack;

/**
 * 基类Activity
 *
 * @param <DB> 布局的databinding
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * 填充布局的databinding
     */
    public DB binding;
    public Context context;
    public LoadingDialog loadingDialog;

    /**
     * 隐藏等待加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showLoading build a new dialog.
            loadingDialog = null;
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 如果要绑定ViewModel,覆写此方法,并在此方法中创建ViewModel并绑定数据
     */
    public DB inflateBinding(int layoutId) {
        // 默认情况下,给出的是填充布局文件的Databinding
        return DataBindingUtil.setContentView(this, layoutId);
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
        // A new dialog is built only when none is showing; a visible one just gets the new
        // message.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setMessage(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context must be set before inflateBinding and the init hooks, since showLoading
        // passes it to LoadingDialog.
        this.context = this;
        ActivityStack.getInstance().addActivity(this);

        binding = inflateBinding(getLayoutId());

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.unbind();
        }
        ActivityStack.getInstance().removeActivity(this);
    }
}
