/*
 * Bridges fingerprint authentication results to app callbacks and the app's auto-lock settings. A
 * caller sets a failure listener with setFailedCallback, then calls authenticate with a mode
 * string and an exit listener, and the platform reports back through the four overridden
 * callbacks. Errors and successes go to the exit listener and single rejected reads go to the
 * failure listener. A success in mode "0" also finishes the hosting activity and updates stored
 * lock state through the DataBaseHandler made in the constructor.
 */
package pnd.app2.vault5.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.ads.DataBaseHandler;

import engine.app.utils.DebugLogger;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Must be an Activity whenever a success arrives in mode "0", because
     * onAuthenticationSucceeded casts it in order to finish it.
     */
    public Context context;

    public DataBaseHandler dataBase;
    public String option;
    public ExitCallback exitCallback;
    public FailedCallBack failedCallback;

    public FingerprintHandler(Context mContext) {
        context = mContext;
        dataBase = new DataBaseHandler(context);
    }

    public final void logStatus(String str) {
        System.out.println(str);
        DebugLogger.log("FingerprintHandler", "A13 update : " + str);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        logStatus("Fingerprint Authentication error\n" + errString);
        exitCallback.onError(errString.toString());
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        logStatus("Fingerprint Authentication help\n" + helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        logStatus("Fingerprint Authentication failed.");
        // Called on every rejected read, so setFailedCallback must have run before authentication
        // starts.
        failedCallback.onFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        exitCallback.onSuccess();
        // The comparison ignores case, so "0" is the only matching value; any other mode reports
        // success without finishing the activity or touching lock state.
        if (option.equalsIgnoreCase("0")) {
            ((Activity) context).finish();
            updateLockState();
        }
    }

    /**
     * Auto-lock option 6 turns auto-lock off, options 1 through 5 stamp the current time as the
     * last lock time, and any other value leaves stored state as it is.
     */
    public final void updateLockState() {
        if (dataBase.getAutoLockOption() == 6) {
            dataBase.setAutoLockEnabled(false);
        } else if (dataBase.getAutoLockOption() == 5 || dataBase.getAutoLockOption() == 4
                || dataBase.getAutoLockOption() == 3 || dataBase.getAutoLockOption() == 2
                || dataBase.getAutoLockOption() == 1) {
            dataBase.setLastLockTime(System.currentTimeMillis());
        } else {
            dataBase.getAutoLockOption();
        }
    }


    public void authenticate(FingerprintManagerCompat managerCompat,
                              FingerprintManagerCompat.CryptoObject cryptoObject,String option,ExitCallback exitCallback) {
        CancellationSignal cancellationSignal = new CancellationSignal();
        this.option = option;
        // Without USE_FINGERPRINT granted, the method returns before any request is made and
        // leaves exitCallback unchanged.
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        managerCompat.authenticate(cryptoObject, 0, cancellationSignal, this, null);
        // Set only on the granted path, after the request has been handed to the platform.
        this.exitCallback = exitCallback;
    }

    public void setFailedCallback(FailedCallBack failedCallback) {
        this.failedCallback = failedCallback;
    }

    public interface ExitCallback {
        void onError(String message);

        void onSuccess();
    }

    public interface FailedCallBack {
        void onFailed();
    }
}
