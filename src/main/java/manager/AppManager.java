package manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens: BaseActivity pushes itself in onCreate and removes itself in onDestroy.
 */
public final class AppManager {

    public static AppManager instance;

    /**
     * Static and shared by all screens; the most recent screen is on top.
     */
    public static Stack<Activity> activityStack;

    public AppManager() {
    }
}
