/*
 * Receives activity lifecycle events in one of two roles chosen by kind. With kind 0 it only acts
 * on resume, storing the resumed activity on the LCAppcation target. With any other kind it
 * records activity class names and timestamps into an ActivityTracker. These records are the last
 * name and time for each event, parallel lists of created activities that destroy prunes, and
 * parallel lists of destroyed ones. A resumed counter also drives the foreground flag.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evmevel.almanac.LCAppcation;

import tracking.ActivityTracker;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    // 0: tracker is the LCAppcation; otherwise tracker is an ActivityTracker
    public final int kind;
    public final Object tracker;

    public AppLifecycleCallbacks(Object tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (kind) {
            case 0:
                break;
            default:
                // 记录创建的Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                activityTracker.lastCreatedName = name;
                activityTracker.lastCreatedTime = System.currentTimeMillis();
                // Name and time go into parallel lists at the same index, which
                // onActivityDestroyed relies on to remove both together.
                activityTracker.createdNames.add(activityTracker.lastCreatedName);
                activityTracker.createdTimes.add(activityTracker.lastCreatedTime);
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                break;
            default:
                // 记录前台Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                activityTracker.lastStartedName = name;
                activityTracker.lastStartedTime = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                ((LCAppcation) tracker).currentActivity = activity;
                // Throws NullPointerException if appInstance is still null.
                LCAppcation.appInstance.getClass();
                break;
            default:
                // 记录恢复的Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                activityTracker.lastResumedName = name;
                activityTracker.lastResumedTime = System.currentTimeMillis();
                activityTracker.isForeground = true;
                // Each resume adds one and each pause removes one, so the count tracks activities
                // currently resumed, and any resume marks the app foreground.
                activityTracker.resumedCount++;
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                break;
            default:
                // 记录暂停的Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                activityTracker.lastPausedName = name;
                activityTracker.lastPausedTime = System.currentTimeMillis();
                activityTracker.resumedCount--;
                // The check uses <= 0, so a pause without a matching resume, which drives the
                // count negative, still clears the foreground flag; for example, a count of 1
                // paused once gives 0 and clears it.
                if (activityTracker.resumedCount <= 0) {
                    activityTracker.isForeground = false;
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                break;
            default:
                // 记录停止的Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                activityTracker.lastStoppedName = name;
                activityTracker.lastStoppedTime = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                break;
            default:
                // 记录已销毁的Activity
                String name = activity.getClass().getName();
                ActivityTracker activityTracker = (ActivityTracker) tracker;
                // indexOf returns the earliest entry with this class name. With two live instances
                // of one activity class, the older record is removed, and a name never recorded
                // gives -1 and removes nothing.
                int index = activityTracker.createdNames.indexOf(name);
                if (index >= 0 && index < activityTracker.createdNames.size()) {
                    activityTracker.createdNames.remove(index);
                    // Removing at the same index keeps createdTimes aligned with createdNames.
                    activityTracker.createdTimes.remove(index);
                }
                // Destroyed entries are appended even when no created record matched, so these two
                // lists only grow.
                activityTracker.destroyedNames.add(name);
                activityTracker.destroyedTimes.add(System.currentTimeMillis());
                break;
        }
    }
}
