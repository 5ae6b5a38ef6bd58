/*
 * Resolves a URI to a file path by reading the MediaStore DATA column through the content
 * resolver, falling back to the URI's own path part.
 */
package version_3.breakalert;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Utility {

    public static String getFilePathFromUri(Context c, Uri uri) {
        String[] projection = {MediaStore.Files.FileColumns.DATA};

        String selection = null;
        String[] selectionArgs = null;

        Cursor cursor = c.getContentResolver().
                query(uri, projection, selection, selectionArgs, null);

        // A null cursor, an empty result or a missing DATA column all lead to uri.getPath() being
        // returned.
        if (cursor != null) {
            String filePath = uri.getPath();
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                if (columnIndex >= 0)
                    filePath = cursor.getString(columnIndex);
            }
            cursor.close();
            return filePath;
        } else
            return uri.getPath();
    }
}
