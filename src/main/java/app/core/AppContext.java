package app.core;

import android.content.Context;

/**
 * App-wide holder of the application context and the id service.
 */
public class AppContext {
    public static Context context;
    public static final AppContext instance = new AppContext();

    /**
     * Declared as Object, so callers have to cast it to IdService.
     */
    public final Object idService = new IdService();
}
