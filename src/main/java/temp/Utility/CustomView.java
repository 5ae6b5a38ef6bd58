/*
 * A dialog with no title bar that loads the custom_menu layout and, once created, exposes its
 * prompt ViewStub.
 */
package temp.Utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewStub;
import android.view.Window;

import pnd.app2.vault5.R;

public class CustomView extends Dialog {
	public interface OnMyDialogResult {
	}

	public ViewStub promptStub= null;

	protected CustomView(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires this before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_menu);
		// Stays null until onCreate runs, so callers must create or show the dialog first.
		promptStub = (ViewStub) findViewById(R.id.view_stub_prompt);
	}
}
