/*
 * TextView that, when built from XML attributes, replaces its typeface with the Antipasto.ttf font
 * from the app's assets.
 */
package temp.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	public void applyFont() {
		Typeface face = Typeface.createFromAsset(getContext().getAssets(),
				"Antipasto.ttf");
		this.setTypeface(face);
	}
}
