/*
 * Shows the current user's nickname and phone and offers logout. A logout call that gets any reply
 * clears the in-memory user and the saved login info, opens LoginActivity, and returns result 101
 * so the screen that started this one can close as well. A failed call only shows a toast and
 * keeps the screen open.
 */
package km.tech.merchant.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.binding.ContactInfoBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import km.tech.life.R;
import km.tech.merchant.App;
import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.LoginedInfo;

import ui.BaseActivity;
import util.LogUtil;
import util.SharedPrefsUtil;
import app.api.ApiClient;

public class LogoutActivity extends BaseActivity<ContactInfoBinding> implements View.OnClickListener {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.tvAlias.setText(App.currentUser.getNickname());
        binding.tvPhone.setText(App.currentUser.getPhone());
        binding.btnExit.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnExit:
                // The request runs on the io scheduler and both consumers run on the main thread,
                // which their UI calls need.
                ApiClient.getApi()
                        .logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiRet<Object>>() {
                            @Override
                            public void accept(ApiRet<Object> apiRet) {
                                LogUtil.error("apiLogout" + apiRet);
                                // apiRet is only logged, so any reply counts as logged out;
                                // setResult must come before finish for PersonActivity to receive
                                // 101.
                                App.currentUser = null;
                                SharedPrefsUtil.removeKey(context, LoginedInfo.class.getName());
                                startActivity(new Intent(context, LoginActivity.class));
                                setResult(101);
                                finish();
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.error("apiLogout" + throwable + "\n");
                                Toast.makeText(context, "与服务器断连", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
