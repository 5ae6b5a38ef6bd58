/*
 * Covers the break-in alert. Wrong PINs on the lock overlay are counted up to the set number,
 * after which a photo is saved and recorded as a hidden item. The tests also cover sharing and
 * deleting that photo, the settings switch and seekbar, and the intruder list. Preference holds
 * the switch, the set number and the running count, MyDataBase holds one row per photo, and the
 * overlay, the settings screen and the viewers read and write these. Counts and rows are awaited
 * with waitUntil instead of being asserted right after the clicks.
 */
package version_3.breakalert

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.core.ImageCapture
import info.androidhive.slidingmenu.service.PinLockOverlayView
import androidx.recyclerview.widget.RecyclerView
import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.service.getCapturePath
import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getIntruderValue
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pnd.app2.vault5.R
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class BreakInAlertJobTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clicks each key, then advances 400 ms so that delayed work after the last digit runs.
     */
    private fun enterPin(overlay: PinLockOverlayView, keys: IntArray) {
        for (key in keys) overlay.findViewById<android.view.View>(key).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }

    /**
     * Polls until the stored running count equals count; the label names what is being waited for.
     */
    private fun waitForCount(preference: Preference, count: Int) = waitUntil("break-in count $count") { preference.breakinCount == count }

    @Test
    fun theSetNumberOfWrongPinsReachesThePhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val preference = Preference(app)
        preference.isBreakInAlertEnabled = true
        // A set number of 2 means the second wrong PIN in a row takes the photo.
        preference.setBreakTime(2)
        val overlay = PinLockOverlayView(ContextThemeWrapper(app, R.style.AppTheme))
        overlay.setAppPackageName("com.example.locked")
        // CameraX starts but finds no camera under Robolectric: once it has built the capture use case,
        // a mock that saves the file it is given stands in for it.
        val field = PinLockOverlayView::class.java.getDeclaredField("imageCapture").apply { isAccessible = true }
        // The field becomes non-null only once CameraX has built the capture use case, so it is
        // polled before being replaced.
        waitUntil("the capture use case") { field.get(overlay) != null }
        val camera = Mockito.mock(ImageCapture::class.java)
        // The mock writes a small file at the path given in the output options, then reports it
        // saved with that file's URI.
        Mockito.doAnswer { call ->
            val file = (call.arguments[0] as ImageCapture.OutputFileOptions).file!!.apply { writeText("jpg") }
            (call.arguments[2] as ImageCapture.OnImageSavedCallback).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
        }.`when`(camera).takePicture(Mockito.any(ImageCapture.OutputFileOptions::class.java), Mockito.any(), Mockito.any(ImageCapture.OnImageSavedCallback::class.java))
        field.set(overlay, camera)
        // Four nines, used here as a PIN the overlay rejects.
        val wrong = intArrayOf(R.id.key_nine, R.id.key_nine, R.id.key_nine, R.id.key_nine)
        val database = MyDataBase(app)
        // The table starts empty, so single() later sees only the row this test creates.
        assertTrue(database.allHiddenItems.isEmpty())

        enterPin(overlay, wrong)
        // First wrong PIN: the count is 1 and no photo is taken yet.
        waitForCount(preference, 1)
        // The second wrong PIN is the set number: the photo is taken and the count starts again.
        enterPin(overlay, wrong)
        waitForCount(preference, 0)
        waitUntil { database.allHiddenItems.isNotEmpty() }
        // single() fails if the overlay stored more than one row for this photo.
        val row = database.allHiddenItems.single() as HiddenItem
        assertEquals("com.example.locked", row.pkgName)
        assertTrue(File(row.iconPath!!).exists())
        // The recorded path is the photo file itself, and it must sit directly in the capture
        // directory.
        assertEquals(getCapturePath(app), File(row.iconPath!!).parent)
        // Failures counted while the alert was off can pass the set number: the next one still takes the photo.
        preference.breakinCount = 3
        enterPin(overlay, wrong)
        // A count of 3 is already past the set number of 2; one more wrong PIN still takes the
        // photo and resets the count to 0.
        waitForCount(preference, 0)
    }

    @Test
    fun intruderPhotoIsSharedThroughTheFileProviderAndDeleted() {
        // Places a photo and its row in the capture directory.
        val photo = File(getCapturePath(app), "1.jpg").apply { parentFile?.mkdirs(); writeText("jpg") }
        val database = MyDataBase(app)
        database.insertHiddenItem(HiddenItem(pkgName = app.packageName, iconPath = photo.path, install = 1L))

        val activity = Robolectric.buildActivity(
            HiddenImageActivity::class.java,
            Intent(app, HiddenImageActivity::class.java).putExtra("hidden_image", photo.path)
        ).setup().get()

        activity.findViewById<android.view.View>(R.id.share).performClick()
        // Share goes out as a chooser wrapping a send intent, whose stream extra holds the photo.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A FileProvider content URI: the authority, then the app_files path name, then the path
        // under it with the space encoded as %20.
        @Suppress("DEPRECATION")
        assertEquals("content://pnd.app2.vault5.fileprovider/app_files/AppLock%20HiddenCamera/Photos/1.jpg",
            send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())

        activity.findViewById<android.view.View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The file, its row and the viewer must all go once the deletion is confirmed.
        assertFalse(photo.exists())
        assertTrue(database.allHiddenItems.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsStoreTheSwitchAndTheAttemptCount() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(BreakingAlertSetting::class.java).setup().get()
        val preference = Preference(app)

        // Each change of the switch is written to Preference at once.
        activity.findViewById<SwitchCompat>(R.id.toggleButton).isChecked = true
        assertTrue(preference.isBreakInAlertEnabled)
        activity.findViewById<SwitchCompat>(R.id.toggleButton).isChecked = false
        assertFalse(preference.isBreakInAlertEnabled)
        // Opened again, the screen keeps the alert off.
        Robolectric.buildActivity(BreakingAlertSetting::class.java).setup()
        assertFalse(preference.isBreakInAlertEnabled)
        // Seekbar progress 0 is stored as a break time of 1.
        activity.findViewById<SeekBar>(R.id.seekbar).progress = 0
        assertEquals(1, preference.breakTime)
    }

    @Test
    fun intruderListShowsTheStoredPhotos() {
        // Gives the app's own package an icon, so its rows have one to show.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, android.graphics.drawable.ColorDrawable())
        val database = MyDataBase(app)
        // 14 photos, the oldest of an app uninstalled since: ads take rows 2 and 14, the photos the other 14.
        for (i in 1..14) {
            val photo = File(getCapturePath(app), "$i.jpg").apply { parentFile?.mkdirs(); writeText("jpg") }
            // Photo 1 belongs to com.example.gone, which is not installed, and install rises from
            // 1 to 14 with the photo number.
            database.insertHiddenItem(HiddenItem(pkgName = if (i == 1) "com.example.gone" else app.packageName, iconPath = photo.path, install = i.toLong()))
        }

        val activity = Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java).putExtra(getFragmentTypeKey(), getIntruderValue())
        ).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // 14 photos plus 2 ad rows give 16 items.
        assertEquals(16, list.adapter!!.itemCount)
        // The list runs newest first, so the last position, 15, holds photo 1. It must be scrolled
        // into view before its holder can be found, and its row still shows the package name of
        // the uninstalled app.
        list.scrollToPosition(15)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.example.gone", list.findViewHolderForAdapterPosition(15)!!.itemView.findViewById<TextView>(R.id.app_name).text)
    }
}
