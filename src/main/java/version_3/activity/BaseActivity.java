/*
 * Makes an activity close itself when it is restarted after being stopped. One static flag is
 * shared by every instance.
 */
package version_3.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so a stop in one activity and a create, finish or back press in another all act on
     * one value. Example: with A showing, Home triggers A's onStop (true), so A's later onRestart
     * finishes it. Opening B instead runs B.onCreate (false), then A.onStop (true). Finishing B
     * sets false, so A's onRestart keeps A open.
     */
    public static boolean wasStopped;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        wasStopped = false;
    }

    @Override
    public void finish() {
        super.finish();
        wasStopped = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wasStopped = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (wasStopped) {
            Log.d("TAG", "Window: call basactivity 111");
            finish();
        }
        wasStopped = false;
    }


    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }
}
