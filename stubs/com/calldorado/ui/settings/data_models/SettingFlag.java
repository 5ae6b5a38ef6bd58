// Stand-in for the Calldorado SDK's setting flag: why a setting is as it is (-1 none, 1 permission missing,
// 3 set from outside, ...).
package com.calldorado.ui.settings.data_models;

import android.content.Context;

public class SettingFlag {

    private final int value;

    public SettingFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static String describe(Context context, SettingFlag flag) {
        return flag == null ? "none" : "flag " + flag.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
