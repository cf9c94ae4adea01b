/*
 * Drives the courier screens against the stub server held in the inherited server field: the paged
 * list, the per-courier status screen and the add form. The courier helper reads the server's own
 * JSON for the merchant, so tests can check that a click changed data on the server and not only
 * on screen. Each test logs in as the same merchant, opens an activity, clicks through its
 * binding, and uses waitUntil before checking results that depend on network responses.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.binding.CourierDetailBinding;
import km.tech.life.R;
import km.tech.merchant.bean.CourierModel;
import km.tech.merchant.view.AddCourierActivity;
import km.tech.merchant.view.CourierInfoActivity;
import km.tech.merchant.view.RemoveCourierActivity;

public class CouriersTest extends AppTest {
    static final String MERCHANT = "13800000001";

    /**
     * Scans the merchant's couriers array for an entry with this phone and returns it as the
     * server holds it, or null when none matches.
     */
    static JsonObject courier(String phone) {
        for (JsonElement c : server.merchant(MERCHANT).getAsJsonArray("couriers")) {
            if (c.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void listOpensACourierAndDialsIt() {
        loginAs(MERCHANT);
        CourierInfoActivity activity = open(CourierInfoActivity.class);
        // The merchant starts with three couriers in the server data.
        waitUntil(() -> activity.adapter.getData().size() == 3);
        CourierModel first = activity.adapter.getData().get(0);
        View row = row(activity.binding.recyclerView, 0);
        CourierDetailBinding binding = DataBindingUtil.getBinding(row);
        assertEquals(first.getName(), binding.tvName.getText().toString());

        // The action icon dials the courier: the next started intent carries a tel: URI built from
        // its phone.
        binding.actionIcon.performClick();
        assertEquals("tel:" + first.getPhone(), nextStarted().getDataString());
        // Tapping the row opens RemoveCourierActivity for a result and passes the whole
        // CourierModel as the courier_info extra.
        row.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RemoveCourierActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(first.getId(), ((CourierModel) opened.intent.getSerializableExtra("courier_info")).getId());
    }

    @Test
    public void pagesLoadOnDemandAndAnyReturnReloadsPageOne() throws Exception {
        loginAs(MERCHANT);
        // Nine added couriers plus the three existing make twelve, so a page of ten leaves two for
        // page 2.
        for (int i = 0; i < 9; i++) {
            ApiClient.getApi().addDelivery("师傅" + i, "1391111000" + i).blockingFirst();
        }
        CourierInfoActivity activity = open(CourierInfoActivity.class);
        waitUntil(() -> activity.adapter.getData().size() == 10);
        // Load more appends page 2: 10 + 2 = 12 rows, and page becomes 2.
        activity.adapter.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> activity.adapter.getData().size() == 12);
        assertEquals(2, activity.page);

        row(activity.binding.recyclerView, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Even a cancelled return reloads page one, dropping the list back to ten rows and page
        // back to 1.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null);
        waitUntil(() -> activity.adapter.getData().size() == 10);
        assertEquals(1, activity.page);
    }

    @Test
    public void statusButtonTogglesTheCourierOnTheServer() {
        loginAs(MERCHANT);
        // The model is built from the server's JSON so the screen starts from the state the server
        // holds.
        CourierModel model = new com.google.gson.Gson().fromJson(courier("13900000001"), CourierModel.class);
        RemoveCourierActivity activity = start(RemoveCourierActivity.class, new Intent().putExtra("courier_info", model)).get();
        // Relation status 1 shows the active label and offers the forbid action on the button.
        assertEquals(activity.getString(R.string.active), activity.binding.statusView.getText().toString());
        assertEquals(activity.getString(R.string.forbidden_courier), activity.binding.courierStatusButton.getText().toString());

        // Each click flips relation_status between 1 and 2 on the server and swaps both the status
        // text and the button label.
        activity.binding.courierStatusButton.performClick();
        waitUntil(() -> activity.courier.getRelation_status() == 2);
        assertEquals(2, courier("13900000001").get("relation_status").getAsInt());
        assertEquals(activity.getString(R.string.forbidden), activity.binding.statusView.getText().toString());
        assertEquals(activity.getString(R.string.active_courier), activity.binding.courierStatusButton.getText().toString());

        activity.binding.courierStatusButton.performClick();
        waitUntil(() -> activity.courier.getRelation_status() == 1);
        assertEquals(1, courier("13900000001").get("relation_status").getAsInt());

        CourierModel removed = new com.google.gson.Gson().fromJson(courier("13900000001"), CourierModel.class);
        // An id the server does not know makes the update fail; the screen keeps status 1 and the
        // active label.
        removed.setId(-5);
        RemoveCourierActivity gone = start(RemoveCourierActivity.class, new Intent().putExtra("courier_info", removed)).get();
        gone.binding.courierStatusButton.performClick();
        // The updateCourierStatus count reaches 3 only once this refused call has been made, after
        // the two toggles above.
        waitUntil(() -> logged("updateCourierStatus") == 3);
        assertEquals(1, gone.courier.getRelation_status());
        assertEquals(activity.getString(R.string.active), gone.binding.statusView.getText().toString());

        activity.binding.callImage.performClick();
        assertEquals("tel:13900000001", nextStarted().getDataString());
    }

    @Test
    public void titleBarAddsACourierAndTheListReloads() {
        loginAs(MERCHANT);
        CourierInfoActivity list = open(CourierInfoActivity.class);
        waitUntil(() -> list.adapter.getData().size() == 3);
        // The title bar's right icon opens AddCourierActivity for a result; the same intent is
        // then used both to start the form and to hand the result back.
        list.binding.titleBinding.ivRight.performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddCourierActivity.class.getName(), request.intent.getComponent().getClassName());

        AddCourierActivity add = start(AddCourierActivity.class, request.intent).get();
        // Validation runs name before phone, toasting about the first empty field; each click with
        // a missing field is answered by a toast alone.
        add.binding.btnNext.performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        add.binding.etName.setText("新师傅");
        add.binding.btnNext.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        add.binding.etPhone.setText("13922223333");
        add.binding.btnNext.performClick();
        // On success the form toasts, sets RESULT_OK and finishes, and the server now holds the
        // new courier under its phone.
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("新师傅", courier("13922223333").get("name").getAsString());

        // Returning RESULT_OK to the list reloads it, now with four couriers.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil(() -> list.adapter.getData().size() == 4);
    }

    @Test
    public void aRefusedAddToastsAndStays() {
        loginAs(MERCHANT);
        AddCourierActivity add = open(AddCourierActivity.class);
        add.binding.etName.setText("王师傅");
        // This phone already belongs to one of the merchant's couriers, so the add is refused: the
        // form toasts and stays open.
        add.binding.etPhone.setText("13900000001");
        add.binding.btnNext.performClick();
        waitUntil(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!add.isFinishing());
    }
}
