/*
 * Keeps the app's local state in a private SharedPreferences file named "poster". Whole API
 * responses are cached as Gson JSON strings, and flags, counters and user profile text are exposed
 * as read/write properties. All writes go through one editor created at construction. The cache
 * setters flush with commit, which writes synchronously, while the property setters use apply,
 * which writes in the background. The three set caches are read-merge-write: each setter loads the
 * stored set, adds the incoming items and re-serializes the result, so these caches only grow.
 */
package com.example.posterlibs.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.posterlibs.retrofit.response.categories.CategoriesResponse
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.retrofit.response.subcategories.SubCategoriesResponse
import com.example.posterlibs.retrofit.response.template.TemplateResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Hilt injects the application context, so the preferences are not tied to any single activity's
 * lifetime.
 */
class AppPreference @Inject constructor(@ApplicationContext private val context: Context){
    private val preferences: SharedPreferences =
        context.getSharedPreferences("poster", Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write. Any put left pending by one call is written by
     * whichever commit or apply runs next on this editor.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    companion object {
        private const val KEY_IS_API_REFRESH = "KEY_IS_API_REFRESH"
        private const val KEY_SPLASH_SCREEN_UPDATEKEY = "SPLASH_SCREEN_UPDATEKEY"
        private const val KEY_ONLY_SPLASH_SCREEN_UPDATEKEY = "KEY_ONLY_SPLASH_SCREEN_UPDATEKEY"
        private const val KEY_CHECK_THEME = "KEY_CHECK_THEME"
        private const val KEY_USER_ICON = "KEY_USER_ICON"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_USER_NUMBER = "KEY_USER_NUMBER"
        private const val KEY_USER_EMAIL_ADDRESS = "KEY_USER_EMAIL_ADDRESS"
        private const val KEY_USER_WEBSITE_NAME = "KEY_USER_WEBSITE_NAME"
        private const val KEY_USER_ADDRESS = "KEY_USER_ADDRESS"
        private const val KEY_USER_COMPANY_NAME = "KEY_USER_COMPANY_NAME"
        private const val KEY_USER_FIRST_LOGIN_PROCEED = "KEY_USER_LOGIN_CLICK_PROCEED"
        private const val KEY_DIMENSION_POS = "KEY_DIMENSION_POS"
        private const val KEY_IS_USER_DETAILS_FIRST_TIME = "IS_USER_DETAILS_FIRST_TIME"
        private const val KEY_DIMENSION_NAME = "KEY_DIMENSION_NAME"
        private const val KEY_IS_NEW_FILE_DOWNLOAD = "IS_NEW_FILE_DOWNLOAD"
        private const val KEY_NOTIFICATION_IMAGE = "KEY_NOTIFICATION_IMAGE"
        private const val FIRST_DASHBOARD_USER = "FIRST_DASHBOARD_USER"
        private const val KEY_COUNTRY_POS = "KEY_COUNTRY_POS"
        private const val KEY_IN_APP_COUNT = "KEY_IN_APP_COUNT"
        private const val KEY_IN_APP_DAYS_COUNT = "KEY_IN_APP_DAYS_COUNT"
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_WATCH_DEMO_VIDEO = "KEY_WATCH_DEMO_VIDEO"
    }


    /**
     * Replaces any earlier category cache instead of merging with it. The key is also read by
     * getCategoryDataLocal and differs from the "getSubCatDataLocal" key, so the two caches never
     * overwrite each other.
     */
    fun setCategoryDataLocal(newItems: CategoriesResponse) {
        val gson = Gson()
        val jsonData = gson.toJson(newItems)
        editor.putString("getSubCategoryDataLocal", jsonData)
        editor.commit()
    }

    /**
     * Returns null both when nothing has been saved and when the stored JSON fails to parse. A
     * JsonSyntaxException is caught and printed, but any other exception still reaches the caller.
     */
    fun getCategoryDataLocal(): CategoriesResponse? {
        val jsonGson = Gson()
        val json: String? = preferences.getString("getSubCategoryDataLocal", null)
        try {
            if (json != null) {
                // The anonymous TypeToken subclass keeps the generic type at runtime so Gson can
                // rebuild the right class.
                val type: Type = object : TypeToken<CategoriesResponse?>() {}.type
                return jsonGson.fromJson(json, type)
            }
        }catch (e: JsonSyntaxException){
            e.printStackTrace()
        }
        return null
    }

    /**
     * When the key is missing, json is null and Gson's fromJson returns null for null input.
     * Unlike getCategoryDataLocal there is no catch, so malformed stored JSON throws to the
     * caller.
     */
    fun getPushNotificationImagesData(): HashSet<SubCatImage>? {
        val jsonGson = Gson()
        val json: String? = preferences.getString(KEY_NOTIFICATION_IMAGE, null)
        val type: Type = object : TypeToken<HashSet<SubCatImage>?>() {}.type
        return jsonGson.fromJson(json, type)
    }

    /**
     * Merges the incoming items into the stored set instead of replacing it. For example, stored
     * {A, B} plus new {B, C} is saved as {A, B, C}, with duplicates judged by SubCatImage's
     * equality. A null argument rewrites the current set unchanged, or writes an empty JSON array
     * if nothing was stored.
     */
    fun setPushNotificationImagesData(newItems: HashSet<SubCatImage>?) {
        val gson = Gson()
        var oldSetData = getPushNotificationImagesData()
        if (oldSetData == null) {
            oldSetData = HashSet()
        }
        if (newItems != null) {
            oldSetData.addAll(newItems)
        }
        val jsonData = gson.toJson(oldSetData)
        editor.putString(KEY_NOTIFICATION_IMAGE, jsonData)
        editor.commit()
    }

    /**
     * Same read path as getPushNotificationImagesData. It returns null if nothing is stored and
     * throws on malformed JSON.
     */
    fun getSubCatDataLocal(): HashSet<SubCategoriesResponse>? {
        val jsonGson = Gson()
        val json: String? = preferences.getString("getSubCatDataLocal", null)
        val type: Type = object : TypeToken<HashSet<SubCategoriesResponse>?>() {}.type
        return jsonGson.fromJson(json, type)
    }

    /**
     * Read-merge-write like setPushNotificationImagesData, so entries are never removed here, only
     * added. Duplicates are collapsed by SubCategoriesResponse's equality.
     */
    fun setSubCatDataLocal(newItems: HashSet<SubCategoriesResponse>?) {
        val gson = Gson()
        var oldSetData = getSubCatDataLocal()
        if (oldSetData == null) {
            oldSetData = HashSet()
        }
        if (newItems != null) {
            oldSetData.addAll(newItems)
        }
        val jsonData = gson.toJson(oldSetData)
        editor.putString("getSubCatDataLocal", jsonData)
        editor.commit()
    }

    /**
     * Reads under "setTemplateImageDataLocal", the same key the setter below writes.
     */
    fun getTemplateImageDataLocal(): HashSet<TemplateResponse>? {
        val jsonGson = Gson()
        val json: String? = preferences.getString("setTemplateImageDataLocal", null)
        val type: Type = object : TypeToken<HashSet<TemplateResponse>?>() {}.type
        return jsonGson.fromJson(json, type)
    }

    /**
     * Appends new templates to the stored set. For example, stored {T1} plus new {T1, T2} is saved
     * as {T1, T2}.
     */
    fun setTemplateImageDataLocal(newItems: HashSet<TemplateResponse>?) {
        val gson = Gson()
        var oldSetData = getTemplateImageDataLocal()
        if (oldSetData == null) {
            oldSetData = HashSet()
        }
        if (newItems != null) {
            for (i in newItems){
                // HashSet.add already ignores an equal element, so this contains check gives the
                // same result as calling add directly.
                if (!oldSetData.contains(i)){
                    oldSetData.add(i)
                }
            }
        }
        val jsonData = gson.toJson(oldSetData)
        editor.putString("setTemplateImageDataLocal", jsonData)
        editor.commit()
    }

    /**
     * Defaults to false until a value is set. The setter uses apply, so the write reaches disk in
     * the background.
     */
    var isDarkModeEnable: Boolean
        get() {
            return preferences.getBoolean(KEY_CHECK_THEME, false)
        }
        set(darkTheme) {
            editor.putBoolean(KEY_CHECK_THEME, darkTheme)
            editor.apply()
        }

    var isLoginPageCalled: Boolean
        get() {
            return preferences.getBoolean(KEY_USER_FIRST_LOGIN_PROCEED, false)
        }
        set(success) {
            editor.putBoolean(KEY_USER_FIRST_LOGIN_PROCEED, success)
            editor.apply()
        }

    /**
     * The user profile strings from here on default to an empty string, not null, when nothing has
     * been saved.
     */
    var getUserAddress: String?
        get() {
            return preferences.getString(KEY_USER_ADDRESS, "")
        }
        set(userAddress) {
            editor.putString(
                KEY_USER_ADDRESS,
                userAddress
            )
            editor.apply()
        }

    var getUserCompanyName: String?
        get() {
            return preferences.getString(KEY_USER_COMPANY_NAME, "")
        }
        set(companyName) {
            editor.putString(
                KEY_USER_COMPANY_NAME,
                companyName
            )
            editor.apply()
        }

    /**
     * Unlike the other string properties, this one defaults to null, so callers can tell that no
     * unit has been stored yet.
     */
    var getDimensionUnitName: String?
        get() {
            return preferences.getString(KEY_DIMENSION_NAME, null)
        }
        set(dimensionUnit) {
            editor.putString(
                KEY_DIMENSION_NAME,
                dimensionUnit
            )
            editor.apply()
        }

    /**
     * Reads true until something stores false, so a fresh install starts in the first-call state.
     */
    var getFirstDashboardCall: Boolean
        get() {
            return preferences.getBoolean(FIRST_DASHBOARD_USER, true)
        }
        set(status) {
            editor.putBoolean(FIRST_DASHBOARD_USER, status)
            editor.apply()
        }

    /**
     * Stores exactly the value given. Any counting up has to be done by the caller reading,
     * changing and writing this value back.
     */
    var getInAppDaysCount: Int
        get() {
            return preferences.getInt(KEY_IN_APP_DAYS_COUNT, 0)
        }
        set(inAppDaysCount) {
            editor.putInt(
                KEY_IN_APP_DAYS_COUNT,
                inAppDaysCount
            )
            editor.apply()
        }

    var getInAppShowCount: Int
        get() {
            return preferences.getInt(KEY_IN_APP_COUNT, 0)
        }
        set(inAppCount) {
            editor.putInt(
                KEY_IN_APP_COUNT,
                inAppCount
            )
            editor.apply()
        }

    /**
     * -1 is returned when no category ID has been stored.
     */
    var getCategoryID: Int
        get() {
            return preferences.getInt(KEY_CATEGORY_ID, -1)
        }
        set(categoryID) {
            editor.putInt(
                KEY_CATEGORY_ID,
                categoryID
            )
            editor.apply()
        }

    var isNewFileDownload: Boolean
        get() {
            return preferences.getBoolean(KEY_IS_NEW_FILE_DOWNLOAD, false)
        }
        set(newFile) {
            editor.putBoolean(KEY_IS_NEW_FILE_DOWNLOAD, newFile)
            editor.apply()
        }

    /**
     * Defaults to true before any value is written.
     */
    var isDemoVideoWatch: Boolean
        get() {
            return preferences.getBoolean(KEY_WATCH_DEMO_VIDEO, true)
        }
        set(isDemo) {
            editor.putBoolean(KEY_WATCH_DEMO_VIDEO, isDemo)
            editor.apply()
        }


    /**
     * Defaults to true until a caller stores false.
     */
    var isFirsTimeUserDetails: Boolean
        get() {
            return preferences.getBoolean(KEY_IS_USER_DETAILS_FIRST_TIME, true)
        }
        set(isFirst) {
            editor.putBoolean(KEY_IS_USER_DETAILS_FIRST_TIME, isFirst)
            editor.apply()
        }

    var getCountryPos: Int
        get() {
            return preferences.getInt(KEY_COUNTRY_POS, 0)
        }
        set(countryPos) {
            editor.putInt(KEY_COUNTRY_POS, countryPos)
            editor.apply()
        }


    var getUserProfileIcon: String?
        get() {
            return preferences.getString(KEY_USER_ICON, "")
        }
        set(iconPath) {
            editor.putString(
                KEY_USER_ICON,
                iconPath
            )
            editor.apply()
        }

    var getUserProfileName: String?
        get() {
            return preferences.getString(KEY_USER_NAME, "")
        }
        set(userName) {
            editor.putString(
                KEY_USER_NAME,
                userName
            )
            editor.apply()
        }

    var getUserNumber: String?
        get() {
            return preferences.getString(KEY_USER_NUMBER, "")
        }
        set(number) {
            editor.putString(
                KEY_USER_NUMBER,
                number
            )
            editor.apply()
        }


    var getUserEmailAddress: String?
        get() {
            return preferences.getString(KEY_USER_EMAIL_ADDRESS, "")
        }
        set(emailAddress) {
            editor.putString(
                KEY_USER_EMAIL_ADDRESS,
                emailAddress
            )
            editor.apply()
        }

    var getUserWebsite: String?
        get() {
            return preferences.getString(KEY_USER_WEBSITE_NAME, "")
        }
        set(website) {
            editor.putString(
                KEY_USER_WEBSITE_NAME,
                website
            )
            editor.apply()
        }


    /**
     * Uses KEY_SPLASH_SCREEN_UPDATEKEY. This is a separate entry from getSplashUpdateKeyData
     * below, so each holds its own value.
     */
    var getUpdateKeyData: String?
        get() {
            return preferences.getString(KEY_SPLASH_SCREEN_UPDATEKEY, "")
        }
        set(value) {
            editor.putString(
                KEY_SPLASH_SCREEN_UPDATEKEY,
                value
            )
            editor.apply()
        }

    var getSplashUpdateKeyData: String?
        get() {
            return preferences.getString(KEY_ONLY_SPLASH_SCREEN_UPDATEKEY, "")
        }
        set(value) {
            editor.putString(
                KEY_ONLY_SPLASH_SCREEN_UPDATEKEY,
                value
            )
            editor.apply()
        }

    /**
     * The getter always returns a real Boolean, defaulting to false, even though the property type
     * allows null.
     */
    var isApiRefresh: Boolean?
        get() {
            return preferences.getBoolean(KEY_IS_API_REFRESH, false)
        }
        set(isRefresh) {
            // A null value writes nothing for this key. The apply below still runs, and it flushes
            // any other pending puts on the shared editor.
            if (isRefresh != null) {
                editor.putBoolean(KEY_IS_API_REFRESH, isRefresh)
            }
            editor.apply()
        }

}
