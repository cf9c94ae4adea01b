/*
 * Form screen for adding a courier by name and phone number. initData builds the title bar and
 * routes the next button and the title bar's icons to onClick. onClick checks the fields and sends
 * them through AreaRepository, and a result of 1 returns RESULT_OK to the opener and closes the
 * screen.
 */
package km.tech.merchant.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.api.AreaRepository;
import app.binding.CourierEditBinding;
import app.ui.callback.DataCallback;

import km.tech.life.R;
import km.tech.merchant.bean.TitleLayout;

import ui.BaseActivity;

public class AddCourierActivity extends BaseActivity<CourierEditBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        TitleLayout titleLayout = new TitleLayout(R.drawable.jiantouheh, 0, context.getString(R.string.add_courier));
        binding.setTitle(titleLayout);
        binding.setTitleListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_courier;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Name is checked before phone, so only the first missing field is prompted. Only
                // emptiness is checked, not the number's format.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    Toast.makeText(context, "请输入名字", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    AreaRepository.getInstance(context).addCourier(binding.etName.getText().toString(),
                            binding.etPhone.getText().toString(), new DataCallback<Integer>() {
                                @Override
                                public void onDataLoaded(Integer result) {
                                    // Any result other than 1 counts as failure and keeps the form
                                    // open so the user can try again.
                                    if (result == 1) {
                                        setResult(RESULT_OK);
                                        finish();
                                        Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            // ivLeft is the title bar's back icon, which reaches onClick through setTitleListener.
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
