/*
 * Tests the app-lock list on the main screen with two launcher apps, Alpha and Beta, installed
 * before each test. showAppLockTab starts MainActivity, takes the AppLockFragment from the frame
 * container and waits until the list adapter holds five items. row lays the list out at a fixed
 * size so its children exist, then finds a row by app title or section header. Locks are read back
 * through ReadWriteAppsList and awaited with waitUntil. Overlay and usage-stats permissions are
 * granted or withheld per test.
 */
package temp.applock.smart

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.os.Process
import android.view.View
import android.widget.TextView
import info.androidhive.slidingmenu.MainActivity
import androidx.recyclerview.widget.RecyclerView
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import pnd.app2.vault5.R
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppLockListJobTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun install(packageName: String, label: String) {
        // Registers the package with a label and a launcher activity, so a query for ACTION_MAIN
        // with CATEGORY_LAUNCHER returns it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" } }
        )
    }

    private fun lockedList() = ReadWriteAppsList(app).readAppLockedList() ?: emptySet<String>()

    private fun row(list: RecyclerView, title: String): View {
        // A RecyclerView has children only after measure and layout, so the row being looked for
        // must fall within the 480 by 2000 pixel area.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // App titles must match exactly and header texts only by prefix; first throws when no
        // laid-out child matches.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.app_title)?.text == title || it.findViewById<TextView>(R.id.recommended_app_list_header)?.text?.startsWith(title) == true }
    }

    private fun showAppLockTab(): Pair<AppLockFragment, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.frame_container) as AppLockFragment
        val list = main.findViewById<RecyclerView>(R.id.all_app_recycler_view)
        // Five adapter items are expected with the two installed apps; any other count makes
        // waitUntil fail after ten seconds.
        waitUntil { (list.adapter?.itemCount ?: 0) == 5 }
        return fragment to list
    }

    @Before
    fun installApps() {
        install("com.example.alpha", "Alpha")
        install("com.example.beta", "Beta")
    }

    @Test
    fun rowsLockAndUnlockTheSectionLocksAllAndSearchNarrows() {
        ShadowSettings.setCanDrawOverlays(true)
        // Grants usage-stats access for this app's uid alongside the overlay permission before the
        // tab opens.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val (fragment, list) = showAppLockTab()

        row(list, "Alpha").performClick()
        waitUntil { "com.example.alpha" in lockedList() }
        // One app of the section locked: the header offers to unlock the section.
        waitUntil { row(list, "Installed Apps").findViewById<TextView>(R.id.lock_or_un_lock_all).text == app.getString(R.string.un_lock_all) }
        row(list, "Alpha").performClick()
        waitUntil { "com.example.alpha" !in lockedList() }

        row(list, "Installed Apps").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        waitUntil { lockedList().containsAll(listOf("com.example.alpha", "com.example.beta")) }

        // Filtering by "alp" must leave a single adapter item.
        fragment.filterApps("alp")
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun sectionWithAnyLockedAppIsUnlockedByLockAll() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Alpha is locked before the list opens, so the section starts with one app locked and one
        // not.
        ReadWriteAppsList(app).writeAppLockedList("com.example.alpha", true)
        waitUntil { "com.example.alpha" in lockedList() }
        val (_, list) = showAppLockTab()

        // Alpha, the first of the section, is locked and Beta, the last, is not: lock-all unlocks.
        row(list, "Installed Apps").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        // Checked as none of the example packages locked, which covers both Alpha and Beta.
        waitUntil { lockedList().none { it.startsWith("com.example.") } }
    }

    @Test
    fun withoutOverlayPermissionThePermissionDialogShows() {
        ShadowSettings.setCanDrawOverlays(false)
        val (_, list) = showAppLockTab()

        // Without overlay permission a tap shows the dialog holding overlay_permit and locks
        // nothing; both checks are immediate, with no waiting.
        row(list, "Alpha").performClick()
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.overlay_permit))
        assertFalse("com.example.alpha" in lockedList())
    }
}
