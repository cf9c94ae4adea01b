// Stand-in for the popup library's (obfuscated) entry class and its builder, which creates
// confirm popups.
package e.e.b;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;

import e.e.b.j.c_2;

public class f_2 {
    public static class a {
        private final Context context;
        private boolean dismissOnBack = true;
        private boolean dismissOnTouchOutside = true;

        public a(Context context) {
            this.context = context;
        }

        /** Whether the back key dismisses the popup. */
        public a d(boolean dismissOnBack) {
            this.dismissOnBack = dismissOnBack;
            return this;
        }

        /** Whether touching outside dismisses the popup (null keeps the default, true). */
        public a c(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside == null || dismissOnTouchOutside;
            return this;
        }

        /** Builds (does not show) a confirm popup. */
        public ConfirmPopupView a(String title, String content, c_2 listener) {
            return new ConfirmPopupView(context, title, content, listener, dismissOnBack,
                    dismissOnTouchOutside);
        }
    }
}
