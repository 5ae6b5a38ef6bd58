/*
 * Holds user profile values as strings, with JSON conversion and a field-by-field merge. fromJson
 * and toJson read and write each field under its own key, each in its own try block, so one bad
 * key never stops the rest. merge copies the non-empty values of its first argument over the
 * second, so those values replace stored ones while stored values survive wherever the first has
 * none.
 */
package ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDemographics{

    /**
     * Every field is a string, including age and the probability values, so they are stored and
     * copied as given with no parsing or range checks.
     */
    public String age;
    public String ageGroup;
    public String birthDate;
    public String gender;
    public String education;
    public String maritalStatus;
    public String maritalProbability;
    public String householdIncome;
    public String parentalStatus;
    public String parentalProbability;
    public String employmentStatus;
    public String employmentProbability;
    public String city;
    public String state;
    public String country;
    public String postalCode;
    public String areaCode;
    public String region;
    public String os;
    public String interests;

    /**
     * Leaves every field null; fromJson and merge build on this state.
     */
    public UserDemographics() {
    }

    /**
     * A missing key, or one whose value cannot be read as a string, leaves that field null and
     * moves on; Android's getString turns numbers and booleans into their string form. An empty
     * object gives an instance with every field null.
     */
    public static UserDemographics fromJson(JSONObject jsonObject) {
        UserDemographics userDemographics = new UserDemographics();
        try {
            userDemographics.age = jsonObject.getString("age");
        } catch (JSONException e) {
        }
        try {
            userDemographics.ageGroup = jsonObject.getString("ageGroup");
        } catch (JSONException e) {
        }
        try {
            userDemographics.birthDate = jsonObject.getString("birthDate");
        } catch (JSONException e) {
        }
        try {
            userDemographics.gender = jsonObject.getString("gender");
        } catch (JSONException e) {
        }
        try {
            userDemographics.education = jsonObject.getString("education");
        } catch (JSONException e) {
        }
        try {
            userDemographics.maritalStatus = jsonObject.getString("maritalStatus");
        } catch (JSONException e) {
        }
        try {
            userDemographics.maritalProbability = jsonObject.getString("maritalProbability");
        } catch (JSONException e) {
        }
        try {
            userDemographics.householdIncome = jsonObject.getString("householdIncome");
        } catch (JSONException e) {
        }
        try {
            userDemographics.parentalStatus = jsonObject.getString("parentalStatus");
        } catch (JSONException e) {
        }
        try {
            userDemographics.parentalProbability = jsonObject.getString("parentalProbability");
        } catch (JSONException e) {
        }
        try {
            // Reads the key "employementStatus", and toJson writes the same key, as with
            // "employementProbability"; renaming a key in only one method would lose that value on
            // a round trip.
            userDemographics.employmentStatus = jsonObject.getString("employementStatus");
        } catch (JSONException e) {
        }
        try {
            userDemographics.employmentProbability = jsonObject.getString("employementProbability");
        } catch (JSONException e) {
        }
        try {
            userDemographics.city = jsonObject.getString("city");
        } catch (JSONException e) {
        }
        try {
            userDemographics.state = jsonObject.getString("state");
        } catch (JSONException e) {
        }
        try {
            userDemographics.country = jsonObject.getString("country");
        } catch (JSONException e) {
        }
        try {
            userDemographics.postalCode = jsonObject.getString("postalCode");
        } catch (JSONException e) {
        }
        try {
            userDemographics.areaCode = jsonObject.getString("areaCode");
        } catch (JSONException e) {
        }
        try {
            userDemographics.region = jsonObject.getString("region");
        } catch (JSONException e) {
        }
        try {
            userDemographics.os = jsonObject.getString("os");
        } catch (JSONException e) {
        }
        try {
            userDemographics.interests = jsonObject.getString("interests");
        } catch (JSONException e) {
        }

        return userDemographics;
    }

    /**
     * Returns null for a null instance. Android's JSONObject.put removes a key whose value is
     * null, so null fields are left out of the output rather than written as JSON null, while
     * empty strings are written. Feeding the result back to fromJson gives the same field values.
     */
    public static JSONObject toJson(UserDemographics userDemographics) {
        if (userDemographics == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("age", userDemographics.age);
        } catch (JSONException e) {
        }

        try {
            jsonObject.put("ageGroup", userDemographics.ageGroup);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("birthDate", userDemographics.birthDate);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("gender", userDemographics.gender);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("education", userDemographics.education);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("maritalStatus", userDemographics.maritalStatus);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("maritalProbability", userDemographics.maritalProbability);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("householdIncome", userDemographics.householdIncome);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("parentalStatus", userDemographics.parentalStatus);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("parentalProbability", userDemographics.parentalProbability);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("employementStatus", userDemographics.employmentStatus);

        } catch (JSONException e) {
        }
        try {
            jsonObject.put("employementProbability", userDemographics.employmentProbability);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("city", userDemographics.city);

        } catch (JSONException e) {
        }
        try {
            jsonObject.put("state", userDemographics.state);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("country", userDemographics.country);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("postalCode", userDemographics.postalCode);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("areaCode", userDemographics.areaCode);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("region", userDemographics.region);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("os", userDemographics.os);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("interests", userDemographics.interests);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Writes into userDemographics and returns it, so the second argument is changed in place;
     * when it is null a new instance is filled and returned. The first argument must not be null,
     * as its fields are read directly.
     */
    public static UserDemographics merge(UserDemographics apiUserDemographics, UserDemographics userDemographics) {

        if (userDemographics == null) {
            userDemographics = new UserDemographics();
        }

        // TextUtils.isEmpty treats null and "" alike, so neither clears a stored value: api age
        // "30" over stored age "25" gives "30", while an api city of "" keeps the stored city.
        if (!TextUtils.isEmpty(apiUserDemographics.age)) {
            userDemographics.age = apiUserDemographics.age;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.ageGroup)) {
            userDemographics.ageGroup = apiUserDemographics.ageGroup;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.birthDate)) {
            userDemographics.birthDate = apiUserDemographics.birthDate;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.gender)) {
            userDemographics.gender = apiUserDemographics.gender;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.education)) {
            userDemographics.education = apiUserDemographics.education;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.maritalStatus)) {
            userDemographics.maritalStatus = apiUserDemographics.maritalStatus;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.maritalProbability)) {
            userDemographics.maritalProbability = apiUserDemographics.maritalProbability;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.parentalStatus)) {
            userDemographics.parentalStatus = apiUserDemographics.parentalStatus;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.parentalProbability)) {
            userDemographics.parentalProbability = apiUserDemographics.parentalProbability;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.householdIncome)) {
            userDemographics.householdIncome = apiUserDemographics.householdIncome;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.employmentStatus)) {
            userDemographics.employmentStatus = apiUserDemographics.employmentStatus;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.employmentProbability)) {
            userDemographics.employmentProbability = apiUserDemographics.employmentProbability;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.city)) {
            userDemographics.city = apiUserDemographics.city;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.state)) {
            userDemographics.state = apiUserDemographics.state;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.country)) {
            userDemographics.country = apiUserDemographics.country;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.postalCode)) {
            userDemographics.postalCode = apiUserDemographics.postalCode;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.areaCode)) {
            userDemographics.areaCode = apiUserDemographics.areaCode;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.region)) {
            userDemographics.region = apiUserDemographics.region;
        }
        if (!TextUtils.isEmpty(apiUserDemographics.interests)) {
            userDemographics.interests = apiUserDemographics.interests;
        }
        // The os field has no step above, so the result keeps the os of the second argument, or
        // null for a new instance.
        return userDemographics;
    }
}
