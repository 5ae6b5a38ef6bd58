/*
 * Stand-in for the Calldorado SDK's settings screen (not served by any registry): a plain screen,
 * as there is no caller-id service to set up.
 */
package com.calldorado;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CalldoradoSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Caller ID is not available.");
        setContentView(text);
    }
}
