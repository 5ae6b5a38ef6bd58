/*
 * Shows one image whose URI string comes in the "hidden_image" intent extra and lets the user
 * share it or delete it. onCreate resets the shared delete flag to false, loads the image and
 * wires the toolbar back arrow, the share button and the delete button. Sharing sends an
 * ACTION_SEND chooser with a FileProvider content URI and a temporary read grant. Deleting asks
 * for confirmation, removes the file, sets the delete flag and drops the matching database row,
 * then closes the screen.
 */
package version_3.breakalert;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;

import pnd.app2.vault5.R;

import version_3.BaseActivity;

public class HiddenImageActivity extends BaseActivity {
    public MaterialToolbar toolbar;
    public ImageView shareButton,deleteButton;
    public ImageView imageView;
    public Preference preference;
    public MyDataBase database;
    /**
     * String taken from the intent extra; it stays null when the intent carries no extras, and
     * both share and delete use it as given.
     */
    public String imagePath;

    private void shareImage(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Here the extra is used directly as a file path, while the delete path first resolves it
        // through Utility.getFilePathFromUri.
        File fileWithinMyDir = new File(imagePath);
        System.out.println("HiddenImageActivity.onCreate dsabfas "+fileWithinMyDir.getPath()+" "+imagePath);
        // Turns the file into a content URI under this authority; FileProvider throws
        // IllegalArgumentException when the file is outside the directories the provider declares.
        Uri uri = FileProvider.getUriForFile(this, "pnd.app2.vault5.fileprovider", fileWithinMyDir);
        intent.setType("image/*");
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Download this cool app from https://play.google.com/store/apps/details?id="
                        + getPackageName());
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content URI without holding its own storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share..."));
    }
 public final void showDeleteDialog()
 {
     AlertDialog.Builder builder=new AlertDialog.Builder(this);
     builder.setTitle(getResources().getString(R.string.delete_image));

     builder.setMessage(getResources().getString(R.string.photo_delete_msg))
             .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                     // The stored string is parsed as a URI and resolved to a path; when the
                     // resolver gives no data column, the URI's path part is used.
                     File file = new File(Utility.getFilePathFromUri(HiddenImageActivity.this,
                             Uri.parse(imagePath)));
                     if (file.exists()) {
                         // The flag and row removal happen only when the file existed and was
                         // deleted; the toast and finish() run in every case.
                         if (file.delete()) {
                             preference.setDeleteFlag(true);

                             // Matches app_icon against the exact same string, so the row must
                             // have been stored with identical text to be removed.
                             database.deleteByIcon(imagePath);
                             System.out.println("AsyncTaskRunner.doInBackground ");
                         }
                     }
                     Toast.makeText(HiddenImageActivity.this,getResources().getString(R.string.image_delete),Toast.LENGTH_SHORT).show();
                     finish();
                 }
             }).setNegativeButton(getResources().getString(R.string.no),
                     new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int id) {
                             //  Action for 'NO' Button
                             dialog.cancel();
                         }
                     });

     //Creating dialog box
     AlertDialog alert = builder.create();
     alert.show();

 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiddenimageactivity);
        shareButton=findViewById(R.id.share);
        deleteButton=findViewById(R.id.delete);
        toolbar = (MaterialToolbar) findViewById(R.id.setting_page_toolbar);
        setSupportActionBar(toolbar);
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.adsbanner);
        bannerLayout.addView(getBannerHeader2());
        database=new MyDataBase(this);
        imageView=findViewById(R.id.imageView);
        preference = new Preference(this);
        // Cleared on each launch so the flag only reads true after a delete confirmed during this
        // screen's life.
        preference.setDeleteFlag(false);
        Bundle extras = getIntent().getExtras();
        // Without extras, imagePath stays null and the image view is left empty.
        if (extras != null) {
            imagePath = extras.getString("hidden_image");
            System.out.println("EditImageActivity "+imagePath);
            imageView.setImageURI(Uri.parse(imagePath));
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shareButton.setOnClickListener(view -> shareImage(view));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });

    }
}
