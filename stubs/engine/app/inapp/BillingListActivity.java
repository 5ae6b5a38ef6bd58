/*
 * Stand-in for the maker's in-app purchase screen (engine library, not available): a plain screen
 * that sells nothing and leaves the purchase state unpaid.
 */
package engine.app.inapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BillingListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("No purchases are offered.");
        setContentView(text);
    }
}
