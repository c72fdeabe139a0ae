package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmevel.almanac.LCAppcation;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import json.JsonUtil;

/**
 * The app's flags in one preferences file.
 */
public class PreferenceUtil {
    public static final String FILE_NAME = "app_preferences";

    public static SharedPreferences getPreferences() {
        return LCAppcation.appInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored flag key, or defaultValue (a Boolean) when it is absent.
     */
    public static Object get(Object defaultValue, String key) {
        // defaultValue must be a Boolean: another type throws ClassCastException, and null throws
        // on unboxing.
        return getPreferences().getBoolean(key, (Boolean) defaultValue);
    }

    // 标记为 true
    public static void markKey(String key) {
        // apply() writes to disk in the background; later reads see the new value at once.
        getPreferences().edit().putBoolean(key, true).apply();
    }

    public static <T> ArrayList<T> parseList(Class<T> cls, String json) {
        // The parameterized type keeps the element class, so items come back as cls and not as
        // generic maps.
        return JsonUtil.gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }
}
