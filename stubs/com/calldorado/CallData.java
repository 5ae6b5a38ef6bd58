// Stand-in for the Calldorado SDK's data of the current call: its number and whether the ringer was silenced.
package com.calldorado;

public class CallData {

    private String phoneNumber;
    private boolean silenced;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Marks the call's ringer silenced (obfuscated name). */
    public void Xkc(boolean silenced) {
        this.silenced = silenced;
    }
}
