/*
 * Holds a result, a session id and a list of addresses, and converts them to and from JSON under
 * the keys ret, said and addresses. Each key is read and written in its own try block, so a
 * missing or malformed key leaves only that field at its default.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse2 implements Serializable
{
    private String result = null;
    private String sessionId = null;
    /**
     * Starts empty, so instances from fromJson or the no-argument constructor never return a null
     * list; the three-argument constructor replaces it with the caller's list.
     */
    private List<String> addresses = new ArrayList<>();

    public ApiResponse2()
    {
    }

    public List<String> getAddresses()
    {
        return addresses;
    }

    public static ApiResponse2 fromJson(JSONObject response)
    {
        ApiResponse2 apiResponse = new ApiResponse2();
        try
        {
            apiResponse.result = response.getString("ret");
        } catch (JSONException e)
        {

        }
        try
        {
            apiResponse.sessionId = response.getString("said");
        } catch (JSONException e)
        {

        }
        try
        {
            JSONArray addresses = response.getJSONArray("addresses");
            int i = 0;
            // JSONArray.isNull is true past the end and for explicit JSON nulls, so the loop stops
            // at either; ["a", null, "b"] yields only "a".
            while (!addresses.isNull(i))
            {
                apiResponse.addresses.add(addresses.getString(i));
                i++;
            }
        } catch (JSONException e)
        {

        }

        return apiResponse;
    }

    public ApiResponse2(String result, String sessionId,
                        ArrayList<String> addresses)
    {
        this.result = result;
        this.addresses = addresses;
        this.sessionId = sessionId;
    }

    /**
     * Returns null for null input. A null result or session id makes JSONObject.put remove that
     * key, so it is omitted rather than written as null.
     */
    public static JSONObject toJson(ApiResponse2 apiResponse)
    {
        if (apiResponse == null)
        {
            return null;
        }
        JSONObject json = new JSONObject();
        try
        {
            json.put("ret", apiResponse.getResult());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        try
        {
            json.put("said", apiResponse.getSessionId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        JSONArray addresses = new JSONArray();
        for (String s : apiResponse.getAddresses())
        {
            addresses.put(s);
        }
        try
        {
            json.put("addresses", addresses);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getResult()
    {
        return result;
    }
}
