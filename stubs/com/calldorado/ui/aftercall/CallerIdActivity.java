// Stand-in for the Calldorado SDK's after-call screen: a plain activity.
package com.calldorado.ui.aftercall;

import android.app.Activity;

public class CallerIdActivity extends Activity {
}
