/*
 * Runs as a started service that watches the external image, audio and video collections of the
 * media store and posts a notice when a fresh item appears. onStartCommand creates one content
 * observer per collection on a shared Handler and registers them. Each observer's onChange asks
 * queryLatestMedia for the newest row and skips it unless its file changed within a few seconds
 * and its path lacks a fixed folder substring. It then saves the path in MediaPreferences and
 * posts a notice that opens the matching landing screen. All three notices use id 0, so each one
 * replaces the one before.
 */
package mediatracker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.util.Date;

import pnd.app2.vault5.R;

public class MediaTracker extends Service {
    /**
     * Replaced on every start; it is created inside onStartCommand, so it binds to that thread's
     * looper, and the observers deliver onChange there.
     */
    public Handler handler;
    /**
     * Pairs the file built from a media row's DATA column with that row's MIME type; only
     * queryLatestMedia creates one.
     */
    public class TargetFile {

        public File file;
        public String mimeType;

        public TargetFile(File file, String mimeType) {
            this.file = file;
            this.mimeType = mimeType;
        }
    }

    public ImageObserver imageObserver;
    public AudioObserver audioObserver;
    public VideoObserver videoObserver;
    public MediaPreferences preferences;

    // newest entry of the given media collection, by date added
    public final TargetFile queryLatestMedia(Context context, Uri mediaUri) {
        System.out.println("i am inside readFrom Media " + mediaUri + " " + context);
        // Sorting by DATE_ADDED descending puts the newest row first, so a single moveToNext reads
        // it; getColumnIndexOrThrow throws if DATA or MIME_TYPE is absent.
        Cursor cursor = context.getContentResolver().query(mediaUri, null, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        System.out.println("i am inside readFrom Media cursor" + cursor);
        // Stays null when the collection has no rows; the observers dereference the result inside
        // try blocks, so an empty collection ends their handler without a notice.
        TargetFile targetFile = null;
        if (cursor.moveToNext()) {
            System.out.println("i am inside readFrom Media cursor");
            String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));

            targetFile = new TargetFile(new File(imagePath), mimeType);
        }
        // Closed before returning, so the cursor is released on both the found and the empty path.
        cursor.close();
        return targetFile;
    }

    /**
     * Must equal the id passed to createNotificationChannel in onStartCommand, because newBuilder
     * tags Android 8+ notices with it.
     */
    public static final String CHANNEL_ID = "media_tracker";

    // notices need a channel from Android 8 on
    public final Notification.Builder newBuilder() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                : new Notification.Builder(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start requests and
        // onStartCommand.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onStartCommand so no observer keeps firing after the
        // service is gone.
        getContentResolver().unregisterContentObserver(imageObserver);
        getContentResolver().unregisterContentObserver(audioObserver);
        getContentResolver().unregisterContentObserver(videoObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // imageObserver is non-null only after an earlier start, so a repeated start drops the
        // previous trio before registering new ones, and a change is not reported twice.
        if (imageObserver != null) {
            getContentResolver().unregisterContentObserver(imageObserver);
            getContentResolver().unregisterContentObserver(audioObserver);
            getContentResolver().unregisterContentObserver(videoObserver);
        }
        // onStartCommand runs on the main thread, so this Handler, and with it every onChange
        // callback, runs there too.
        handler = new Handler();
        imageObserver = new ImageObserver(handler);
        audioObserver = new AudioObserver(handler);
        videoObserver = new VideoObserver(handler);
        preferences = new MediaPreferences(getApplicationContext());
        System.out.println("here inside service");
        // The channel has to exist before any notice is posted on Android 8+; creating it again
        // with the same id on later starts does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "New media", NotificationManager.IMPORTANCE_DEFAULT));
        }
        try {
            // notifyForDescendants is true, so changes to individual item URIs under each
            // collection also reach the observer.
            getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver);
            getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, audioObserver);
            getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver);
        } catch (Exception e) {

        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and re-registers the observers.
        return START_STICKY;
    }

    /**
     * Only this observer attaches a scaled image to its notice; the audio and video notices carry
     * text only.
     */
    public class ImageObserver extends ContentObserver {

        public ImageObserver(Handler handler) {
            super(handler);

        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            System.out.println("here inside imageObser");
            try {
                // The preference is read on each change rather than at registration, so toggling
                // it takes effect without restarting the service.
                if (preferences.isImageTracked()) {
                    System.out.println("here inside imageObser elxe");
                    TargetFile targetFile = queryLatestMedia(getApplicationContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    File file = new File(targetFile.file.getPath());
                    // Freshness uses the file's last-modified time, not the row's DATE_ADDED;
                    // File.lastModified returns 0 for a missing file, which makes the age huge, so
                    // the item is skipped.
                    Date date = new Date(file.lastModified());
                    System.out.println("here i am printing the data for file  " + targetFile.file + " " + date.getTime() + " " + System.currentTimeMillis());
                    // Images get a 5000 ms window and audio and video 3000 ms; for example, a file
                    // modified 4000 ms before the callback passes here but would be skipped by the
                    // other two observers.
                    if ((System.currentTimeMillis() - date.getTime()) > 5000) {
                        System.out.println("here inside imageObser >3000");
                        return;
                    }
                    // Any path containing this fixed folder substring is ignored and produces no
                    // notice.
                    if (!targetFile.file.getPath().contains("WhatsApp")) {
                        System.out.println("here inside imageObser not whatsapp");
                        String title = targetFile.file.getName();
                        System.out.println("let me c file name " + targetFile.file.getName());
                        // Downsampled to fit a 1080x1920 box before it goes into BigPictureStyle,
                        // which keeps the notice's bitmap bounded.
                        Bitmap finalBitmap = TrackerConstant.ImageUtils.getInstance().decodeScaledBitmap(targetFile.file.getPath());
                        // Saved before the notice is posted so the screen the notice opens can
                        // read the path back.
                        preferences.setMediaPath(targetFile.file.getPath());
                        Intent intent = new Intent(getApplicationContext(), ImageLanding.class);
                        intent.putExtra("media_type", "_media_image");
                        // Request code 0 is the same in all three observers; tapping the notice
                        // opens the image landing screen.
                        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        Notification notification = newBuilder()
                                .setStyle(new Notification.BigPictureStyle().bigPicture(finalBitmap))
                                .setContentTitle(title)
                                .setContentText("Touch to view")
                                .setSmallIcon(R.drawable.iv_noti_image)
                                .setContentIntent(contentIntent)
                                .setAutoCancel(true)
                                .build();
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Id 0 is shared with the audio and video notices, so a new notice of any
                        // kind replaces the one shown.
                        nm.notify(0, notification);
                    }
                } else {
                    System.out.println("here inside imageObser not setting");
                }
            } catch (NullPointerException e) {
                System.out.println("here is exp " + e);
            } catch (Exception e) {
                System.out.println("here is exp 1 " + e);
            }
        }
    }

    public class AudioObserver extends ContentObserver {

        public AudioObserver(Handler handler) {
            super(handler);

        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (preferences.isAudioTracked()) {
                    TargetFile targetFile = queryLatestMedia(getApplicationContext(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

                    System.out.println("checking file path audio " + targetFile.file.getPath());
                    System.out.println("checking file MIME AUDIO " + targetFile.mimeType);

                    File file = new File(targetFile.file.getPath());
                    Date date = new Date(file.lastModified());
                    System.out.println("here is the creation data " + date);

                    if ((System.currentTimeMillis() - date.getTime()) > 3000) {
                        return;
                    }
                    if (!targetFile.file.getPath().contains("WhatsApp")) {
                        String title = targetFile.file.getName();
                        Bitmap mb = BitmapFactory.decodeFile(targetFile.file.getPath());
                        System.out.println("here is the new audio " + title + "  :bitmap " + mb);
                        // Audio also stores the file name as the title, which the image and video
                        // paths do not.
                        preferences.setMediaPath(targetFile.file.getPath());
                        preferences.setMediaTitle(title);
                        Intent intent = new Intent(getApplicationContext(), AudioLanding.class);
                        intent.putExtra("media_type", "_media_audio");

                        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        Notification notification = newBuilder()
                                .setContentTitle(title)
                                .setContentText("Tap to play audio")
                                .setSmallIcon(R.drawable.iv_noti_media)
                                .setContentIntent(contentIntent)
                                .setAutoCancel(true)
                                .build();
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.notify(0, notification);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public class VideoObserver extends ContentObserver {

        public VideoObserver(Handler handler) {
            super(handler);

        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (preferences.isVideoTracked()) {
                    TargetFile targetFile = queryLatestMedia(getApplicationContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

                    File file = new File(targetFile.file.getPath());
                    Date date = new Date(file.lastModified());
                    if ((System.currentTimeMillis() - date.getTime()) > 3000) {
                        return;
                    }
                    if (!targetFile.file.getPath().contains("WhatsApp")) {
                        String title = targetFile.file.getName();
                        Intent intent = new Intent(getApplicationContext(), VideoLanding.class);
                        // Unlike the image and audio intents, this one carries no media_type
                        // extra; VideoLanding reads only the saved path.
                        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        preferences.setMediaPath(targetFile.file.getPath());
                        Notification notification = newBuilder()
                                .setContentTitle(title)
                                .setContentText("Tap to play video")
                                .setSmallIcon(R.drawable.iv_noti_media)
                                .setContentIntent(contentIntent)
                                .setAutoCancel(true)
                                .build();
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.notify(0, notification);
                    }
                }
            } catch (Exception e) {

            }
        }

    }
}
