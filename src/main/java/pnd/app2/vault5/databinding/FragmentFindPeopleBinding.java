/*
 * Stores a RelativeLayout root in the public field rootView and returns it unchanged from getRoot;
 * it starts null.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFindPeopleBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
