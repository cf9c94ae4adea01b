/*
 * Checks what HomeActivity shows for merchants in different certification states, using the stub
 * server's per-merchant data and setCertStatus to pick the state before the screen opens. A
 * certified merchant sees the store title, a four-page banner and entries that start the other
 * screens, with no dialog. Other states raise a dialog whose positive button leads to
 * EnterApplyActivity carrying the current cert_status, while the in-review state only informs.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import km.tech.life.R;
import km.tech.merchant.view.CourierInfoActivity;
import km.tech.merchant.view.DataCenterActivity;
import km.tech.merchant.view.EnterApplyActivity;
import km.tech.merchant.view.HomeActivity;
import km.tech.merchant.view.PersonActivity;
import km.tech.merchant.view.PickupActivity;

public class HomeTest extends AppTest {

    @Test
    public void certifiedHomeShowsStoreBannerAndEntries() {
        loginAs("13800000001");
        HomeActivity home = open(HomeActivity.class);
        assertEquals("南山大学驿站", home.binding.tvTitle.getText().toString());
        assertEquals(4, home.banner.getRealCount());

        // Each entry starts its own screen; started() reads the class name of the next started
        // intent.
        home.binding.rlPickup.performClick();
        assertEquals(PickupActivity.class.getName(), started());
        home.binding.rlDeliveryStaffManager.performClick();
        assertEquals(CourierInfoActivity.class.getName(), started());
        home.binding.rlStatistics.performClick();
        assertEquals(DataCenterActivity.class.getName(), started());
        home.binding.rlPerson.performClick();
        // The person entry is started for a result with request code 1001.
        assertEquals(1001, shadowOf(home).getNextStartedActivityForResult().requestCode);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void storelessMerchantIsAskedToApply() {
        // This merchant has no store, so the title falls back to the app name and a dialog asks to
        // apply.
        loginAs("13800000002");
        HomeActivity home = open(HomeActivity.class);
        assertEquals(home.getString(R.string.app_name), home.binding.tvTitle.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请点击确定完成认证", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the click's queued work run before the started intent is read.
        idle();
        Intent apply = nextStarted();
        assertEquals(EnterApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The apply screen receives cert_status 1 for this merchant.
        assertEquals(1, apply.getIntExtra("cert_status", -1));
    }

    @Test
    public void failedCertificationAsksToApplyAgain() {
        loginAs("13800000003");
        // The status is changed on the server before opening, so the dialog appears only after the
        // home screen's response arrives; hence the wait.
        server.setCertStatus("13800000003", 4);
        HomeActivity home = open(HomeActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("认证失败", shadowOf(dialog).getTitle().toString());
        assertEquals("海淀校园驿站", home.binding.tvTitle.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The apply screen receives the failed status, 4, as cert_status.
        assertEquals(4, nextStarted().getIntExtra("cert_status", -1));
    }

    @Test
    public void certificationInReviewOnlyInforms() {
        loginAs("13800000003");
        server.setCertStatus("13800000003", 2);
        open(HomeActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请耐心等待审核！", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = nextStarted();
        // Confirming the in-review dialog must start nothing, or at least not the apply screen.
        assertTrue(next == null || !next.getComponent().getClassName().equals(EnterApplyActivity.class.getName()));
    }
}
