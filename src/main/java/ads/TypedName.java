package ads;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedName implements Serializable {
    /**
     * String name
     */
    private String name;
    /**
     * String type
     */
    private String type;

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {

        return name;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {

        return type;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {

        this.name = name;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {

        this.type = type;
    }


    /**
     * Returns a typedName object of a given {@link JSONObject}
     *
     * @param json
     * @return TypedName
     */
    public static TypedName fromJson(JSONObject json) {
        TypedName t = new TypedName();

        try {
            t.setType(json.getString("type"));
        } catch (JSONException e) {

        }
        try {
            t.setName(json.getString("name"));
        } catch (JSONException e) {

        }
        return t;
    }

    /**
     * Transforms the given {@link TypedName} into a {@link JSONObject}
     *
     * @param name
     * @return {@link JSONObject}
     */
    public static JSONObject toJson(TypedName name) {
        if (name == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("type", name.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("name", name.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
