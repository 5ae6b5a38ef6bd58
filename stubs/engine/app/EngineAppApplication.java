/*
 * Stand-in for the maker's engine application class (engine library, not available): a plain
 * Application that counts the app's launches for the engine's request helpers.
 */
package engine.app;

import android.app.Application;
import android.content.SharedPreferences;

public class EngineAppApplication extends Application {
    private static int launchCount;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("engine_app", MODE_PRIVATE);
        launchCount = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", launchCount).apply();
    }

    public static int getLaunchCount() {
        return launchCount;
    }
}
