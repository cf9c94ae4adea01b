// Stand-in for the (obfuscated) Rx permissions helper. It never requests anything: it only
// reports whether the activity already holds the permissions.
package e.g.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;

public class b {
    private final Activity activity;

    public b(Activity activity) {
        this.activity = activity; // only stored: may be created before the activity's onCreate
    }

    public Request n(String... permissions) {
        return new Request(activity, permissions);
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        /** Calls the consumer with true when every permission is currently granted. */
        public void v(Consumer<Boolean> consumer) {
            boolean granted = true;
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p)
                        != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            try {
                consumer.accept(granted);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
