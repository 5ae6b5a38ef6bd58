package ads;

import android.content.Context;
import android.content.SharedPreferences;

/** Call blocking state of the caller-ID SDK: how calls are blocked and whether muting is active. */
public class BlockSettings {

    private static BlockSettings instance;

    private final SharedPreferences prefs;

    private BlockSettings(Context context) {
        prefs = context.getSharedPreferences("cdo_block_settings", Context.MODE_PRIVATE);
    }

    public static synchronized BlockSettings getInstance(Context context) {
        if (instance == null) {
            instance = new BlockSettings(context.getApplicationContext());
        }
        return instance;
    }

    public String getBlockMethod() {
        return prefs.getString("block_method", "HangUp");
    }

    public void setActive(boolean active) {
        prefs.edit().putBoolean("active", active).apply();
    }
}
