package support

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The user moving between apps as the lock service sees it: the usage events it reads and the windows it adds over them. */
class Foreground(private val context: Context) {
    /**
     * Events start 30 s back and advance 10 ms per call, so it takes 3,000 calls before they reach
     * the time the helper was made.
     */
    private var eventTime = System.currentTimeMillis() - 30_000

    /** [packageName] (its screen [className]) comes to the front a little after the last one; then the main looper runs. */
    fun comesToFront(packageName: String, className: String? = null) {
        val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Each event is later than the last, so the newest event is the app now in front.
        eventTime += 10
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setClass(className)
            .setTimeStamp(eventTime).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        // Gives the lock service 600 ms of main-looper time to read the event and react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * The views added through the WindowManager, where overlays and prompts appear.
     */
    fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views
}
