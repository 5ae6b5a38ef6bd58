/*
 * Holds a fuid string and a list of Screen objects, converts them to and from JSON, and finds a
 * screen by numeric id, with a default as the fallback.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenSet implements Serializable {

  private String fuid = "";
  private ArrayList<Screen> screens = new ArrayList<>();

  public ScreenSet() {
    screens = new ArrayList<>();
  }

  /**
   * @return the screens
   */
  public ArrayList<Screen> getScreens() {
    return screens;
  }

  public Screen findScreen(int id) {
    for (Screen s : screens) {
      // The first screen whose key matches and whose content is not empty wins; a match with empty
      // content is passed over.
      if (s.getKey().equals(Screen.keyForId(id)) && !s.getContent().isEmpty()) {
        return s;
      }
    }
    // The default is built fresh on each miss and is not added to screens.
    return Screen.createDefault(Screen.keyForId(id));
  }

  public static ScreenSet fromJson(JSONObject object) {
    ScreenSet screenSet = new ScreenSet();
    try {
      // A missing fuid leaves the empty default.
      screenSet.fuid = object.getString("fuid");
    } catch (JSONException ignored) {
    }

    try {
      // The catch sits outside the loop, so a bad element at index i keeps the screens before it
      // and drops the rest.
      JSONArray array = object.getJSONArray("screens");
      for (int i = 0; i < array.length(); i++) {
        screenSet.getScreens().add(Screen.fromJson(array.getJSONObject(i)));
      }
    } catch (JSONException ignored) {
    }

    return screenSet;
  }

  /**
   * Writes the same two keys that fromJson reads, so the output can be parsed back.
   */
  public static JSONObject toJson(ScreenSet screenSet) {
    if (screenSet == null) {
      return null;
    }

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("fuid", screenSet.getFuid());
    } catch (JSONException ex) {
      ex.printStackTrace();
    }

    JSONArray array = new JSONArray();
    for (Screen s : screenSet.getScreens()) {
      array.put(Screen.toJson(s));
    }

    try {
      jsonObject.put("screens", array);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }

    return jsonObject;
  }

  public String getFuid() {
    return fuid;
  }
}
