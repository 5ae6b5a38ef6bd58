// Stand-in for the Calldorado SDK's client settings (obfuscated accessors): the language chosen in the SDK (none:
// the device's) and the caller-ID screen settings of the client and of the server (all on until changed).
package com.calldorado.configs;

import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

public class ClientConfig {

    private boolean optIn;
    private boolean adConsent;
    private String language;
    private Setting clientSetting = new Setting(true, true, true, true, true, true, true, true, true, true);
    private final Setting serverSetting = new Setting(true, true, true, true, true, true, true, true, true, true);
    private SettingFlag clientSettingFlag = new SettingFlag(-1);

    /** The language chosen in the SDK, null for the device's. */
    public String e0() {
        return language;
    }

    /** The client's settings. */
    public Setting x() {
        return clientSetting;
    }

    /** Sets the client's settings and why. */
    public void g(Setting setting, SettingFlag flag) {
        clientSetting = setting;
        clientSettingFlag = flag;
    }

    /** The server's settings. */
    public Setting l() {
        return serverSetting;
    }

    /** Opt-in for interstitials outside consent regions (obfuscated name); not given. */
    public boolean r0() {
        return optIn;
    }

    /** Consent to personalised ads (obfuscated name); not given. */
    public boolean v() {
        return adConsent;
    }

    public int getCallerIdStyle() {
        return 0;
    }

    public int getPriority() {
        return 0;
    }

    public ads.PackageRecord getPackageRecord() {
        return null;
    }

    /** The settings change list sent last; none. */
    public Changelist getChangelist() {
        return null;
    }
}
