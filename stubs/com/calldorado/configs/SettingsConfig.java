// Stand-in for the Calldorado SDK's settings sync state: the settings version the client has and the one the
// server last confirmed.
package com.calldorado.configs;

public class SettingsConfig {
    private int serverChangelistId;

    private int serverSettingsTid;
    private int clientSettingsTid;

    public int getServerSettingsTid() {
        return serverSettingsTid;
    }

    public int getClientSettingsTid() {
        return clientSettingsTid;
    }

    /** Server settings version (obfuscated name). */
    public int b0() {
        return serverSettingsTid;
    }

    /** Client settings version (obfuscated name). */
    public int J() {
        return clientSettingsTid;
    }

    /** Sets the client settings version (obfuscated name). */
    public void g1(int tid) {
        clientSettingsTid = tid;
    }

    public int getServerChangelistId() {
        return serverChangelistId;
    }
}
