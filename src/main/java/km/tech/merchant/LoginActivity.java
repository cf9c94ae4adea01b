/*
 * Each click reads the phone and code straight from the binding. Requesting a code and logging in
 * both call ApiClient on the io scheduler and handle the reply on the main thread, where the
 * toasts are shown. A successful login stores the user in App.currentUser and in shared
 * preferences, which App.onCreate reads back on the next start. Every failure, whether a non-zero
 * code or a thrown error, ends in a toast and leaves the screen open.
 */
package km.tech.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;
import app.binding.LoginBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import km.tech.life.R;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.HomeActivity;

import ui.BaseActivity;
import util.LogUtil;
import util.SharedPrefsUtil;

/**
 * Launcher: logs in with phone and verification code. A saved user goes straight to Home; an
 * intent with expired_login drops the saved user first.
 */
public class LoginActivity extends BaseActivity<LoginBinding> implements View.OnClickListener {

    @Override
    public void initData() {
        // The expired flag wins even when a user is present. Both the in-memory user and the
        // preference entry under LoginedInfo's class name are removed, and the screen stays open
        // for a fresh login.
        if (getIntent().getBooleanExtra("expired_login", false)) {
            App.currentUser = null;
            SharedPrefsUtil.removeKey(context, LoginedInfo.class.getName());
        } else if (App.currentUser != null) {
            openHome();
        }
    }

    @Override
    public void initView() {
        // One listener serves both controls; onClick tells them apart by view id.
        binding.tvGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        // Both fields are read before the switch so either case sees the current text; an empty
        // field gives an empty string, which TextUtils.isEmpty rejects.
        String phone = binding.etPhoneNumber.getText().toString();
        String code = binding.etVerificationCode.getText().toString();
        switch (v.getId()) {
            case R.id.tvGetVerifyCode:
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The literal "1" is passed to sendVerifyCode unchanged. The subscription is made
                // on the io scheduler and the reply is observed on the main thread because Toast
                // needs the UI looper.
                ApiClient.getApi().sendVerifyCode(phone, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiRet<Boolean>>() {
                            @Override
                            public void accept(ApiRet<Boolean> apiRet) {
                                LogUtil.error("sendVerifyCode" + apiRet);
                                // Code 0 means the code was sent; any other code shows the
                                // server's own message instead.
                                Toast.makeText(context, apiRet.code == 0 ? "验证码已发送" : apiRet.message, Toast.LENGTH_SHORT).show();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.error("sendVerifyCode Error" + throwable);
                                // Network and parse errors both reach this consumer and get the
                                // same generic disconnected toast.
                                Toast.makeText(context, "与服务器断连", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.btnLogin:
                // Checks run as phone, then code, then the agreement checkbox, so only the first
                // failure is reported. For example, an empty phone with the box unchecked shows
                // only the phone prompt.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(code)) {
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (!binding.cbProtocol.isChecked()) {
                    Toast.makeText(context, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                } else {
                    login(phone, code);
                }
                break;
        }
    }

    public void login(String phone, String code) {
        ApiClient.getApi().login(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<LoginedInfo>>() {
                    @Override
                    public void accept(ApiRet<LoginedInfo> apiRet) {
                        LogUtil.error("login" + apiRet);
                        // The user is set in memory and saved before openHome. That way
                        // HomeActivity and a later cold start both find it.
                        if (apiRet.code == 0) {
                            App.currentUser = apiRet.data;
                            SharedPrefsUtil.putObject(context, apiRet.data);
                            openHome();
                        } else {
                            Toast.makeText(context, apiRet.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("login Error" + throwable);
                        Toast.makeText(context, "与服务器断连", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * finish removes the login screen from the back stack, so Back from Home does not return here.
     */
    public void openHome() {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }
}
