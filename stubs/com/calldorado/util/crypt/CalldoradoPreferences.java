// Stand-in for the Calldorado SDK's encrypted preferences: moves an old preferences file's values into the
// SDK's current one, and tells whether it did.
package com.calldorado.util.crypt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class CalldoradoPreferences {

    public static boolean migratePreferences(Context context, String name) {
        SharedPreferences old = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = context.getSharedPreferences("calldorado", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, ?> entry : old.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
            else if (value != null) editor.putString(entry.getKey(), String.valueOf(value));
        }
        editor.apply();
        return true;
    }
}
