// Stand-in for the Calldorado SDK's store of caller info by phone number, and its ad targeting keys (obfuscated
// names); kept in memory.
package com.calldorado;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.UserDemographics;

public class UserInfoStore {

    private final Map<String, UserDemographics> infos = new HashMap<>();

    /** The info stored under a number or key. */
    public UserDemographics AQ6(String key) {
        return infos.get(key);
    }

    /** Stores the info under a number or key; null removes it. */
    public void AQ6(UserDemographics info, String key) {
        if (info == null) {
            infos.remove(key);
        } else {
            infos.put(key, info);
        }
    }

    /** Keys of the caller info sent as ad targeting. */
    public List<String> UOH() {
        return new ArrayList<>();
    }
}
