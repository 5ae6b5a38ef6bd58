/*
 * View binding for a ConstraintLayout root; getRoot returns the public, non-final rootView as
 * currently assigned.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PromptForgetPasswordBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
