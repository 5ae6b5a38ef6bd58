/*
 * Stores diagnostic markers, mostly epoch-millisecond timestamps and a few strings, in a private
 * preferences file and turns them back into display text. Writers such as recordCurrentTime,
 * saveTimestamp and clearTimestamp take the key from the caller. formatInvestigationValue only
 * recognises its own fixed key strings, so both sides must use identical keys. A network list and
 * a dark-mode flag go to two other preference files, and createScrollView builds a padded scroll
 * container for showing the results.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;
import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class InvestigationUtil {

    private static final AtomicInteger seed = new AtomicInteger(1);
    private static final String KEY_TRIGGER_NAME = "INVESTIGATION_KEY_TRIGGER_NAME";
    private static final String KEY_TRIGGER_TIME_START = "INVESTIGATION_KEY_TRIGGER_TIME_START";
    private static final String KEY_LATEST_CALL_START = "INVESTIGATION_KEY_LATEST_CALL_START";
    private static final String KEY_LATEST_CALL_END = "INVESTIGATION_KEY_LATEST_CALL_END";
    private static final String KEY_WATERFALL_ERROR = "INVESTIGATION_KEY_WATERFALL_ERROR";
    private static final String KEY_WIC_STARTED = "INVESTIGATION_KEY_WIC_STARTED";
    private static final String KEY_WIC_CREATED = "INVESTIGATION_KEY_WIC_CREATED";
    private static final String KEY_WIC_DESTROYED = "INVESTIGATION_KEY_WIC_DESTROYED";
    private static final String KEY_AFTERCALL_STARTED = "INVESTIGATION_KEY_AFTERCALL_STARTED";
    private static final String KEY_AFTERCALL_CREATED = "INVESTIGATION_KEY_AFTERCALL_CREATED";

    private static final String KEY_NETWORK_COMMUNICATION_ENDED = "INVESTIGATION_KEY_NETWORK_COMM_END";
    private static final String KEY_SERVER_RESULT_RECEIVED = "INVESTIGATION_KEY_SERVER_RESULT";

    private static final String FILENAME = "investigation_prefs";

    public static void saveWaterfallError(Context context, String errorMessage) {
        // apply updates the in-memory preferences at once and persists to disk in the background.
        // A read right after sees the new value, but the disk write can still be lost.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_WATERFALL_ERROR, errorMessage);

        //Apply the edits!
        editor.apply();
    }

    /**
     * Stamps the key with the wall-clock time in milliseconds. formatInvestigationValue later
     * renders it as HH:mm:ss:SSS.
     */
    public static void recordCurrentTime(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, System.currentTimeMillis());

        //Apply the edits!
        editor.apply();
    }

    /**
     * Stores a caller-supplied millisecond value. Only the network-communication key displays -1
     * literally; any other key formats -1 as a clock time.
     */
    public static void saveTimestamp(Context context, String key, long value) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);

        //Apply the edits!
        editor.apply();
    }

    public static void setListener(Context applicationContext, InvestigationListener investigationListener) {
    }


    /**
     * Writes 0 instead of removing the key. Every reader here uses 0 as its default, so a cleared
     * key displays as "-", exactly like one never set.
     */
    public static void clearTimestamp(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, 0L);
        editor.apply();
    }

    public static void saveNetworkList(final Context context, final NetworkModelList list) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as the list's own string form. loadNetworkList relies on fromString parsing back
        // whatever toString produced.
        editor.putString("NETWORK_STORED_LIST_AS_STRING", list.toString());

        //Apply the edits!
        editor.apply();
    }

    public static NetworkModelList loadNetworkList(final Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);

        // When nothing was saved, null is handed to fromString, so the result for an empty store
        // depends on how that method treats null.
        return new NetworkModelList().fromString(sharedPreferences.getString("NETWORK_STORED_LIST_AS_STRING", null));
    }

    public static void saveDarkModeDefaultChecked(Context context, String key, boolean value) {
        // Uses its own preference file, separate from the investigation markers and the network
        // list.
        SharedPreferences.Editor editor = context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns the stored value for one known key as text. String keys give the saved text or an
     * empty string. Timestamp keys give HH:mm:ss:SSS in the default locale and time zone, or "-"
     * when the value is 0. Any unrecognised key yields an empty string. For example, a stored 1500
     * on a device set to UTC renders as 00:00:01:500.
     */
    public static String formatInvestigationValue(final Context context, final String key) {

        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);

        StringBuilder builder = new StringBuilder();
        // A fresh formatter is built on each call, so no SimpleDateFormat instance is shared
        // between callers or threads.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());

        if (KEY_TRIGGER_NAME.equals(key)) {
            builder.append(sharedPreferences.getString(KEY_TRIGGER_NAME, ""));
        } else if (KEY_TRIGGER_TIME_START.equals(key)) {
            long val = sharedPreferences.getLong(KEY_TRIGGER_TIME_START, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_LATEST_CALL_START.equals(key)) {
            long val = sharedPreferences.getLong(KEY_LATEST_CALL_START, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_LATEST_CALL_END.equals(key)) {
            long val = sharedPreferences.getLong(KEY_LATEST_CALL_END, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_WATERFALL_ERROR.equals(key)) {
            builder.append(sharedPreferences.getString(KEY_WATERFALL_ERROR, ""));
        } else if (KEY_AFTERCALL_STARTED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_AFTERCALL_STARTED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_AFTERCALL_CREATED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_AFTERCALL_CREATED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_WIC_STARTED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_WIC_STARTED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_WIC_CREATED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_WIC_CREATED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_WIC_DESTROYED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_WIC_DESTROYED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        } else if (KEY_NETWORK_COMMUNICATION_ENDED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_NETWORK_COMMUNICATION_ENDED, 0L);
            // Only this key separates the -1 marker from 0: 0 shows "-", -1 shows "-1", and
            // anything else is formatted as a time.
            if (val == 0) {
                builder.append("-");
            } else if (val == -1) {
                builder.append("-1");
            } else {
                builder.append(formatter.format(val));
            }
        } else if (KEY_SERVER_RESULT_RECEIVED.equals(key)) {
            long val = sharedPreferences.getLong(KEY_SERVER_RESULT_RECEIVED, 0L);
            builder.append(val != 0 ? formatter.format(val) : "-");
        }

        return builder.toString();
    }

    /**
     * Subtracts the two stored timestamps. With from=1000 and to=1250 the result is " (diff = 250
     * ms)". A key that was never set reads as 0, so a missing from makes the diff equal the whole
     * to value. When to is earlier, the fixed text "diff = - " is returned instead.
     */
    public static String formatTimeDifference(Context context, String keyFrom, String keyTo) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);

        long from = sharedPreferences.getLong(keyFrom, 0L);
        long to = sharedPreferences.getLong(keyTo, 0L);
        long diff = to - from;

        if (diff < 0) {
            return "diff = - ";
        }

        return " (diff = " + diff + " ms)";
    }

    /**
     * Expects a non-null string of epoch milliseconds, since isEmpty runs outside the try. A
     * non-numeric value throws NumberFormatException inside it and yields "". Hours, minutes and
     * seconds are zero-padded but milliseconds are not: 09:05:07 with 42 ms gives "09:05:07.42",
     * and with 7 ms gives "09:05:07.7".
     */
    public static String formatClockTime(String timeInMillis) {

        if (timeInMillis.isEmpty()) {
            return "";
        }

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(timeInMillis));

            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);


            return String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second) + "." + calendar.get(Calendar.MILLISECOND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * The 0 height with weight 2 lets a vertical LinearLayout parent size the view from its
     * leftover space. The params are LinearLayout's, so the view must be added to a LinearLayout
     * for them to apply. fillViewport stretches a short child to the full height. Margins top and
     * bottom and padding left and right are 20dp each.
     */
    public static ScrollView createScrollView(Context context) {
        ScrollView scroller = new ScrollView(context);
        LinearLayout.LayoutParams scrollerParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, 0);
        scrollerParams.topMargin = CustomizationUtil.dpToPx(context, 20);
        scrollerParams.bottomMargin = CustomizationUtil.dpToPx(context, 20);
        scrollerParams.weight = 2;
        scroller.setFillViewport(true);
        scroller.setLayoutParams(scrollerParams);
        scroller.setPadding(CustomizationUtil.dpToPx(context, 20), 0, CustomizationUtil.dpToPx(context, 20), 0);
        return scroller;
    }

    public interface InvestigationListener {

    }
}
