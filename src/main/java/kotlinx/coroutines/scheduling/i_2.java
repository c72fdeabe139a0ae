package kotlinx.coroutines.scheduling;

/**
 * A status result: a is the status code (0 success, -1 none yet), b an extra value, c the error
 * that ended the attempt, if any.
 */
public class i_2 {
    public int a = -1;
    public int b;
    public Throwable c;

    public i_2() {
    }

    public i_2(int a) {
        this.a = a;
    }

    public i_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public i_2(Throwable c) {
        this.c = c;
    }
}
