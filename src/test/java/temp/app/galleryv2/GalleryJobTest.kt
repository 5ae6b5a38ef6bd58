/*
 * Checks that GalleryHidder's grid lists every image the media store holds. After FakeMediaStore
 * is installed, three image rows are inserted through the content resolver, each with only a file
 * path. The activity is then started, and its grid adapter must report three items and build an
 * ImageView for the last position.
 */
package temp.app.galleryv2

import android.content.ContentValues
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import mediatracker.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pnd.app2.vault5.R

@RunWith(RobolectricTestRunner::class)
class GalleryJobTest {

    @Test
    fun gridShowsEveryImageMediaStoreHolds() {
        FakeMediaStore.install()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        for (name in listOf("a.jpg", "b.jpg", "c.jpg")) {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/$name")
            })
        }

        val activity = Robolectric.buildActivity(GalleryHidder::class.java).setup().get()

        val grid = activity.findViewById<GridView>(R.id.gridView1)
        assertEquals(3, grid.adapter.count)
        // A null convertView makes the adapter build a new view; the FrameLayout serves only as
        // its parent.
        assertTrue(grid.adapter.getView(2, null, FrameLayout(activity)) is ImageView)
    }
}
