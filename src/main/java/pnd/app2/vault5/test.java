/*
 * Plain View subclass that only passes its Context to View's constructor.
 */
package pnd.app2.vault5;

import android.content.Context;
import android.view.View;

public class test extends View {

	public test(Context context) {
		super(context);
	}
}
