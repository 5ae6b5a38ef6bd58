/*
 * Wraps a serializable list of TargetingRule entries and converts it to and from a JSON object
 * that holds them in a "namelist" array.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NameList implements Serializable {
    private static final long serialVersionUID = 2374141780621076330L;
    private ArrayList<TargetingRule> entries = new ArrayList<>();

    public ArrayList<TargetingRule> getEntries() {
        return entries;
    }

    /**
     * Parses array elements in order. A missing key or a malformed element raises JSONException,
     * which is swallowed, so the result keeps the entries parsed before the failure, or none.
     */
    public static NameList fromJson(JSONObject jsonObject) {
        NameList result = new NameList();
        try {
            JSONArray arr = jsonObject.getJSONArray("namelist");
            for(int i = 0; i < arr.length(); ++i){
                result.entries.add(TargetingRule.fromJson(arr.getJSONObject(i)));
            }

        } catch (JSONException e) {
        }
        return result;
    }

    public static JSONObject toJson(NameList namelist) {
        // A null list yields null rather than an empty object.
        if(namelist == null)return null;
        JSONObject jObject = new JSONObject();

        JSONArray array = new JSONArray();
        for(TargetingRule nl : namelist.getEntries()) {
            array.put(TargetingRule.toJson(nl));
        }
        try {
            jObject.put("namelist", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }
}
