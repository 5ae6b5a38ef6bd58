/*
 * Holds an unchangeable key and content for one screen, and turns it into or out of a JSON object
 * with "key" and "content" fields, so what toJson writes, fromJson reads back.
 */
package ads;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** One of the SDK's screens in a ScreenSet: its key and its content (empty for the default). */
public class Screen implements Serializable {

    private final String key;
    private final String content;

    private Screen(String key, String content) {
        this.key = key;
        this.content = content;
    }

    public static String keyForId(int id) {
        // For example, id 3 gives the key "screen_3".
        return "screen_" + id;
    }

    public static Screen createDefault(String key) {
        return new Screen(key, "");
    }

    public static Screen fromJson(JSONObject json) {
        // optString turns a missing field into an empty string, so this never throws for absent
        // keys.
        return new Screen(json.optString("key"), json.optString("content"));
    }

    public static JSONObject toJson(Screen screen) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", screen.key).put("content", screen.content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
