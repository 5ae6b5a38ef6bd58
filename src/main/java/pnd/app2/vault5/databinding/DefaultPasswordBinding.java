/*
 * Uses a FrameLayout as the binding root; getRoot returns the public rootView field.
 */
package pnd.app2.vault5.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DefaultPasswordBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
