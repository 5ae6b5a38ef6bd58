/*
 * Holds an image helper that shrinks a photo file into a bitmap sized for display.
 * decodeScaledBitmap first reads only the image bounds and fits them inside a 1080x1920 box while
 * keeping the aspect ratio. It asks calculateInSampleSize for an integer subsample factor,
 * decodes, and draws the result scaled onto a canvas of the exact target size. It then applies the
 * EXIF rotation and round-trips the bitmap through JPEG at quality 85.
 */
package mediatracker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TrackerConstant {

    public static class ImageUtils {

        /**
         * Created on the first getInstance call and reused afterwards; the class keeps no other
         * state.
         */
        public static ImageUtils instance;

        public static ImageUtils getInstance() {
            if (instance == null) {
                instance = new ImageUtils();
            }
            return instance;
        }

        /**
         * Starts from the smaller of the rounded height and width ratios to the requested size,
         * then raises the factor until the sampled pixel count is at most twice the requested
         * area. Example: 3000x4000 requested at 1080x1440 gives round(2.78)=3 for both ratios, so
         * 3; 12,000,000/9 = 1,333,333 is under the 3,110,400 cap, so 3 is returned. An image no
         * larger than the request keeps 1.
         */
        public final int calculateInSampleSize(BitmapFactory.Options options,
                                          int reqWidth, int reqHeight) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = Math.round((float) height
                        / (float) reqHeight);
                final int halfWidth = Math.round((float) width
                        / (float) reqWidth);
                inSampleSize = (halfHeight < halfWidth) ? halfHeight : halfWidth;
            }
            float totalPixels = width * height;
            float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // Each increment divides the pixel count by the square of the factor, so the loop ends
            // as soon as the sampled area fits under the cap.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
            return inSampleSize;
        }


        public Bitmap decodeScaledBitmap(String inPath) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: it fills outWidth and outHeight without allocating pixels, and
            // decodeFile returns null here.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(inPath, options);

            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            // requested 'fixed' output image dimensions
            int bboxWidth = 1080;
            int bboxHeight = 1920;

            int displayWidth, displayHeight;

            float desiredAspectRatio = (float) bboxWidth / bboxHeight;
            float originalAspectRatio = (float) originalWidth / originalHeight;

            // Only images exceeding the box are resized, and the side that overflows relative to
            // the box's 0.5625 ratio is pinned to the box. Example: 3000x4000 has ratio 0.75 >
            // 0.5625, so the width becomes 1080 and the height (1080/3000)*4000 = 1440. Smaller
            // images keep their own size.
            if ((originalHeight > bboxHeight) || (originalWidth > bboxWidth)) {
                if (originalAspectRatio < desiredAspectRatio) {
                    displayWidth = (int) ((bboxHeight / (float) originalHeight) * originalWidth);
                    displayHeight = bboxHeight;
                } else if (originalAspectRatio > desiredAspectRatio) {
                    displayHeight = (int) ((bboxWidth / (float) originalWidth) * originalHeight);
                    displayWidth = bboxWidth;
                } else {
                    displayHeight = bboxHeight;
                    displayWidth = bboxWidth;
                }
            } else {
                displayWidth = originalWidth;
                displayHeight = originalHeight;
            }


            // configure and decode the bitmap to fit the requested 'fixed' output image dimensions
            options.inSampleSize = calculateInSampleSize(options, displayWidth, displayHeight);

            // The second pass decodes the pixels with the factor chosen for the display size; the
            // purgeable and input-shareable flags are deprecated and ignored on recent Android
            // releases.
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            try {
                bitmap = BitmapFactory.decodeFile(inPath, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // assemble the raw bitmap into the final (fixed size) bitmap
            Bitmap scaledBitmap = null;
            try {
                scaledBitmap = Bitmap.createBitmap(displayWidth, displayHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // After the full decode, outWidth and outHeight hold the sampled size, so these
            // factors stretch whatever the decoder produced to exactly displayWidth by
            // displayHeight.
            float scaleX = displayWidth / (float) options.outWidth;
            float scaleY = displayHeight / (float) options.outHeight;
            float pivotX = displayWidth / 2f;
            float pivotY = displayHeight / 2f;

            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY, pivotX, pivotY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(matrix);
            // Drawn centred on the pivot, so the matrix scaling about that same point makes the
            // image fill the canvas.
            canvas.drawBitmap(bitmap, pivotX - (bitmap.getWidth() / 2), pivotY - (bitmap.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));

            try {
                ExifInterface exif = new ExifInterface(inPath);
                // Defaults to 0 when the tag is absent, which leaves the matrix as identity;
                // flipped or transposed orientations are also left unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                Matrix m = new Matrix();

                if ((orientation == ExifInterface.ORIENTATION_ROTATE_180)) {
                    m.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    m.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    m.postRotate(270);
                }
                // A 90 or 270 degree rotation swaps the output width and height.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), m, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 85 and decoded back, so the returned
            // bitmap carries JPEG compression and is a different object from the canvas bitmap.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }

    }
}
