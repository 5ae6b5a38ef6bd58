/*
 * View binding for a LinearLayout root; getRoot returns the public, non-final rootView as
 * currently assigned.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UpgradeActivityBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
