/*
 * Wraps a LinearLayoutCompat root: getRoot returns the public rootView field, which is null until
 * assigned.
 */
package pnd.app2.vault5.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentDefaultPasswordBinding implements ViewBinding {
  public LinearLayoutCompat rootView;

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
