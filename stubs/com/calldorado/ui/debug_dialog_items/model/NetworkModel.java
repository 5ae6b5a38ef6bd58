// Stand-in for the Calldorado SDK's record of one network callback, shown in its debug page (obfuscated getters).
package com.calldorado.ui.debug_dialog_items.model;

public class NetworkModel {

    final String callback;
    final String networkInfo;
    final String additionalInfo;
    final String time;

    public NetworkModel(String callback, String networkInfo, String additionalInfo, String time) {
        this.callback = callback;
        this.networkInfo = networkInfo;
        this.additionalInfo = additionalInfo;
        this.time = time;
    }

    /** Additional info. */
    public String a() { return additionalInfo; }

    /** Network info. */
    public String b() { return networkInfo; }

    /** Time. */
    public String c() { return time; }

    /** Callback name. */
    public String e() { return callback; }
}
