package ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A targeting object that is read from and written to JSON.
 */
public class TargetingRule implements Serializable {
    private String name = null;
    private String version = null;
    private String type = null;
    private String targetingKey = null;
    private String targetingValue = null;
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }

    /**
     * Every key is optional. A missing key leaves that field null or the list empty, and the parse
     * never fails.
     */
    public static TargetingRule fromJson(JSONObject jsonObject) {
        TargetingRule targetingRule = new TargetingRule();

        try {
            targetingRule.name = jsonObject.getString("name");
        } catch (JSONException ignored) {
        }

        try {
            targetingRule.targetingKey = jsonObject.getString("targeting_key");
        } catch (JSONException ignored) {
        }

        try {
            // The two literals join into the single key targeting_value, the same key toJson
            // writes.
            targetingRule.targetingValue = jsonObject.getString("targe" +
                    "ting_value");
        } catch (JSONException ignored) {
        }

        // Entries added before an exception are kept.
        try {
            JSONArray dataArr = jsonObject.getJSONArray("data");
            int i = 0;
            // isNull is also true past the end of the array, so reading stops at the end or at the
            // first null entry. Example: ["a", null, "b"] yields only ["a"].
            while (!dataArr.isNull(i)) {
                targetingRule.data.add(dataArr.getString(i));
                i += 1;
            }
        } catch (JSONException ignored) {
        }

        try {
            targetingRule.version = jsonObject.getString("version");
        } catch (JSONException ignored) {
        }

        try {
            targetingRule.type = jsonObject.getString("type");
        } catch (JSONException ignored) {
        }

        return targetingRule;
    }

    public static JSONObject toJson(TargetingRule targetingRule) {

        // A null rule gives null rather than an empty object.
        if (targetingRule == null) {
            return null;
        }

        JSONObject obj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output. fromJson then reads them back as null.
            obj.put("name", targetingRule.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("targeting_key", targetingRule.getTargetingKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("targeting_value", targetingRule.getTargetingValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The data array is always written, even when empty.
        JSONArray jsonArray = new JSONArray();
        for (String s : targetingRule.getData()) {
            jsonArray.put(s);
        }

        try {
            obj.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("version", targetingRule.getVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("type", targetingRule.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getTargetingValue() {
        return targetingValue;
    }

    public String getTargetingKey() {
        return targetingKey;
    }

    public String getType() {
        return type;
    }
}
