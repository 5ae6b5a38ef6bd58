/*
 * A Robolectric test of the downloads gallery. It writes three files with modified times taken
 * from their names and opens the poster activity straight on the gallery. It checks newest-first
 * order, then deletes two files through multi-select and the confirmation dialog. Finally it
 * previews the file left and shares it as a content URI.
 */
package com.example.posterlibs.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.example.posterlibs.adapter.GalleryAdapter
import com.example.posterlibs.ui.activity.PosterMainActivity
import com.example.posterlibs.utils.AppPreference
import com.hello.world.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.PosterServerRule
import support.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PosterGalleryJobTest {
    @get:Rule
    val poster = PosterServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        forgetFileProviderRoots()
        AppPreference(app).isLoginPageCalled = true
    }

    @Test
    fun galleryListsDownloadsNewestFirstAndPreviewSharesAndMultiSelectDeletes() {
        val downloads = app.getExternalFilesDir("Downloads")!!
        // "3000.jpeg" gets 3,000,000 ms as its modified time, so the times sort 3000, 2000, 1000
        // whatever the order of writing.
        val files = listOf("1000.jpeg", "3000.jpeg", "2000.jpeg").map { name ->
            File(downloads, name).apply { writeBytes(byteArrayOf(1, 2, 3)); setLastModified(name.substringBefore('.').toLong() * 1000) }
        }

        // This extra makes the activity open the gallery instead of the dashboard.
        val activity = launchPoster(Intent(app, PosterMainActivity::class.java).putExtra("is_open_download_page", true)).get()
        val gallery = activity.waitForScreen<MyGalleryFragment>()
        val list = gallery.binding!!.recyclerViewViewAll
        waitUntil("gallery") { list.adapter?.itemCount == 3 }
        val adapter = list.adapter as GalleryAdapter
        assertEquals(listOf("3000.jpeg", "2000.jpeg", "1000.jpeg"), adapter.galleryItems!!.map { it.fileName })

        // Select two files by long click and delete them.
        itemAt(list, 0).findViewById<android.view.View>(R.id.parent_gallery).performLongClick()
        // With selection started by the long click on row 0 (3000.jpeg), a plain click on row 1
        // (2000.jpeg) adds it instead of opening a preview.
        itemAt(list, 1).findViewById<android.view.View>(R.id.parent_gallery).performClick()
        gallery.binding!!.tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // files keeps the writing order, so files[1] is 3000.jpeg and files[2] is 2000.jpeg, the
        // two selected rows.
        waitUntil("files deleted") { !files[1].exists() && !files[2].exists() }
        assertTrue(files[0].exists())

        // Preview of the one left, then share it.
        waitUntil("one file left") { list.adapter?.itemCount == 1 }
        // With no selection left, a plain click opens the preview.
        itemAt(list, 0).findViewById<android.view.View>(R.id.parent_gallery).performClick()
        val preview = activity.waitForScreen<GalleryPreviewFragment>()
        preview.binding!!.share.performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("pnd.app2.vault5.fileprovider", uri.authority)
        // The shared URI must point at the one remaining file.
        assertTrue(uri.path!!.endsWith("1000.jpeg"))
    }
}
