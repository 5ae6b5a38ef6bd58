/*
 * Holds a suid string and a list of SKU strings, and converts them to and from a JSON object with
 * the keys "suid" and "sku". Missing keys in the input leave the defaults: a null suid and an
 * empty list.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSkuInfo implements Serializable {

	private String suid = null;
	private List<String> skus = new ArrayList<>();

	public List<String> getSkus() {
		// Returns the live list, so callers can change its contents.
		return skus;
	}

	public static UserSkuInfo fromJson(JSONObject jsonObject) {
		UserSkuInfo userSkuInfo = new UserSkuInfo();

		try {
			userSkuInfo.suid = jsonObject.getString("suid");
		} catch (JSONException ignored) {
			//No suid found
		}

		try {
			JSONArray array = jsonObject.getJSONArray("sku");
			// isNull is true both for a JSON null and for an index past the array's end, so
			// reading stops at the first null entry or at the end.
			for(int i = 0; !array.isNull(i); i++) {
				userSkuInfo.skus.add(array.getString(i));
			}
		} catch (JSONException ignored) {
			//No sku found
		}

		return userSkuInfo;
	}


	public static JSONObject toJson(UserSkuInfo userSkuInfo) {
		if(userSkuInfo == null) {
			return null;
		}

		JSONObject returnObject = new JSONObject();
		try {
			// A null suid makes put remove the key, so the output then holds only "sku".
			returnObject.put("suid", userSkuInfo.getSuid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray array = new JSONArray();
		for(String sku : userSkuInfo.getSkus()) {
			array.put(sku);
		}
		try {
			returnObject.put("sku", array);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return returnObject;
	}

	public String getSuid() {
		return suid;
	}
}
