package mediatracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the media tracker keeps between the notice and the landing screen: the path and title of
 * the newest media file, and whether photos, music and videos are tracked (on unless turned off).
 */
public class MediaPreferences {
    public SharedPreferences preferences;

    public MediaPreferences(Context context) {
        // One private file, "media_tracker"; anything that shares these keys must open the same
        // name.
        preferences = context.getSharedPreferences("media_tracker", Context.MODE_PRIVATE);
    }

    /** Title of the newest media file. */
    public String getMediaTitle() {
        // Empty when no title has been saved.
        return preferences.getString("media_title", "");
    }

    /** Path of the newest media file. */
    public String getMediaPath() {
        return preferences.getString("media_path", "");
    }

    /** Whether new music is tracked. */
    public boolean isAudioTracked() {
        // Tracking stays on until false is stored under track_audio; the same holds for images and
        // videos.
        return preferences.getBoolean("track_audio", true);
    }

    /** Whether new photos are tracked. */
    public boolean isImageTracked() {
        return preferences.getBoolean("track_image", true);
    }

    /** Whether new videos are tracked. */
    public boolean isVideoTracked() {
        return preferences.getBoolean("track_video", true);
    }

    public void setMediaTitle(String title) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        preferences.edit().putString("media_title", title).apply();
    }

    public void setMediaPath(String path) {
        preferences.edit().putString("media_path", path).apply();
    }
}
