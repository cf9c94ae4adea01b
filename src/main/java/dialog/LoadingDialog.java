/*
 * A fixed-size, centred loading dialog that inflates the loading layout through data binding and
 * shows a message in its text view; touches outside it do not close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import m.a.a.R;
import databinding.BaseLoadingBinding;
import m.a.a.util.DensityUtil;

public class LoadingDialog extends Dialog {

    /**
     * View引用
     */
    public BaseLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);

        setCanceledOnTouchOutside(false);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        // The attributes are changed after setContentView and written back with setAttributes, so
        // the 150 by 110 dp size and centring take effect.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = DensityUtil.dp2px(context, 150.0F);
        layoutParams.height = DensityUtil.dp2px(context, 110.0F);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * 设置消息
     *
     * @param msg 消息
     */
    public void setMessage(String msg) {
        // A null or empty message keeps the text the layout already shows.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        binding.tvMsg.setText(msg);
    }
}
