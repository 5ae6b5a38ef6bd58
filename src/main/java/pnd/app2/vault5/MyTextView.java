package pnd.app2.vault5;

import android.widget.TextView;

/**
	* A custom TextView class
	*
 */
public class MyTextView extends TextView {

	/**
	 * Protected, so only subclasses and package code can construct it.
	 */
	protected MyTextView() {
		super(null);
	}
}
