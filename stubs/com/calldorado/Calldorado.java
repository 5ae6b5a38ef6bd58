/*
 * Stand-in for the Calldorado caller-id SDK entry point (not served by any registry). It starts no
 * caller-id service and shows no ads. It keeps the conditions (EULA, privacy policy) the app accepts,
 * so a later start of the app sees them, and opens a plain settings screen.
 */
package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    /** Told the phone number of the call once it is known. */
    public interface OnPhoneReadyCallback {
        void a(String phoneNumber);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE);
    }

    /** Starts the SDK: nothing to start here. */
    public static void l(Context context) {
    }

    /** Turns the SDK's ads off for a paying user: there are none here. */
    public static void m(Context context) {
    }

    /** Records the conditions the user accepted (or declined). */
    public static void a(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    /** Every condition, with whether the user has accepted it. */
    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        SharedPreferences stored = prefs(context);
        Map<Condition, Boolean> result = new HashMap<>();
        for (Condition condition : Condition.values()) {
            result.put(condition, stored.getBoolean(condition.name(), false));
        }
        return result;
    }

    /** Opens the caller-id settings screen. */
    public static void c(Activity activity) {
        activity.startActivity(new Intent(activity, CalldoradoSettingsActivity.class));
    }

    /** Splits a number into {number without country prefix, calling code}. */
    public static String[] f(Context context, String number) {
        return com.calldorado.util.TelephonyUtil.G(context, number);
    }
}
