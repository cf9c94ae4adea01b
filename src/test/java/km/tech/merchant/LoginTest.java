/*
 * Covers LoginActivity: requesting a code, rejecting missing inputs, logging in, showing a server
 * error, and skipping or dropping a saved session. fill opens a fresh activity for every check and
 * sets phone, code and the agreement checkbox, so checks never share a form. A login counts as
 * done only when HomeActivity has started, App.currentUser is set, and the same token is saved
 * through SharedPrefsUtil.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.HomeActivity;
import util.SharedPrefsUtil;

public class LoginTest extends AppTest {
    static final String NEW_PHONE = "13800000002";

    /**
     * Opens a new LoginActivity on each call, so earlier activities in the same test carry no
     * state into later checks.
     */
    LoginActivity fill(String phone, String code, boolean agreed) {
        LoginActivity activity = open(LoginActivity.class);
        activity.binding.etPhoneNumber.setText(phone);
        activity.binding.etVerificationCode.setText(code);
        activity.binding.cbProtocol.setChecked(agreed);
        return activity;
    }

    @Test
    public void codeThenLoginOpensHomeAndSavesTheUser() {
        LoginActivity activity = fill(NEW_PHONE, "", true);
        activity.binding.tvGetVerifyCode.performClick();
        // The code is read back from the stub server once it has been issued, so the test never
        // needs to know it in advance.
        waitUntil(() -> server.lastCode(NEW_PHONE) != null);
        activity.binding.etVerificationCode.setText(server.lastCode(NEW_PHONE));
        activity.binding.btnLogin.performClick();
        waitUntil(activity::isFinishing);

        assertEquals(HomeActivity.class.getName(), started());
        assertEquals(NEW_PHONE, App.currentUser.getPhone());
        assertEquals(App.currentUser.getToken(), SharedPrefsUtil.getObject(activity, LoginedInfo.class).getToken());
    }

    @Test
    public void missingInputsSendNothing() {
        // Inputs are checked in order, phone for the code request, then code, then the agreement
        // checkbox for login, each with its own toast.
        fill("", "", true).binding.tvGetVerifyCode.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        fill(NEW_PHONE, "", true).binding.btnLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(NEW_PHONE, "123456", false).binding.btnLogin.performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Gives any pending work a chance to run before the server is asked whether a code was
        // sent.
        waitUntil(() -> true);
        assertNull(server.lastCode(NEW_PHONE));
        assertNull(App.currentUser);
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        LoginActivity activity = fill(NEW_PHONE, "000000", true);
        activity.binding.btnLogin.performClick();
        // The toast text comes from the server's reply; the activity stays open and no user is
        // set.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(App.currentUser);
    }

    @Test
    public void savedUserOpensHomeAndExpiredLoginDropsIt() {
        LoginedInfo user = loginAs("13800000001");
        SharedPrefsUtil.putObject(org.robolectric.RuntimeEnvironment.getApplication(), user);
        // With a saved user the activity forwards to HomeActivity and is already finishing right
        // after opening.
        assertTrue(open(LoginActivity.class).isFinishing());
        assertEquals(HomeActivity.class.getName(), started());

        // The expired_login extra makes it stay open, clear App.currentUser and remove the saved
        // object.
        LoginActivity expired = start(LoginActivity.class, new Intent().putExtra("expired_login", true)).get();
        assertFalse(expired.isFinishing());
        assertNull(App.currentUser);
        assertNull(SharedPrefsUtil.getObject(expired, LoginedInfo.class));
    }
}
