/*
 * Uses a LinearLayout as the binding root; getRoot returns the public rootView field.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
