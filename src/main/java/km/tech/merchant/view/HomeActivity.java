/*
 * Shows the merchant home screen: a title taken from the current user, four tiles that open other
 * screens, and a banner of four bundled images. Each onResume checks certification. A user with an
 * eid of 0 gets the not-certified dialog at once, and any other user whose stored status isn't 3
 * triggers a status request. That reply picks the dialog and updates the stored user and the
 * title. The person tile is started with request code 1001, so a 101 result passed back after
 * logout closes this screen too.
 */
package km.tech.merchant.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import e.e.b.f_2;
import e.e.b.j.c_2;

import app.ui.adapter.BannerImageAdapter;
import app.ui.callback.DataCallback;
import app.binding.HomeBinding;
import app.viewmodel.CertStatusViewModel;
import ui.BaseVmActivity;

import java.util.ArrayList;
import java.util.List;

import km.tech.life.R;
import km.tech.merchant.App;
import km.tech.merchant.bean.CertStatusModel;
import km.tech.merchant.bean.DataBean;

public class HomeActivity extends BaseVmActivity<CertStatusViewModel, HomeBinding> implements View.OnClickListener {

    public Banner banner;
    public ConfirmPopupView confirmPopupView;
    
    @Override
    public void initData() {
        // An eid of 0 shows the app name here, and onResume treats the same case as not certified;
        // a later status reply replaces the title with the returned name.
        binding.tvTitle.setText(App.currentUser.getEid() == 0 ? context.getString(R.string.app_name) : App.currentUser.getEname());
        binding.setHandler(this);
        viewModel.setContext(this);
    }

    @Override
    public void initView() {
        binding.rlPickup.setOnClickListener(this);
        binding.rlDeliveryStaffManager.setOnClickListener(this);
        binding.rlStatistics.setOnClickListener(this);
        binding.rlPerson.setOnClickListener(this);

        banner = binding.banner;
        banner.setAdapter(new BannerImageAdapter(getBanners(), this));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onViewModelEvent(Object eventType) {

    }

    public List<DataBean> getBanners() {
        List<DataBean> list = new ArrayList<>();

        list.add(new DataBean(R.drawable.aayi3x,"", 1));
        list.add(new DataBean(R.drawable.aaer3x, "", 1));
        list.add(new DataBean(R.drawable.aasan3x, "", 1));
        list.add(new DataBean(R.drawable.aasi3x, "", 1));

        return list;
    }

    public static void setImage(final ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }

    @Override
    public CertStatusViewModel createViewModel() {
        return new ViewModelProvider(this).get(CertStatusViewModel.class);
    }

    /**
     * isOpen decides what confirming does: when true the callback opens EnterApplyActivity with
     * status as the cert_status extra, and when false the callback does nothing. Each call
     * replaces confirmPopupView, so onPause only sees the latest dialog.
     */
    public final void showCertDialog(String title, String content, boolean isOpen, int status) {
        f_2.a builder = new f_2.a(context);
        builder.d(true);
        builder.c(Boolean.TRUE);
        confirmPopupView = builder.a(title, content, new c_2() {
            @Override
            public void a() {
                if (isOpen) {
                    Intent intent = new Intent(HomeActivity.this, EnterApplyActivity.class);
                    intent.putExtra("cert_status", status);
                    startActivity(intent);
                }
            }
        });
        confirmPopupView.J = true;
        confirmPopupView.G();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is returned once the user has logged out
        if (requestCode == 1001 && resultCode == 101) {
            // Request code 1001 is the one onClick uses for PersonActivity, which forwards this
            // 101 after LogoutActivity sets it.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Only the person tile waits for a result and returns early; the other tiles share the
        // start call below, and an unmatched id leaves intent null so nothing starts.
        switch (v.getId()) {
            case R.id.rlPickup:
                intent = new Intent(this, PickupActivity.class);
                break;
            case R.id.rlDeliveryStaffManager:
                intent = new Intent(this, CourierInfoActivity.class);
                break;
            case R.id.rlStatistics:
                intent = new Intent(this, DataCenterActivity.class);
                break;
            case R.id.rlPerson:
                startActivityForResult(new Intent(this, PersonActivity.class), 1001);
                return;
        }
        if (intent != null) startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // confirmPopupView stays null until showCertDialog first runs, so a pause before any
        // dialog skips this.
        if (confirmPopupView != null && confirmPopupView.C()) {
            confirmPopupView.s();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For users with an eid, only a stored status of 3 skips the request; the reply below
        // keeps that stored status current.
        if (App.currentUser.getEid() == 0) {
            showCertDialog("未认证", "请点击确定完成认证", true, 1);
        } else if (App.currentUser.getCertStatus() != 3) {
            viewModel.requestCertStatus(new DataCallback<CertStatusModel>() {
                @Override
                public void onDataLoaded(CertStatusModel result) {
                    Log.e("TAG", "result: "+result);
                    // Reply mapping: a null reply or status 1 shows the confirmable not-certified
                    // dialog, 2 shows an in-review dialog whose confirm opens nothing, and 4 shows
                    // a retry dialog. Any other value shows nothing; for example a reply of 3 only
                    // updates the stored user and the title, so the next onResume sends no
                    // request.
                    if (result != null) {
                        if (result.getCert_status() == 1) {
                            showCertDialog("未认证", "请点击确定完成认证", true, 1);
                        } else if (result.getCert_status() == 2) {
                            showCertDialog("认证中", "请耐心等待审核！", false, 2);
                        } else if (result.getCert_status() == 4) {
                            showCertDialog("认证失败", "请点击确定重新认证", true, 4);
                        }
                    } else {
                        showCertDialog("未认证", "请点击确定完成认证", true, 1);
                    }
                    if (result != null) {
                        App.currentUser.setCert_status(result.getCert_status());
                        App.currentUser.setEname(result.getName());
                        binding.tvTitle.setText(result.getName());
                    }
                }
            });
        }
    }
}
