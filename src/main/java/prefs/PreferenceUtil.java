package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmevel.almanac.LCAppcation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's flags in one preferences file, typed by the default each read passes.
 */
public class PreferenceUtil {
    public static final String FILE_NAME = "app_preferences";

    public static SharedPreferences getPreferences() {
        return LCAppcation.appInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value of key, or defaultValue when it is absent; the default's type
     * (Boolean, Integer, Long, Float or String) picks how the value is read.
     */
    public static Object get(Object defaultValue, String key) {
        SharedPreferences prefs = getPreferences();
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    // 标记为 true
    public static void markKey(String key) {
        getPreferences().edit().putBoolean(key, true).apply();
    }

    public static <T> ArrayList<T> parseList(Class<T> cls, String json) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }
}
