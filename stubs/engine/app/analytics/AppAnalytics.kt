/*
 * Stand-in for the maker's analytics helpers (engine library, not available): each event is only
 * written to the log, nothing is tracked or sent.
 */
package engine.app.analytics

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment

private const val TAG = "AppAnalytics"

fun logEvent(context: Context?, event: String) {
    Log.d(TAG, event)
}

fun logEvent(event: String) {
    Log.d(TAG, event)
}

fun logAnalyticsEvent(fragment: Fragment?, event: String) {
    Log.d(TAG, event)
}

fun logAnalyticsEvent(event: String) {
    Log.d(TAG, event)
}

fun trackEvent(fragment: Fragment?, event: String) {
    Log.d(TAG, event)
}

fun trackEvent(event: String) {
    Log.d(TAG, event)
}

/** The same event log in the form the poster editor names it. */
fun c(fragment: Fragment?, event: String) {
    Log.d(TAG, event)
}
