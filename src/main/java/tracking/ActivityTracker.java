package tracking;

import java.util.ArrayList;

/**
 * What AppLifecycleCallbacks (kinds other than 0) records about activities: the last one to pass
 * each lifecycle step, the ones alive with their creation times, the destroyed ones, and whether
 * any is resumed.
 */
public final class ActivityTracker {

    public String lastCreatedName;
    public long lastCreatedTime;
    /**
     * Parallel lists: entry i of createdNames belongs with entry i of createdTimes, and the same
     * holds for destroyedNames and destroyedTimes. There is no locking, so touch them only from
     * the main thread.
     */
    public final ArrayList<String> createdNames = new ArrayList<>();
    public final ArrayList<Long> createdTimes = new ArrayList<>();

    public String lastStartedName;
    public long lastStartedTime;

    public String lastResumedName;
    public long lastResumedTime;

    public String lastPausedName;
    public long lastPausedTime;

    public String lastStoppedName;
    public long lastStoppedTime;

    public final ArrayList<String> destroyedNames = new ArrayList<>();
    public final ArrayList<Long> destroyedTimes = new ArrayList<>();

    public boolean isForeground;
    public int resumedCount;

    public ActivityTracker() {
    }
}
