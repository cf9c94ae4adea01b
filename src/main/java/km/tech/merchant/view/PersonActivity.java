/*
 * Shows the user's nickname, phone and delivery revenue, and links to the logout, bill detail,
 * feedback and about screens. Revenue starts at zeros and is replaced when the repository callback
 * delivers it. Logout is opened with request code 1001 so that its 101 result can be forwarded to
 * HomeActivity, which closes on the same code.
 */
package km.tech.merchant.view;

import android.content.Intent;
import android.view.View;

import app.ui.callback.DataCallback;
import app.binding.BillEarningsBinding;

import km.tech.life.R;
import km.tech.merchant.App;
import km.tech.merchant.bean.BillEarningsModel;

import ui.BaseActivity;
import app.api.AreaRepository;

public class PersonActivity extends BaseActivity<BillEarningsBinding> implements View.OnClickListener {

    @Override
    public void initData() {
        // A zeroed model keeps the bound layout filled before the revenue reply arrives; the reply
        // replaces the model whole.
        binding.setModel(new BillEarningsModel(0f, 0f, 0f));
        binding.tvNickname.setText(App.currentUser.getNickname());
        binding.tvPhone.setText(App.currentUser.getPhone());
        AreaRepository.getInstance(context).getDeliveryRevenue(new DataCallback<BillEarningsModel>() {
            @Override
            public void onDataLoaded(BillEarningsModel result) {
                binding.setModel(result);
            }
        });
    }

    @Override
    public void initView() {
        binding.ivEdit.setOnClickListener(this);
        binding.tvBillDetail.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvUs.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pass the logout result on to the caller
        if (requestCode == 1001 && resultCode == 101) {
            // Re-sending 101 lets HomeActivity's own 1001 check close it once this screen
            // finishes.
            setResult(101);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ivEdit:
                startActivityForResult(new Intent(this, LogoutActivity.class), 1001);
                return;
            case R.id.tvBillDetail:
                intent = new Intent(this, BillDetailActivity.class);
                break;
            case R.id.tvFeedback:
                intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_url", "https://api.merchant-app.example/feedback/YOUR_FEEDBACK_KEY");
                intent.putExtra("web_title", getString(R.string.feedback));
                break;
            case R.id.tvUs:
                intent = new Intent(this, AboutUsActivity.class);
                break;
        }
        // ivEdit has already returned; an unmatched id leaves intent null and starts nothing.
        if (intent != null) startActivity(intent);
    }
}
