/*
 * getRoot yields the ConstraintLayout in the public field rootView, which callers may reassign and
 * which starts null.
 */
package pnd.app2.vault5.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFingerPrintAuthBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
