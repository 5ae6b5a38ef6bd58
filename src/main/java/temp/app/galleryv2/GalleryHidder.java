/*
 * Queries the device's external image store for image IDs, sorted by ID, and shows each one as an
 * image in a grid. onCreate fills the static cursor and ID column index before attaching the
 * adapter, and the adapter reads both for its count and each cell's image URI.
 */
package temp.app.galleryv2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import pnd.app2.vault5.R;

public class GalleryHidder extends Activity {

	public static Cursor cursor;
	public static int columnIndex;
	public GridView grid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_hidder);

		String[] projection = { MediaStore.Images.Media._ID };

		// The activity manages this cursor's lifecycle.
		cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, MediaStore.Images.Media._ID);

		columnIndex = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
		grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(new ImageAdapter(getApplicationContext()));
	}

	public static class ImageAdapter extends BaseAdapter {
		public Context context;

		public ImageAdapter(Context context) {
			this.context = context;

		}

		@Override
		public int getCount() {
			// Depends on onCreate having set the cursor: one cell per image row.
			return cursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView iv;
			System.out.println("convertView = " + convertView);
			// A recycled cell is reused as is, so only new cells get the fixed 100 by 100 size and
			// padding.
			if (convertView == null) {
				iv = new ImageView(context);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				iv.setPadding(5, 5, 5, 5);
				iv.setLayoutParams(new GridView.LayoutParams(100, 100));

			} else {
				iv = (ImageView) convertView;
			}
			// Moves the shared cursor to this row, then appends the ID to the images URI, so ID 42
			// gives a URI ending in /42.
			cursor.moveToPosition(position);
			int imageID = cursor.getInt(columnIndex);
			iv.setImageURI(Uri.withAppendedPath(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ""
							+ imageID));
			return iv;
		}
	}

}
