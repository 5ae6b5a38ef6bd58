// Stand-in for the Calldorado SDK's phone number helpers: hidden numbers, calling codes, splitting a number into
// its country prefix and the rest, and the phone's country.
package com.calldorado.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.util.constants.PhoneCountryCodeHolder;

import java.util.Map;

public class TelephonyUtil {

    private final Context context;

    private TelephonyUtil(Context context) {
        this.context = context;
    }

    public static TelephonyUtil getInstance(Context context) {
        return context == null ? null : new TelephonyUtil(context.getApplicationContext());
    }

    /** The phone's network country (ISO code), or null. */
    public String getCountry() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getNetworkCountryIso();
        return iso == null || iso.isEmpty() ? null : iso;
    }

    /** Whether the number is hidden (no number, or one of the network's private markers). */
    public static boolean x(String number) {
        if (number == null) {
            return true;
        }
        String n = number.trim();
        return n.isEmpty() || n.startsWith("-") || n.equalsIgnoreCase("private") || n.equalsIgnoreCase("unknown");
    }

    /** Calling code of an ISO country code, or "" if unknown. */
    public static String j(String countryIso) {
        String code = countryIso == null ? null : new PhoneCountryCodeHolder().a().get(countryIso.toLowerCase());
        return code == null ? "" : code;
    }

    /** Splits a number into {number without country prefix, calling code}; the code is "" for a local number. */
    public static String[] G(Context context, String number) {
        if (number == null) {
            return new String[]{"", ""};
        }
        String digits = number.startsWith("+") ? number.substring(1) : number.startsWith("00") ? number.substring(2) : null;
        if (digits != null) {
            String best = "";
            for (Map.Entry<String, String> entry : new PhoneCountryCodeHolder().a().entrySet()) {
                String code = entry.getValue();
                if (digits.startsWith(code) && code.length() > best.length()) {
                    best = code;
                }
            }
            if (!best.isEmpty()) {
                return new String[]{digits.substring(best.length()), best};
            }
        }
        return new String[]{number, ""};
    }
}
