/*
 * Declares one callback that receives an Android Dialog and a placement string.
 */
package ads;

import android.app.Dialog;

public interface DialogPresenter {
    void showDialog(Dialog dialog, String placement);
}
