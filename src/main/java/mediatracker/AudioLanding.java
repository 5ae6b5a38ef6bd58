/*
 * Landing screen for newly tracked audio. It reads the newest media path and title from
 * MediaPreferences, and if no file exists at that path it toasts and closes. Otherwise it shows
 * the name and size and wires the play, share and delete buttons. Each button works on the same
 * final File, which the anonymous listeners capture.
 */
package mediatracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import pnd.app2.vault5.R;

/**
 * Opened from MediaTracker's notice of new music: names the file and its size, plays it in a
 * player, shares or deletes it.
 */
public class AudioLanding extends AppCompatActivity {

    public MediaPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_observer);
        preferences = new MediaPreferences(this);

        // The path saved by the tracker decides which file every button acts on.
        final File file = new File(preferences.getMediaPath());
        if (!file.exists()) {
            Toast.makeText(this, "File Does Not Exist", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps the views and listeners below from being set up for a file that
            // is gone.
            return;
        }
        ((TextView) findViewById(R.id.audio_name)).setText(preferences.getMediaTitle());
        ((TextView) findViewById(R.id.audio_size)).setText(file.length() / 1024 + " kb");
        // Integer division gives whole kilobytes, so 1500 bytes shows "1 kb" and anything under
        // 1024 bytes shows "0 kb".
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "audio/*");
                startActivity(intent);
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                // The chooser makes the user pick a target each time instead of using a default
                // share app.
                startActivity(Intent.createChooser(shareIntent, "Share Audio"));
            }
        });
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is behind a confirmation. "No" has no listener and only dismisses the
                // dialog.
                new AlertDialog.Builder(AudioLanding.this, R.style.Dialog)
                        .setTitle("Are you sure?")
                        .setMessage("This Audio will be deleted from your phone.")
                        .setNegativeButton("No", null)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After the delete attempt the screen is closed, since it would
                                // otherwise describe a removed file.
                                file.delete();
                                finish();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }
}
