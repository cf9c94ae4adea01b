/*
 * Robolectric tests of the merchant application form in EnterApplyActivity, run against the test
 * MerchantServer. The main test walks a new merchant through three steps: store details with area
 * and college, identity with two ID photos, and business licence. The server then holds
 * cert_status 2. Other tests cover picks that are not images, an area picker that goes down to
 * towns, reloading and resubmitting a failed certification, and the storage permission and upload
 * failure paths. The helpers drive the UI: choose taps rows in the picker popup, pick and
 * pickPhoto answer the gallery request with a content cursor, and uploaded waits for formFields to
 * gain a key.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;

import km.tech.life.R;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.EnterApplyActivity;
import stub.server.MerchantServer;
import util.SharedPrefsUtil;

/**
 * Native graphics lets Bitmap compress and decode handle real pixels, which the check on the
 * stored photo's size needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyTest extends AppTest {

    /**
     * The cert_status extra selects the starting step; the tests pass 1 for a new merchant and 4
     * for a failed certification.
     */
    static EnterApplyActivity apply(int certStatus) {
        return start(EnterApplyActivity.class, new Intent().putExtra("cert_status", certStatus)).get();
    }

    /**
     * Only the newest toast is compared. If a click shows no toast, the earlier text remains and
     * the assertion fails instead of passing.
     */
    static void toast(View button, String text) {
        button.performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Static and shared across calls so choose can tell a freshly loaded level from the list it
     * just tapped.
     */
    static ListAdapter tapped;

    /** Waits for the open picker's list to show the next level's count of rows, then taps the row. */
    static void choose(int count, int position) {
        // The latest popup's list is read each time. Requiring an adapter other than the last
        // tapped one plus the expected count means two levels of equal size, such as 2 and 2 in
        // the main test, are not tapped on the same list twice.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter() != tapped && list.getAdapter().getCount() == count);
        tapped = list.getAdapter();
        list.performItemClick(null, position, position);
    }

    /** Answers the image pick for the request with a 1000x1500 photo, as the gallery would. */
    static void pickPhoto(EnterApplyActivity activity, View image) throws Exception {
        // A real JPEG on disk is needed because the activity reads the path from the gallery
        // cursor. Its 1000x1500 size is what later shows the upload was scaled to 720x1080,
        // keeping the 2:3 shape.
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pick(activity, image, new Object[][] {{file.getPath()}});
    }

    /** Answers the image pick with a gallery whose rows for the picked item hold these paths. */
    static void pick(EnterApplyActivity activity, View image, Object[][] paths) {
        // The click must start an ACTION_PICK for result. A cursor whose DATA column holds the
        // given paths is registered for a new content uri (nanoTime keeps repeated picks
        // distinct), and that uri is returned as the result.
        image.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://gallery/images/" + System.nanoTime());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(paths);
        shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static String uploaded(EnterApplyActivity activity, String key) {
        // Uploads finish off the main thread. The key appears in formFields only once an upload
        // has succeeded, and its value is what is later compared with the server's record.
        waitUntil(() -> activity.formFields.containsKey(key));
        return activity.formFields.get(key);
    }

    @Test
    public void newMerchantCreatesTheStoreAndSubmitsTheCertification() throws Exception {
        // loginAs sets App.currentUser directly. The storage permission is granted before the form
        // opens, because without it a tap on an image starts no pick.
        LoginedInfo user = loginAs("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EnterApplyActivity activity = apply(1);
        // Status 1 opens on step one. An empty name and then a missing house number each stop
        // btnNext with a toast.
        assertEquals(View.VISIBLE, activity.stepOneLayout.getVisibility());
        toast(activity.binding.btnNext, "请填写店铺名称");
        activity.binding.etName.setText("新驿站");
        toast(activity.binding.btnNext, "请填写门牌号");

        activity.binding.etPickupAddress.performClick();
        // Three picker levels of 2, 2 and 3 rows; taking index 2 at the last level fills the
        // address text and joins one code per level with commas.
        choose(2, 0);
        choose(2, 0);
        choose(3, 2);
        assertEquals("广东省深圳市宝安区", activity.binding.etPickupAddress.getText().toString());
        assertEquals("440000,440300,440306", activity.districtCode);
        activity.binding.etCollege.performClick();
        choose(3, 1);
        assertEquals("南方科技大学", activity.binding.etCollege.getText().toString());

        activity.binding.etStoreName2.setText("1栋101");
        // The first submit of step one creates the store on the server, and the eid it assigns is
        // noted before going back.
        activity.binding.btnNext.performClick();
        waitUntil(() -> activity.stepTwoLayout.getVisibility() == View.VISIBLE);
        int eid = server.merchant("13800000002").get("eid").getAsInt();
        // Going back and submitting a new name must update the same store. The eid stays the same,
        // both the in-memory user and the saved user carry it, and the store takes the new name.
        activity.binding.btnPre2.performClick();
        assertEquals(View.VISIBLE, activity.stepOneLayout.getVisibility());
        activity.binding.etName.setText("新驿站二");
        activity.binding.btnNext.performClick();
        waitUntil(() -> activity.stepTwoLayout.getVisibility() == View.VISIBLE);
        JsonObject store = server.merchant("13800000002");
        assertEquals(eid, store.get("eid").getAsInt());
        assertEquals(eid, user.getEid());
        assertEquals("新驿站二", store.getAsJsonObject("store").get("name").getAsString());
        assertEquals(user.getEid(), SharedPrefsUtil.getObject(activity, LoginedInfo.class).getEid());

        // Step two checks, in order, the real name, the ID number and the front photo. A 17-digit
        // number is refused and the 18-digit one accepted.
        toast(activity.binding.btnNext2, "请填写真实姓名");
        activity.binding.etIdentify.setText("李四");
        activity.binding.etDetailAddress.setText("44030519900101123");
        toast(activity.binding.btnNext2, "请输入正确的身份证号码");
        activity.binding.etDetailAddress.setText("440305199001011234");
        toast(activity.binding.btnNext2, "请上传身份证");
        pickPhoto(activity, activity.binding.ivIdentify1);
        String front = uploaded(activity, "id1");
        // The object key starts at "express/" inside the stored value. Decoding the stored bytes
        // shows the 1000x1500 pick was stored at 720x1080.
        byte[] object = server.object(MerchantServer.BUCKET, front.substring(front.indexOf("express/")));
        Bitmap stored = BitmapFactory.decodeByteArray(object, 0, object.length);
        assertEquals(720, stored.getWidth());
        assertEquals(1080, stored.getHeight());
        pickPhoto(activity, activity.binding.ivIdentify2);
        uploaded(activity, "id2");
        activity.binding.btnNext2.performClick();
        // Step three is visible right after the click, with no wait on the server.
        assertEquals(View.VISIBLE, activity.stepThreeLayout.getVisibility());

        activity.binding.etStoreName.setText("新驿站");
        activity.binding.etBusinessNumber.setText("914403000");
        // A 9-character licence number is refused here and a 12-character one is accepted.
        toast(activity.binding.btnConfirm, "请填写正确的营业执照号码");
        activity.binding.etBusinessNumber.setText("91440300MA5D");
        toast(activity.binding.btnConfirm, "请上传营业执照");
        pickPhoto(activity, activity.binding.ivBusiness);
        uploaded(activity, "license");
        activity.binding.btnConfirm.performClick();
        // Confirm submits everything, and the activity finishes afterwards. The server then holds
        // cert_status 2, the ID number and the front photo value taken from formFields.
        waitUntil(activity::isFinishing);
        JsonObject merchant = server.merchant("13800000002");
        assertEquals(2, merchant.get("cert_status").getAsInt());
        assertEquals("440305199001011234", merchant.getAsJsonObject("cert").get("idno").getAsString());
        assertEquals(front, merchant.getAsJsonObject("cert").get("id1").getAsString());
    }

    @Test
    public void aPickThatIsNoReadableImageUploadsNothing() throws Exception {
        loginAs("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EnterApplyActivity activity = apply(1);
        // Two picks that yield no image: a cursor row with a null path, then the path of a text
        // file.
        pick(activity, activity.binding.ivIdentify1, new Object[][] {{null}});
        File text = File.createTempFile("notes", ".txt");
        Files.write(text.toPath(), "no picture".getBytes());
        pick(activity, activity.binding.ivIdentify1, new Object[][] {{text.getPath()}});
        // The progress dialog is checked before the looper is drained; idle then runs any posted
        // callback so a late upload could still add id1 before the last check.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(activity.formFields.containsKey("id1"));
    }

    @Test
    public void areaPickerGoesDownToTownsBelowADistrictThatIsNoLeaf() {
        loginAs("13800000002");
        EnterApplyActivity activity = apply(1);
        activity.binding.etPickupAddress.performClick();
        // Choosing index 1 at the top gives one city and then two districts. District 0 is not a
        // leaf, so a fourth level of two towns follows, and the town's nine-digit code is appended
        // as a fourth part.
        choose(2, 1);
        choose(1, 0);
        choose(2, 0);
        choose(2, 1);
        assertEquals("北京市北京市海淀区燕园街道", activity.binding.etPickupAddress.getText().toString());
        assertEquals("110000,110100,110108,110108002", activity.districtCode);

        // Second run to the same town level. After the click on rb2, tapping row 1 selects a
        // district (朝阳区), so the address and code stop at three levels.
        activity.binding.etPickupAddress.performClick();
        choose(2, 1);
        choose(1, 0);
        choose(2, 0);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = content.findViewById(R.id.lv);
        waitUntil(() -> list.getAdapter() != tapped && list.getAdapter().getCount() == 2);
        content.findViewById(R.id.rb2).performClick();
        list.performItemClick(null, 1, 1);
        assertEquals("北京市北京市朝阳区", activity.binding.etPickupAddress.getText().toString());
        assertEquals("110000,110100,110105", activity.districtCode);
    }

    @Test
    public void failedCertificationIsLoadedEditedAndUpdated() {
        loginAs("13800000003");
        EnterApplyActivity activity = apply(4);
        assertEquals(View.VISIBLE, activity.stepTwoLayout.getVisibility());
        waitUntil(() -> activity.binding.etIdentify.getText().toString().equals("孙七"));
        assertEquals("110108199202023456", activity.binding.etDetailAddress.getText().toString());
        activity.binding.etIdentify.setText("孙八");
        activity.binding.btnNext2.performClick();
        // Going forward to step three and back must keep the edited name. The final submit stores
        // 孙八 as applicant and sets cert_status back to 2.
        activity.binding.btnPre3.performClick();
        assertEquals(View.VISIBLE, activity.stepTwoLayout.getVisibility());
        activity.binding.btnNext2.performClick();
        activity.binding.btnConfirm.performClick();
        waitUntil(activity::isFinishing);
        JsonObject merchant = server.merchant("13800000003");
        assertEquals("孙八", merchant.getAsJsonObject("cert").get("applicant").getAsString());
        assertEquals(2, merchant.get("cert_status").getAsInt());
    }

    @Test
    public void photosNeedThePermissionAndAFailedUploadToasts() throws Exception {
        loginAs("13800000003");
        EnterApplyActivity withoutPermission = apply(1);
        withoutPermission.binding.ivIdentify1.performClick();
        assertEquals(null, shadowOf(withoutPermission).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Binding port 0 and closing the socket yields a local port with no listener, so the
        // upload connection to it is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Only the upload endpoint is redirected; the failure must show the retry toast and leave
        // id1 out of formFields.
        System.setProperty("merchant.oss.endpoint", "http://127.0.0.1:" + closed.getLocalPort());
        try {
            EnterApplyActivity activity = apply(1);
            pickPhoto(activity, activity.binding.ivIdentify1);
            waitUntil(() -> "上传失败，请检查网络并重新上传！".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!activity.formFields.containsKey("id1"));
        } finally {
            // Runs even when an assertion fails, so the settings point at the test server again
            // for later tests.
            server.pointAppHere();
        }
    }
}
