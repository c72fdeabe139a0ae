package app.util.net;

/**
 * A status result: the status code (0 success, -1 none yet), an extra value, and the error that
 * ended the attempt, if any.
 */
public class StatusResult {
    public int status = -1;
    public int extra;
    public Throwable error;

    public StatusResult() {
    }

    public StatusResult(int status) {
        this.status = status;
    }

    public StatusResult(int status, int extra) {
        this.status = status;
        this.extra = extra;
    }

    /**
     * Leaves status at -1, so a result that errored never reads as success.
     */
    public StatusResult(Throwable error) {
        this.error = error;
    }
}
