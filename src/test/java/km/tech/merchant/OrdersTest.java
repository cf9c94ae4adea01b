/*
 * Tests the order list and order detail screens against the stub server. PickupActivity keeps one
 * adapter and one page number per tab in the parallel arrays adapters and pageNumbers, indexed by
 * the tab's position in tabLayout. Tests select a tab, wait for its rows, then check paging,
 * refresh, the empty view, row clicks and the detail screen's copy and dial actions.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import km.tech.life.R;
import km.tech.merchant.view.OrderInfoActivity;
import km.tech.merchant.view.PickupActivity;

public class OrdersTest extends AppTest {
    static final String MERCHANT = "13800000001";

    /**
     * Reads the loaded row count of one tab's adapter, where tab is the position selected in
     * tabLayout.
     */
    static int rows(PickupActivity activity, int tab) {
        return activity.adapters[tab].getData().size();
    }

    @Test
    public void tabsListOrdersByStatusAndRowsOpenTheDetail() {
        loginAs(MERCHANT);
        PickupActivity activity = open(PickupActivity.class);
        // Tab 0 holds all six of the merchant's orders; tab 3 holds the two with status 3.
        waitUntil(() -> rows(activity, 0) == 6);
        activity.binding.tabLayout.getTabAt(3).select();
        waitUntil(() -> rows(activity, 3) == 2);
        assertEquals(3, activity.adapters[3].getData().get(1).getStatus());

        // The single RecyclerView rv shows the selected tab, so row 0 here is tab 3's first order.
        View first = row(activity.binding.rv, 0);
        first.performClick();
        // The row opens OrderInfoActivity with that order's number as the orderno extra.
        Intent detail = nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.adapters[3].getData().get(0).getOrderno(), detail.getStringExtra("orderno"));

        // The phone icon inside the row dials the courier with ACTION_DIAL rather than opening the
        // detail.
        first.findViewById(R.id.ivPhone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.adapters[3].getData().get(0).getDelivery_phone(), dial.getDataString());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Twelve added orders with status 1 bring tab 1 to fourteen: ten on page one, four on
            // page two.
            server.addOrder(MERCHANT, 1, "顾客" + i, "1370000" + (1000 + i));
        }
        loginAs(MERCHANT);
        PickupActivity activity = open(PickupActivity.class);
        activity.binding.tabLayout.getTabAt(1).select();
        waitUntil(() -> rows(activity, 1) == 10);
        activity.adapters[1].getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> rows(activity, 1) == 14);
        assertEquals(2, activity.pageNumbers[1]);

        // Pull to refresh starts tab 1 over: rows go back to the first ten and its page number to
        // 1.
        pullToRefresh(activity.binding.swipeRefreshLayout);
        waitUntil(() -> rows(activity, 1) == 10 && !activity.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(1, activity.pageNumbers[1]);
    }

    @Test
    public void aTabWithoutOrdersShowsTheEmptyView() {
        loginAs("13800000003");
        PickupActivity activity = open(PickupActivity.class);
        // This merchant has a single order, so tab 0 shows one row and hides the empty background.
        waitUntil(() -> rows(activity, 0) == 1);
        assertEquals(View.GONE, activity.binding.defaultBgLayout.getVisibility());
        activity.binding.tabLayout.getTabAt(2).select();
        // Waits for tab 2's request to end, then idle lets the resulting UI update run before the
        // empty view is checked.
        waitUntil(() -> !activity.binding.swipeRefreshLayout.isRefreshing() && activity.viewModel != null);
        idle();
        assertEquals(0, rows(activity, 2));
        assertEquals(View.VISIBLE, activity.binding.defaultBgLayout.getVisibility());
    }

    @Test
    public void detailShowsTheOrderCopiesItsNumberAndDialsTheCourier() {
        loginAs(MERCHANT);
        // An unknown order number still sends requestOrderInfo once, but with no detail loaded the
        // dial button starts nothing.
        OrderInfoActivity missing = start(OrderInfoActivity.class, new Intent().putExtra("orderno", "E0")).get();
        waitUntil(() -> logged("requestOrderInfo") == 1);
        missing.binding.ivSendPhone.performClick();
        assertNull(nextStarted());

        OrderInfoActivity activity = start(OrderInfoActivity.class, new Intent().putExtra("orderno", "E2024050100005")).get();
        waitUntil(() -> activity.binding.detail != null);
        assertEquals("E2024050100005", activity.binding.orderNoText.getText().toString());
        // The expected texts are entry 5 of order_status and entry 3 of package_type for this
        // order.
        assertEquals(activity.getResources().getStringArray(R.array.order_status)[5], activity.binding.deliveryStatusText.getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.package_type)[3], activity.binding.tvPackageType.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.finishTimeText.getVisibility());
        assertEquals("2024-05-02 12:30:00", activity.binding.deliveryTimeText.getText().toString());
        // The phone number is shown with its middle four digits masked.
        assertEquals("137****0005", activity.binding.phoneText.getText().toString());

        // Copying puts the order number on the clipboard and toasts.
        activity.binding.ivCopy.performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("E2024050100005", clipboard.getText().toString());

        activity.binding.ivSendPhone.performClick();
        assertEquals("tel:13900000001", nextStarted().getDataString());
        assertFalse(activity.isFinishing());
    }
}
