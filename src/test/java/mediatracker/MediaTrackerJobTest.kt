/*
 * Covers both ends of the media tracker. An image row inserted into FakeMediaStore while the
 * tracker service runs must post one notification that opens ImageLanding. That notification must
 * use an existing channel, carry the file name as its title, and leave the path stored in
 * MediaPreferences. Given a stored path, the video screen must share the file through a chooser,
 * show its name and size in a dialog, and delete it after confirmation.
 */
package mediatracker

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pnd.app2.vault5.R

@RunWith(RobolectricTestRunner::class)
class MediaTrackerJobTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Writes size zero bytes and sets the file's modified time to now.
     */
    private fun freshFile(name: String, size: Int) = File(context.filesDir, name).apply {
        writeBytes(ByteArray(size))
        setLastModified(System.currentTimeMillis())
    }

    @Test
    fun newPhotoInMediaStorePostsANoticeThatOpensTheImageScreen() {
        // The fake provider is registered before the service starts, so the tracker's queries and
        // observers reach it.
        FakeMediaStore.install()
        Robolectric.buildService(MediaTracker::class.java).create().startCommand(0, 1)
        val photo = freshFile("IMG_0001.jpg", 10)

        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, photo.path)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })
        // Runs the change notice and the tracker's response on the main looper before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails if the insert posted no notification or more than one.
        val notice = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(notice.channelId))
        assertEquals("IMG_0001.jpg", shadowOf(notice).contentTitle)
        // Android 12+ refuses a PendingIntent that is neither mutable nor immutable
        assertTrue(shadowOf(notice.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        val opens = shadowOf(notice.contentIntent).savedIntent
        assertEquals(ImageLanding::class.java.name, opens.component!!.className)
        assertEquals(photo.path, MediaPreferences(context).getMediaPath())
        val screen = Robolectric.buildActivity(ImageLanding::class.java, opens).setup().get()
        assertFalse(screen.isFinishing)
        assertNotNull(screen.findViewById<android.widget.ImageView>(R.id.iv_media).drawable)
    }

    @Test
    fun videoScreenSharesShowsDetailsOfAndDeletesTheFile() {
        // 3 × 1024 = 3072 bytes, which the details dialog must show as 3 kb.
        val video = freshFile("VID_0001.mp4", 3 * 1024)
        MediaPreferences(context).setMediaPath(video.path)
        val activity = Robolectric.buildActivity(VideoLanding::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT; its stream URI's path must
        // be the video file.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(video.path, share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.path)

        activity.findViewById<android.view.View>(R.id.details).performClick()
        val details = ShadowDialog.getLatestDialog()
        assertEquals("VID_0001.mp4", details.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("3 kb", details.findViewById<TextView>(R.id.tv_fileSize).text.toString())
        details.dismiss()

        activity.findViewById<android.view.View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(video.exists())
        assertTrue(activity.isFinishing)
    }
}
