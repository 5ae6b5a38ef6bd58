/*
 * Stands in for the media content provider, using an in-memory SQLite database with one table per
 * collection. install registers it under the media authority. Each insert gets its row id appended
 * to the URI and raises a change notice. Queries read the table straight back, while deletes and
 * updates change nothing and return 0.
 */
package mediatracker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import org.robolectric.Robolectric

/** MediaStore's "media" provider for tests: one SQLite table per collection, notices on insert. */
class FakeMediaStore : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        for (table in listOf("images", "audio", "video")) {
            execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, date_added INTEGER)")
        }
    }

    private fun table(uri: Uri) = uri.pathSegments[1]

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val item = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))
        // Notifies on the new item's URI; observers of the collection URI that include descendants
        // receive it too.
        context!!.contentResolver.notifyChange(item, null)
        return item
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }
}
