// Stand-in for the Calldorado SDK's country calling code table (ISO country -> calling code), for a set of
// countries.
package com.calldorado.util.constants;

import java.util.HashMap;
import java.util.Map;

public class PhoneCountryCodeHolder {

    private static final String[] CODES = {
            "us", "1", "ca", "1", "gb", "44", "ie", "353", "de", "49", "at", "43", "ch", "41", "fr", "33",
            "be", "32", "nl", "31", "lu", "352", "dk", "45", "se", "46", "no", "47", "fi", "358", "is", "354",
            "es", "34", "pt", "351", "it", "39", "gr", "30", "pl", "48", "cz", "420", "sk", "421", "hu", "36",
            "ro", "40", "bg", "359", "si", "386", "hr", "385", "rs", "381", "ua", "380", "ru", "7", "tr", "90",
            "il", "972", "ae", "971", "sa", "966", "eg", "20", "za", "27", "ng", "234", "ke", "254", "in", "91",
            "pk", "92", "bd", "880", "lk", "94", "cn", "86", "tw", "886", "hk", "852", "jp", "81", "kr", "82",
            "th", "66", "vn", "84", "my", "60", "sg", "65", "id", "62", "ph", "63", "au", "61", "nz", "64",
            "mx", "52", "br", "55", "ar", "54", "cl", "56", "co", "57", "pe", "51"};

    /** ISO country code (lower case) to calling code. */
    public Map<String, String> a() {
        Map<String, String> codes = new HashMap<>();
        for (int i = 0; i < CODES.length; i += 2) {
            codes.put(CODES[i], CODES[i + 1]);
        }
        return codes;
    }
}
