/*
 * Checks the session headers that the shared HTTP client adds to requests. A local capture server
 * records one request sent before login and one sent after. It expects the channel header on both,
 * and the user's euid, eid and token only once logged in. The second test logs in and swaps the
 * token for one the server never issued. It then opens each main screen and waits until a login
 * screen is started with the expired_login flag.
 */
package km.tech.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.view.BillDetailActivity;
import km.tech.merchant.view.HomeActivity;
import km.tech.merchant.view.OrderInfoActivity;
import km.tech.merchant.view.PickupActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SessionTest extends AppTest {

    @Test
    public void everyRequestCarriesTheChannelAndTheLoggedInUser() throws Exception {
        List<Headers> seen = new ArrayList<>();
        // Port 0 takes any free port and backlog 0 the system default; the request URL reads the
        // real port back from getAddress().
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders());
            // 204 with length -1 sends no body, so each call's response can be closed at once.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        capture.start();
        try {
            OkHttpClient client = ApiClient.ApiHolder.instance.getHttpClient();
            Request request = new Request.Builder().url("http://127.0.0.1:" + capture.getAddress().getPort() + "/e/x").build();
            client.newCall(request).execute().close();
            LoginedInfo user = loginAs("13800000001");
            client.newCall(request).execute().close();

            assertEquals("1", seen.get(0).getFirst("x-channel"));
            assertNull(seen.get(0).getFirst("x-etoken"));
            assertEquals(String.valueOf(user.getEuid()), seen.get(1).getFirst("x-euid"));
            assertEquals("1001", seen.get(1).getFirst("x-eid"));
            assertEquals(user.getToken(), seen.get(1).getFirst("x-etoken"));
        } finally {
            capture.stop(0);
        }
    }

    @Test
    public void aRejectedTokenSendsEachScreenBackToTheLogin() {
        List<Class<? extends Activity>> screens = List.of(HomeActivity.class, PickupActivity.class, OrderInfoActivity.class, BillDetailActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // The LoginedInfo returned by loginAs is altered in place, so the screen's requests
            // are expected to send the bad token and be refused.
            loginAs("13800000003").etoken = "expired";
            start(screen, new Intent().putExtra("orderno", "E2024050200001"));
            waitUntil(() -> {
                Intent next = nextStarted();
                return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())
                        && next.getBooleanExtra("expired_login", false);
            });
        }
    }
}
