/*
 * View binding for a LinearLayoutCompat root; getRoot returns the public, non-final rootView as
 * currently assigned.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class V2AppRowBinding implements ViewBinding {
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
