/*
 * Lets the pin lock overlay launch FingerPrintActivity. startFingerPrintActivity is the entry
 * point: on Android 12 and later it waits 150 ms on the main looper before launching, while
 * earlier versions launch at once.
 */
package pnd.app2.vault5.fingerprint

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

import engine.app.utils.DebugLogger

import info.androidhive.slidingmenu.service.PinLockOverlayView

/**
 * Starts the activity by its explicit component. NEW_TASK is needed because the overlay's context
 * is not an activity; any failure is logged rather than rethrown.
 */
fun PinLockOverlayView.openFingerPrintActivity() {
    try {
        val startAppIntent = Intent()
        startAppIntent.component = ComponentName(context, FingerPrintActivity::class.java)
        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        context?.startActivity(startAppIntent)
    } catch (e: Throwable) {
        e.printStackTrace()
        DebugLogger.a("PinLockOverlayView", "A13 Background startFingerPrintActivity ${e.message}")
    }

}

fun PinLockOverlayView.startFingerPrintActivity() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The delayed call runs on the main thread 150 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            DebugLogger.a("PinLockOverlayView", "A13 Background startFingerPrintActivity ")
            openFingerPrintActivity()
        }, 150)
    } else {
        openFingerPrintActivity()
        DebugLogger.a("PinLockOverlayView", "A13 Background startFingerPrintActivity")
    }
}
