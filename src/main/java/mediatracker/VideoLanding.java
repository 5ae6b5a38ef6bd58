/*
 * Shows the video whose path was last saved in MediaPreferences, with a thumbnail and buttons to
 * play, edit, share, delete or view its details. onCreate binds the views and preferences first,
 * then loadThumbnail checks the file, and each setup method wires one button. The click handlers
 * build their File from the stored path.
 */
package mediatracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import pnd.app2.vault5.R;

import version_3.BaseActivity;

public class VideoLanding extends BaseActivity {

    public ImageView mediaView, shareButton, detailsButton, deleteButton, editButton;

    public LinearLayout adsBannerLayout;

    public MediaPreferences preferences;

    /**
     * Must run before the other setup methods, because they all use preferences or these views.
     */
    public final void bindViews() {
        preferences = new MediaPreferences(this);
        mediaView = findViewById(R.id.iv_media);
        editButton = findViewById(R.id.edit);
        deleteButton = findViewById(R.id.delete);
        shareButton = findViewById(R.id.share);
        detailsButton = findViewById(R.id.details);
    }

    /**
     * Renders epoch milliseconds as a two-digit day, a two-digit month and a four-digit year,
     * separated by dashes, using an English-locale calendar.
     */
    public final String formatDate(long milli) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(milli);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    public final void setupPlayButtons() {
        // The file is resolved once here, so both click handlers open the path that was saved when
        // the screen was set up, even if the preference changes later.
        File file = new File(preferences.getMediaPath());
        mediaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A file: URI with the generic video type lets any installed video viewer handle
                // it; the edit button sends the same intent.
                intent.setDataAndType(Uri.fromFile(file), "video/*");
                startActivity(intent);
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "video/*");
                startActivity(intent);
            }
        });

    }

    public final void loadThumbnail() {
        File file = new File(preferences.getMediaPath());
        // A missing file shows a toast and calls finish, but onCreate still goes on to wire the
        // remaining buttons before the activity closes.
        if (file.exists()) {
            Bitmap img = null;
            // Returns null when no frame can be extracted, and that case falls back to the default
            // drawable.
            img = ThumbnailUtils.createVideoThumbnail(preferences.getMediaPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            if (img != null) {
                mediaView.setImageBitmap(img);
            } else {
                mediaView.setImageResource(R.drawable.iv_default);
            }
        } else {
            Toast.makeText(this, "File Does Not Exist", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_observer);
        AHandler.S().P0(this);
        bindViews();
        loadThumbnail();
        setupShareButton();
        setupDeleteButton();
        setupPlayButtons();
        setupDetailsButton();
        adsBannerLayout = findViewById(R.id.adsbanner);
        adsBannerLayout.addView(getBannerHeader2());
    }

    public final void setupDeleteButton() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(VideoLanding.this, R.style.Dialog)
                        .setTitle("Are you sure?")
                        .setMessage("This Video will be deleted from your phone.")
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The activity finishes whether or not the deletion succeeded; the
                                // second finish call has no further effect.
                                if (new File(preferences.getMediaPath()).delete()) {
                                    finish();
                                }
                                finish();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    public final void setupDetailsButton() {
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(VideoLanding.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.detail_dialog);

                File file = new File(preferences.getMediaPath());

                TextView title = dialog.findViewById(R.id.tv_title);
                TextView date = dialog.findViewById(R.id.tv_time);
                TextView size = dialog.findViewById(R.id.tv_fileSize);
                TextView path = dialog.findViewById(R.id.tv_path);

                title.setText(file.getName());
                date.setText(formatDate(file.lastModified()));
                // Integer division truncates: 1,500 bytes shows as 1 kb, and anything under 1,024
                // bytes shows as 0 kb.
                size.setText(file.length() / 1024 + " kb");
                path.setText(file.getPath());
                dialog.show();
            }
        });
    }

    public final String getShareMessage() {
        // Fixed promotional text sent as EXTRA_TEXT together with the video.
        return "I'm using Phone SIM & Network Info Prank,Download it from https://play.google.com/store/apps/details?id=com.example.mediaapp";
    }

    public final void setupShareButton() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the current stored path on every tap and passed as a file: URI in
                // EXTRA_STREAM.
                Uri imageUri = Uri.fromFile(new File(preferences.getMediaPath()));

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getShareMessage());
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser lets the user pick the target app on every share, even when a
                // default handler exists.
                startActivity(Intent.createChooser(shareIntent, "Share Cover Image"));
            }
        });
    }
}
