package task;

import android.os.Handler;

/**
 * A task bound to the Handler it is posted on. A bare task carries no work of its own.
 */
public class HandlerTask implements Runnable {
    /**
     * Null unless whoever posts the task sets it.
     */
    public Handler handler;

    @Override
    public void run() {
    }
}
