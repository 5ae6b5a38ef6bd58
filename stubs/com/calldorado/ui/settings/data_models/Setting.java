// Stand-in for the Calldorado SDK's caller-ID screen settings (obfuscated getters): which calls show caller info,
// location, tutorials and notifications.
package com.calldorado.ui.settings.data_models;

public class Setting {

    private final boolean redial;
    private final boolean redialInContacts;
    private final boolean missedCall;
    private final boolean missedCallInContacts;
    private final boolean completedCall;
    private final boolean completedCallInContacts;
    private final boolean unknownCaller;
    private final boolean locationEnabled;
    private final boolean tutorialsEnabled;
    private final boolean notificationsEnabled;

    public Setting(boolean redial, boolean redialInContacts, boolean missedCall, boolean missedCallInContacts,
                   boolean completedCall, boolean completedCallInContacts, boolean unknownCaller,
                   boolean locationEnabled, boolean tutorialsEnabled, boolean notificationsEnabled) {
        this.redial = redial;
        this.redialInContacts = redialInContacts;
        this.missedCall = missedCall;
        this.missedCallInContacts = missedCallInContacts;
        this.completedCall = completedCall;
        this.completedCallInContacts = completedCallInContacts;
        this.unknownCaller = unknownCaller;
        this.locationEnabled = locationEnabled;
        this.tutorialsEnabled = tutorialsEnabled;
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean k() { return redial; }
    public boolean l() { return redialInContacts; }
    public boolean i() { return missedCall; }
    public boolean j() { return missedCallInContacts; }
    public boolean d() { return completedCall; }
    public boolean e() { return completedCallInContacts; }
    public boolean o() { return unknownCaller; }
    public boolean h() { return locationEnabled; }
    public boolean n() { return tutorialsEnabled; }
    public boolean m() { return notificationsEnabled; }

    @Override
    public String toString() {
        return "Setting{redial=" + redial + ", redialInContacts=" + redialInContacts + ", missedCall=" + missedCall
                + ", missedCallInContacts=" + missedCallInContacts + ", completedCall=" + completedCall
                + ", completedCallInContacts=" + completedCallInContacts + ", unknownCaller=" + unknownCaller
                + ", location=" + locationEnabled + ", tutorials=" + tutorialsEnabled
                + ", notifications=" + notificationsEnabled + "}";
    }
}
