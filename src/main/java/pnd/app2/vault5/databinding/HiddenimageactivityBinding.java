/*
 * getRoot returns the CoordinatorLayout kept in the public field rootView, which is null until
 * code assigns it.
 */
package pnd.app2.vault5.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class HiddenimageactivityBinding implements ViewBinding {
  public CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
