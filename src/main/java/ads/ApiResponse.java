/*
 * Parses and rebuilds an API reply made of a status string and a flat list of keys and values. In
 * JSON the status is under "ret" and the pairs are under "data" as one string of key=value entries
 * joined by ";". fromJson fills the list and toJson joins it back, so "a=1;b=2" becomes [a, 1, b,
 * 2] and then "a=1;b=2" again.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse implements Serializable {

    private static final long serialVersionUID = 6509741605066968790L;
    private String status = null;
    /**
     * Holds keys and values in turn, so its size must stay even for toJson to pair them.
     */
    private List<String> params = new ArrayList<>();

    public List<String> getParams() {
        return params;
    }

    public String getStatus() {
        return status;
    }

    public static ApiResponse fromJson(JSONObject obj) {
        ApiResponse response = new ApiResponse();
        // A missing or unreadable "ret" leaves status null rather than failing the parse.
        try {
            response.status = obj.getString("ret");
        } catch (JSONException e) {

        }
        try {

            String[] data = obj.getString("data").split(";");
            for (String pair : data) {

                // Only the first two parts are kept: "k=v=w" adds k and v, and an entry with no
                // "=" is skipped.
                String[] param = pair.split("=");
                if (param.length < 2) {
                    continue;
                }
                response.params.add(param[0]);
                response.params.add(param[1]);

            }


        } catch (JSONException e) {

        }
        return response;

    }

    public static JSONObject toJson(ApiResponse apiResponse) {

        if (apiResponse == null) {
            return null;
        }
        JSONObject json = new JSONObject();

        try {
            json.put("ret", apiResponse.getStatus());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        List<String> list = apiResponse.getParams();
        String params = "";
        // Steps by two, reading each key with the value that follows it.
        for (int i = 0; i <= list.size() - 1; i = i + 2) {
            if (i != 0) {
                params += ";";
            }
            params += list.get(i) + "=" + list.get(i + 1);
        }
        try {
            json.put("data", params);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }


        return json;
    }

}
