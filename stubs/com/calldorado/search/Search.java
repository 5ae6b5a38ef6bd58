// Stand-in for the Calldorado SDK's caller search result: the number searched and what was found for it.
package com.calldorado.search;

import android.content.Context;

public class Search {

    private final String rawPhoneNumber;
    private final String phoneNumber;
    private final String name;
    private final boolean spam;

    public Search(String rawPhoneNumber, String phoneNumber, String name, boolean spam) {
        this.rawPhoneNumber = rawPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.spam = spam;
    }

    public String getRawPhoneNumber() {
        return rawPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName(Context context) {
        return name;
    }

    public boolean isSpam() {
        return spam;
    }

    /** Loads the result's details from the SDK's server; there is none, so nothing more is known. */
    public void loadDetails() {
    }
}
