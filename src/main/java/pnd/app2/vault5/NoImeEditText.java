/*
 * EditText whose onCheckIsTextEditor returns false, so input methods treat it as non-editable.
 */
package pnd.app2.vault5;

import android.widget.EditText;

public class NoImeEditText extends EditText {
    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }

    protected NoImeEditText() {
        super(null);
    }
}
