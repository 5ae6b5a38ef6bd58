/*
 * Activity whose onCreate only calls the superclass and sets no content.
 */
package temp.app.galleryv2;

import android.app.Activity;
import android.os.Bundle;

public class Inapp_billing extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
