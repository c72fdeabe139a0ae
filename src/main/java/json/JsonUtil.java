/*
 * Reads and writes JSON through one shared Gson instance.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil {
    // Whole numbers stay whole when a parsed object is written out again.
    public static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static JsonNode parseObject(String json) {
        // A LinkedHashMap keeps the members in document order; with LONG_OR_DOUBLE, 3 is read as
        // Long 3 and 3.5 as Double 3.5.
        Map<String, Object> map = gson.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        return new JsonNode(map);
    }
}
