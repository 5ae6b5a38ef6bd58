package pnd.app2.vault5

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InstallAppJobTest {

    @Test
    fun yesPutsTheNewAppOnTheListTheLockReads() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })

        val activity = Robolectric.buildActivity(
            InstallAppActivity::class.java, Intent().putExtra("name", "com.example.notes")
        ).setup().get()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            "New App Installed.Want to lock 'Notes' ?",
            prompt.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        // the list is written off the main thread
        val list = ReadWriteAppsList(context)
        val deadline = System.nanoTime() + 5_000_000_000L
        while (list.readAppLockedList()?.contains("com.example.notes") != true && System.nanoTime() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(setOf("com.example.notes"), list.readAppLockedList())
    }
}
