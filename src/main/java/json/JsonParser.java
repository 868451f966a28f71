/*
 * A wrapper over one Gson instance; fromJson takes the type first and the text second, the reverse
 * of Gson's own order.
 */
package json;

import com.google.gson.Gson;

public final class JsonParser {
    private final Gson gson = new Gson();

    public final <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }
}
