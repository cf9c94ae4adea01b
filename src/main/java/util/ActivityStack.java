/*
 * Process-wide registry of live activities: BaseActivity adds each one in onCreate and removes it
 * in onDestroy.
 */
package util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;
    public static Stack<Activity> activityStack;

    /**
     * The stack is created with the instance, so the instance methods need getInstance called
     * first; synchronized stops two threads from creating two instances.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activityStack = new Stack<>();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     *
     * @param activity Activity
     */
    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     *
     * @param activity Activity
     */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
