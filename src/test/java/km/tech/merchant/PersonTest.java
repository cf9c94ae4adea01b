/*
 * Tests the merchant's personal area: the data centre's bars and date pickers, the person screen's
 * revenue and links, the paged bill list, bill amount formatting, and logout. pick drives
 * whichever DatePickerDialog the last click opened, so screens that write picked dates can be
 * checked. A logout is reported with result code 101, which PersonActivity and HomeActivity both
 * answer by finishing. The last test stops the stub server to force a network failure and restarts
 * it on the same port so later tests still reach it.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.LocalDate;

import app.api.ApiClient;
import app.ui.adapter.BillDetailAdapter;
import app.utils.PhoneDialer;
import km.tech.life.R;
import km.tech.merchant.bean.BillDetailModel;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.AboutUsActivity;
import km.tech.merchant.view.BillDetailActivity;
import km.tech.merchant.view.DataCenterActivity;
import km.tech.merchant.view.HomeActivity;
import km.tech.merchant.view.LogoutActivity;
import km.tech.merchant.view.PersonActivity;
import km.tech.merchant.view.WebActivity;
import stub.server.MerchantServer;
import util.SharedPrefsUtil;

public class PersonTest extends AppTest {
    static final String MERCHANT = "13800000001";

    /** Picks the date in the dialog that the last click opened. */
    static void pick(int year, int month, int day) {
        // Casts the latest dialog, so this only works after a click that opened a
        // DatePickerDialog; month is zero-based as updateDate expects, so 0 is January.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the positive button's listener write the date before the caller reads it.
        idle();
    }

    @Test
    public void dataCentreShowsBarsAndWritesPickedDates() {
        loginAs(MERCHANT);
        DataCenterActivity activity = open(DataCenterActivity.class);
        assertEquals(activity.getString(R.string.data_center), activity.binding.titleBinding.tvTitle.getText().toString());
        // The second bar is expected at exactly half its length and in data_blue.
        assertEquals(0.5f, activity.binding.dcSeekBar2.fraction, 0f);
        assertEquals(activity.getResources().getColor(R.color.data_blue), activity.binding.dcSeekBar2.color);
        activity.binding.tvStartDate.performClick();
        pick(2024, 0, 5);
        // Picked dates are written as year-month-day with two-digit month and day, so month 0 and
        // day 5 show as 01 and 05.
        assertEquals("2024-01-05", activity.binding.tvStartDate.getText().toString());
        activity.binding.tvEndDate.performClick();
        pick(2024, 1, 9);
        assertEquals("2024-02-09", activity.binding.tvEndDate.getText().toString());
        // The title bar's back icon finishes the screen.
        activity.binding.titleBinding.ivLeft.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personShowsRevenueAndOpensItsScreens() {
        loginAs(MERCHANT);
        PersonActivity activity = open(PersonActivity.class);
        assertEquals("张店长", activity.binding.tvNickname.getText().toString());
        // Revenue arrives asynchronously; the month and today figures are checked once the total
        // has been written.
        waitUntil(() -> activity.binding.totalRevenueText.getText().toString().equals("38.50"));
        assertEquals("29.50", activity.binding.monthRevenueText.getText().toString());
        assertEquals("9.50", activity.binding.todayRevenueText.getText().toString());

        activity.binding.tvBillDetail.performClick();
        assertEquals(BillDetailActivity.class.getName(), started());
        activity.binding.tvFeedback.performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The feedback entry opens WebActivity with a title and an https URL, and WebActivity
        // shows that title in its own tvTitle.
        assertEquals(activity.getString(R.string.feedback), web.getStringExtra("web_title"));
        assertTrue(web.getStringExtra("web_url").startsWith("https://"));
        WebActivity page = start(WebActivity.class, web).get();
        assertEquals(activity.getString(R.string.feedback), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        activity.binding.tvUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), started());

        activity.binding.ivEdit.performClick();
        ShadowActivity.IntentForResult logout = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LogoutActivity.class.getName(), logout.intent.getComponent().getClassName());
        // Result code 101 from LogoutActivity makes PersonActivity finish and pass 101 on to its
        // own caller.
        shadowOf(activity).receiveResult(logout.intent, 101, null);
        assertTrue(activity.isFinishing());
        assertEquals(101, shadowOf(activity).getResultCode());
    }

    @Test
    public void homeClosesWhenPersonReportsLogout() {
        loginAs(MERCHANT);
        HomeActivity home = open(HomeActivity.class);
        home.binding.rlPerson.performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 101, null);
        // HomeActivity also finishes on 101, so a logout closes both screens.
        assertTrue(home.isFinishing());
    }

    @Test
    public void billsPageRefreshAndRestartWhenADateIsPicked() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten bills dated today are added; with the merchant's existing bills, page one shows
            // ten and page two brings the default range to fifteen.
            server.addBill(MERCHANT, "E20240601" + i, 100 + i, 1, LocalDate.now() + " 08:0" + i + ":00");
        }
        loginAs(MERCHANT);
        BillDetailActivity activity = open(BillDetailActivity.class);
        // The start date defaults to seven days before today.
        assertEquals(PhoneDialer.dateAfterDays(-7), activity.binding.tvStartDate.getText().toString());
        waitUntil(() -> activity.adapter.getData().size() == 10);
        View first = row(activity.binding.recyclerView, 0);
        // The first row is a refund: a minus amount and the refund label in place of an order
        // number.
        assertEquals("-3.00", ((TextView) first.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(activity.getString(R.string.refund), ((TextView) first.findViewById(R.id.tvOrderCode)).getText().toString());

        activity.adapter.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> activity.adapter.getData().size() == 15);
        assertEquals(2, activity.page);
        // Refresh goes back to page one, and load more then reaches fifteen again, so paging
        // starts over after a refresh.
        pullToRefresh(activity.binding.swipeRefreshLayout);
        waitUntil(() -> activity.adapter.getData().size() == 10);
        activity.adapter.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> activity.adapter.getData().size() == 15);

        // Moving the start back fifteen days widens the range; picking the date resets page to 1
        // and reloads before any wait.
        LocalDate from = LocalDate.now().minusDays(15);
        activity.binding.tvStartDate.performClick();
        pick(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        assertEquals(from.toString(), activity.binding.tvStartDate.getText().toString());
        assertEquals(1, activity.page);
        waitUntil(() -> activity.adapter.getData().size() == 10);
        activity.adapter.getLoadMoreModule().loadMoreToLoading();
        // the withdrawal ten days ago is now in range
        waitUntil(() -> activity.adapter.getData().size() == 16);
        // The extra row in the wider range has type 3.
        assertEquals(3, activity.adapter.getData().get(15).getType());
    }

    @Test
    public void billAmountsAreSignedAndColouredByType() {
        // No login is needed: the screen is opened only to supply a context and resources for the
        // stand-alone views.
        BillDetailActivity activity = open(BillDetailActivity.class);
        TextView amount = new TextView(activity);
        amount.setId(R.id.tvAmount);
        TextView label = new TextView(activity);
        label.setId(R.id.tvOrderCode);
        BillDetailModel bill = new BillDetailModel();
        bill.setOrderno("E1");
        // Amounts are in cents: 1234 is shown as 12.34.
        bill.setAmount(1234);
        bill.setType(1);
        // bindBillText chooses what to write from the view's id: the signed amount for tvAmount, a
        // label for tvOrderCode.
        BillDetailAdapter.bindBillText(amount, bill);
        BillDetailAdapter.bindBillText(label, bill);
        assertEquals("+12.34", amount.getText().toString());
        // Type 1 is income: a plus sign, opaque blue text, and a label of order_number3 followed
        // by the order number.
        assertEquals(0xff0000ff, amount.getCurrentTextColor());
        assertEquals(activity.getString(R.string.order_number3) + "E1", label.getText().toString());

        // Type 2 is a refund: a minus sign, the bill_amount colour and the refund label.
        bill.setType(2);
        BillDetailAdapter.bindBillText(amount, bill);
        BillDetailAdapter.bindBillText(label, bill);
        assertEquals("-12.34", amount.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.bill_amount), amount.getCurrentTextColor());
        assertEquals(activity.getString(R.string.refund), label.getText().toString());

        // Type 3 uses the withdraw_order label.
        bill.setType(3);
        BillDetailAdapter.bindBillText(label, bill);
        assertEquals(activity.getString(R.string.withdraw_order), label.getText().toString());

        // Type 4 is also shown as a minus amount.
        bill.setType(4);
        BillDetailAdapter.bindBillText(amount, bill);
        assertEquals("-12.34", amount.getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndReturns101() {
        LoginedInfo user = loginAs(MERCHANT);
        // A saved user is stored first so the logout can be seen removing it.
        SharedPrefsUtil.putObject(org.robolectric.RuntimeEnvironment.getApplication(), user);
        LogoutActivity activity = open(LogoutActivity.class);
        assertEquals("张店长", activity.binding.tvAlias.getText().toString());
        // Exit finishes with 101, starts LoginActivity and clears both App.currentUser and the
        // saved object.
        activity.binding.btnExit.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals(LoginActivity.class.getName(), started());
        assertNull(App.currentUser);
        assertNull(SharedPrefsUtil.getObject(activity, LoginedInfo.class));
        // Restoring the user checks that a request made with it after logout still gets code
        // 10000.
        App.currentUser = user;
        assertEquals(10000, ApiClient.getApi().getExpressInfo().blockingFirst().code);
    }

    @Test
    public void logoutWithoutTheServerToastsAndStays() throws Exception {
        LoginedInfo user = loginAs(MERCHANT);
        LogoutActivity activity = open(LogoutActivity.class);
        // Keeps the port so the server can come back at the address the app already uses.
        int port = URI.create(server.url()).getPort();
        server.stop();
        try {
            activity.binding.btnExit.performClick();
            waitUntil(() -> "与服务器断连".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarting in finally keeps the server up for later tests even if the wait fails;
            // pointAppHere points the app at it again.
            server = MerchantServer.start(port);
            server.pointAppHere();
        }
        // A failed logout leaves the screen open and the same user logged in.
        assertFalse(activity.isFinishing());
        assertEquals(user, App.currentUser);
    }
}
