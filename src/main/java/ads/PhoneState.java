/*
 * Holds the state of the current call and mirrors each persisted field into the "PhoneState"
 * SharedPreferences file, reading them back in the constructor. Each setter then notifies the
 * single StateChangeListener with the whole object. A separate list of PhoneStateListener objects
 * hears only changes of the numeric phone state, and setHangupTime empties that list. toString
 * produces a labelled text form that fromString parses back by fixed character offsets, so labels
 * and their order must change together in both methods.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhoneState {
    private static final String TAG = "zWp";

    private boolean incomingCall;
    private boolean blocked;
    private long hangupTime;
    /**
     * Numeric state, printed by toString as 0 idle, 1 ringing and 2 offhook; any other value
     * prints as unknown.
     */
    private int phoneState;
    private String phoneNumber;
    private String formattedNumber;
    private boolean callCompleted;
    /**
     * Length of the last call in whole seconds, as converted by setCallLength.
     */
    private long callLength;
    private long callStartTime;

    private long previousCallStartTime;
    private final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private SharedPreferences prefs;

    private boolean mutePressed = false;
    /**
     * Pending callback that waits for a non-empty phone number; setPhoneNumber fires it once and
     * then clears it.
     */
    private Calldorado.OnPhoneReadyCallback readyCallback;
    /**
     * Time in milliseconds when phoneState last changed value.
     */
    private long stateTime = 0;
    /**
     * Kept only in memory and never written to preferences, so it starts false in every new
     * instance.
     */
    private boolean ready;


    public PhoneState(Context c) {
        AdLogger.log(TAG, "new Phone state ... reading from shared preferences first ...");

        prefs = c.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);

        incomingCall = prefs.getBoolean("mIsIncoming", false);

        // The stored blocked flag is reset before it is read, so each new instance starts
        // unblocked whatever was saved earlier.
        prefs.edit().putBoolean("blocked", false).apply();
        blocked = prefs.getBoolean("blocked", false);
        phoneState = prefs.getInt("mPhoneState", 0);
        phoneNumber = prefs.getString("phoneNumber", "");
        // Defaults follow other fields when a key is missing: formattedNumber falls back to
        // phoneNumber, and the previous start time falls back to the current one.
        formattedNumber = prefs.getString("formattedNumber", phoneNumber);
        callCompleted = prefs.getBoolean("mIsTheLastCallSuccessful", false);
        callLength = prefs.getLong("mLastCallLength", 0);
        callStartTime = prefs.getLong("mTimeWhenCallWasInitiated", 0);
        previousCallStartTime = prefs.getLong("mPreviousTimeWhenCallWasInitiated", callStartTime);
        mutePressed = prefs.getBoolean("isMutePressed", mutePressed);
        hangupTime = prefs.getLong("timeAtHangup", hangupTime);
        stateTime = prefs.getLong("phoneStateTime", stateTime);
    }

    private StateChangeListener stateListener;

    private void notifyStateListener() {
        if (stateListener != null) {
            stateListener.onStateChanged(this);
        }
    }

    public interface StateChangeListener {
        void onStateChanged(PhoneState input);
    }

    /**
     * Only one StateChangeListener is kept. Setting one replaces the last and immediately notifies
     * it with the current state.
     */
    public void setStateListener(StateChangeListener inputStateListener) {
        stateListener = inputStateListener;
        notifyStateListener();
    }

    public void setIncomingCall(boolean incomingCall) {
        AdLogger.log(TAG, "setIncomingCall()     mIsIncoming = " + incomingCall);
        this.incomingCall = incomingCall;
        saveToPrefs("mIsIncoming", incomingCall);
        notifyStateListener();
    }

    public void setMutePressed(boolean mutePressed) {
        this.mutePressed = mutePressed;
        saveToPrefs("isMutePressed", mutePressed);
        notifyStateListener();
    }

    /**
     * Only the completed flag's two accessors are synchronized; the other fields have no locking.
     */
    synchronized public void setCallCompleted(boolean callCompleted) {
        this.callCompleted = callCompleted;
        saveToPrefs("mIsTheLastCallSuccessful", callCompleted);
        notifyStateListener();
    }

    synchronized public boolean isCallCompleted() {
        return callCompleted;
    }



    @NonNull
    @Override
    public String toString() {
        return "PhoneStateData{" +
                "sdf=" + sdf +
                ", incomingCall=" + incomingCall +
                ", phoneState=" + (phoneState == 2 ? "offhook" : (phoneState == 1 ? "ringing" : (phoneState == 0 ? "idle" : "unknown"))) +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", currentCallCompleted=" + callCompleted +
                ", blocked=" + blocked +
                ", currentCallLength=" + callLength +
                ", timeWhenCallWasInitiated=" + callStartTime +
                ", timeWhenPreviousCallWasInitiated=" + previousCallStartTime +
                ", isMutePressed=" + mutePressed +
                ", timeAtHangup=" + hangupTime +
                ", formattedNumber='" + formattedNumber + '\'' +
                ", phoneStateSharedPreference=" + prefs +
                '}';
    }

    public void setReady(boolean isReady) {
        this.ready = isReady;
        notifyStateListener();
    }

    public void setBlocked(boolean isBlocked) {
        AdLogger.log(TAG, "setBlocked()   blocked = " + isBlocked);
        blocked = isBlocked;
        saveToPrefs("blocked", isBlocked);
        notifyStateListener();
    }

    public int getPhoneState() {
        return phoneState;
    }

    public long getStateTime() {
        return stateTime;
    }

    public void setPhoneNumber(String number) {
        AdLogger.log(TAG, "setPhoneNumber()    number = " + number);
        // Null becomes an empty string and whitespace is trimmed before the value is stored or
        // passed to the ready callback.
        phoneNumber = (number == null) ? "" : number;
        phoneNumber = phoneNumber.trim();
        if (readyCallback != null && phoneNumber.length() > 0) {
            readyCallback.a(phoneNumber);
            readyCallback = null;
        }
        saveToPrefs("phoneNumber", phoneNumber);
        notifyStateListener();
    }

    public void setCallStartTime(long time) {
        AdLogger.log(TAG, "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + time);
        // The old start time moves into previousCallStartTime before being replaced. Example:
        // calls with 1000 and then 2000 leave previous at 1000 and current at 2000.
        previousCallStartTime = callStartTime;
        callStartTime = time;
        saveToPrefs("mTimeWhenCallWasInitiated", time);
        saveToPrefs("mPreviousTimeWhenCallWasInitiated", previousCallStartTime);
        notifyStateListener();
    }

    public long getCallLength() {
        AdLogger.log(TAG, "getCurrentCallLength: " + callLength);
        return callLength;
    }

    public void setCallLength(long inCallLength) {
        // Converts milliseconds to whole seconds by integer division; anything below 1000,
        // including negatives, becomes 0. Example: 65400 is stored as 65.
        long callLength = 0;
        if (inCallLength >= 1000) {
            callLength = inCallLength / 1000;
        }

        AdLogger.log(TAG, "setCurrentCallLength: " + inCallLength + ", in seconds " + callLength);
        this.callLength = callLength;
        saveToPrefs("mLastCallLength", callLength);
        notifyStateListener();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setHangupTime(long _hangupTime) {
        hangupTime = _hangupTime;
        saveToPrefs("timeAtHangup", hangupTime);
        // PhoneStateListeners added during a call stop receiving updates once the hangup time is
        // recorded.
        listeners.clear();
        notifyStateListener();
    }

    private List<PhoneStateListener> listeners = new ArrayList<>();

    public void setPhoneState(int phoneState) {
        // The state is stored even when unchanged, but stateTime and the listeners are updated
        // only on a real change.
        saveToPrefs("mPhoneState", phoneState);
        if (this.phoneState != phoneState) {
            stateTime = System.currentTimeMillis();
            saveToPrefs("phoneStateTime", stateTime);

            this.phoneState = phoneState;
            for (PhoneStateListener listener : listeners) {
                AdLogger.log(TAG, "setPhoneState: notify");
                listener.onPhoneStateChanged(phoneState);
            }
        }
        notifyStateListener();
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }

    /**
     * Adds a listener for phone state changes and immediately passes it the current state
     */
    public void addListener(PhoneStateListener listener) {
        // If this callback throws, the listener is never added.
        listener.onPhoneStateChanged(phoneState);
        listeners.add(listener);
    }

    /**
     * If a non-empty number is already known, the callback runs at once and is not stored.
     * Otherwise it replaces any earlier pending callback.
     */
    public void setReadyCallback(Calldorado.OnPhoneReadyCallback inCallback) {
        if (phoneNumber != null && phoneNumber.length() > 0) {
            inCallback.a(phoneNumber);
            readyCallback = null;
        } else {
            readyCallback = inCallback;
        }
        notifyStateListener();
    }

    /**
     * Stores a single value in the phone state preferences
     */
    private void saveToPrefs(String key, Object value) {
        // Values of any other type write nothing, but commit still runs. commit blocks until the
        // write finishes, so each setter does disk I/O on the calling thread.
        SharedPreferences.Editor editor = prefs.edit();

        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }

        editor.commit();
    }


    /**
     * An interface which can be implemented by classes or anything that would like to be notified
     * when the phone state has changed
     */
    public interface PhoneStateListener {
        /**
         * The callback will be fired when the phone state has changed, it will contain the new state
         * of the phone
         *
         * @param state the new phone state
         */
        void onPhoneStateChanged(int state);
    }

    public void setFormattedNumber(String fNumber) {
        AdLogger.log(TAG, "setFormattedNumber()     fNumber = " + fNumber);
        if (TextUtils.isEmpty(fNumber)) {
            // Null becomes an empty string; unlike setPhoneNumber, the value is not trimmed.
            fNumber = "";
        }
        formattedNumber = fNumber;
        saveToPrefs("formattedNumber", fNumber);
        notifyStateListener();
    }

    /**
     * Builds a new instance that first loads the saved preferences, then applies each parsed value
     * through its setter. Parsing therefore also overwrites the stored preferences. No
     * StateChangeListener is set yet, so none is notified.
     */
    public static PhoneState fromString(String json, Context c) {
        PhoneState p = new PhoneState(c);

        AdLogger.log(TAG, " Before: " + json);
        try {
            // Drops the first 14 characters and the final brace, then finds parts by position.
            // part[0] (sdf) and part[8] (previous start time) are not read.
            String s = json.substring(14, json.length() - 1);
            // Split it into parts that each have info we need
            String[] part = s.split(", ");
            // Each substring offset equals the label length in toString, for example 13 for
            // incomingCall= and 21 for currentCallCompleted=.
            p.setIncomingCall(part[1].substring(13).equals("true"));
            p.setPhoneState(part[2].substring(11).equals("offhook") ? 2 : (part[2].
                    substring(11).equals("ringing") ? 1 : (part[2].substring(11).equals("idle") ? 0 : -1)));
            p.setPhoneNumber(part[3].substring(13, part[3].length() - 1));
            p.setCallCompleted(part[4].substring(21).equals("true"));
            p.setBlocked(part[5].substring(8).equals("true"));
            // The stored length is in seconds, so it is multiplied by 1000 to come back unchanged
            // through the division in setCallLength.
            p.setCallLength(Long.valueOf(part[6].substring(18)) * 1000);
            // Going through setCallStartTime moves the start time loaded from preferences into
            // previousCallStartTime.
            p.setCallStartTime(Long.valueOf(part[7].substring(25)));
            p.setMutePressed(part[9].substring(14).equals("true"));
            p.setHangupTime(Long.valueOf(part[10].substring(13)));
            p.setFormattedNumber(part[11].substring(17, part[11].length() - 1));
        } catch (Exception e) {
            AdLogger.log(TAG, "fromString: " + e);
        }

        AdLogger.log(TAG, " After: " + p.toString());

        return p;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isReady() {
        return ready;
    }

    public long getHangupTime() {
        return hangupTime;
    }

    public boolean isMutePressed() {
        return mutePressed;
    }

    public boolean isIncomingCall() {
        return incomingCall;
    }

    public long getCallStartTime() {
        return callStartTime;
    }
}
