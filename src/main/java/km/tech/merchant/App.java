package km.tech.merchant;

import android.app.Application;

import km.tech.merchant.bean.LoginedInfo;

import util.SharedPrefsUtil;

/**
 * Application: holds the logged-in user, restored from the saved one at start.
 */
public class App extends Application {

    /**
     * Null while nobody is logged in.
     */
    public static LoginedInfo currentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // This reads what LoginActivity saved with putObject. LoginActivity treats null as logged
        // out.
        currentUser = SharedPrefsUtil.getObject(this, LoginedInfo.class);
    }
}
