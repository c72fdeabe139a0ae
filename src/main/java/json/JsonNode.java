package json;

import java.util.Map;

/**
 * A parsed JSON object: its members by name, in document order. Nested objects are maps, arrays
 * are lists.
 */
public class JsonNode {
    public final Map<String, Object> map;

    /**
     * The map is kept as given, not copied, so later changes to it show through.
     */
    public JsonNode(Map<String, Object> map) {
        this.map = map;
    }
}
