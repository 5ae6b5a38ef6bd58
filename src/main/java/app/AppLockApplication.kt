/*
 * Hilt application class that sets up process-wide state at startup. Multidex is installed in
 * attachBaseContext. onCreate then sets a StrictMode VM policy built with no options, starts the
 * Calldorado SDK, forces light night mode, enables vector resources and gives non-main processes
 * their own WebView data directory. Last, it starts OneSignal on the main thread. It registers
 * itself as the in-app message click listener, and its handler does nothing.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.calldorado.Calldorado
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class AppLockApplication : Hilt_AppLockApplication(), IInAppMessageClickListener {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        Calldorado.l(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // From Android P on, processes may not share one WebView data directory. Any process whose
        // name differs from the package name therefore gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            initOneSignal()
        }
    }

    private suspend fun initOneSignal() {
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Comes after initWithContext because OneSignal calls need the SDK initialized first.
        OneSignal.Notifications.requestPermission(true)

        OneSignal.InAppMessages.addClickListener(this)
    }

    override fun onClick(inAppMessageClickEvent: IInAppMessageClickEvent) {}
}
