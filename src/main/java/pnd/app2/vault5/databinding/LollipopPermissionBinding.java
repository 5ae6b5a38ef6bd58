/*
 * Abstract data-binding class for R.layout.lollipop_permission exposing two MaterialButtons,
 * overlayPermit and userAccessPermit, and two ImageViews, overlayDone and userAccessDone. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout id; the forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class LollipopPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView overlayDone;

  @NonNull
  public final MaterialButton overlayPermit;

  @NonNull
  public final ImageView userAccessDone;

  @NonNull
  public final MaterialButton userAccessPermit;

  /**
   * Views are assigned by position in the order overlayDone, overlayPermit, userAccessDone,
   * userAccessPermit; passing two same-typed views swapped still compiles and puts each in the
   * wrong field.
   */
  public LollipopPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView overlayDone, MaterialButton overlayPermit, ImageView userAccessDone, MaterialButton userAccessPermit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayDone = overlayDone;
    this.overlayPermit = overlayPermit;
    this.userAccessDone = userAccessDone;
    this.userAccessPermit = userAccessPermit;
  }

  @NonNull
  public static LollipopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters to
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LollipopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LollipopPermissionBinding>inflateInternal(inflater, R.layout.lollipop_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LollipopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LollipopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<LollipopPermissionBinding>inflateInternal(inflater, R.layout.lollipop_permission, null, false, component);
  }

  public static LollipopPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LollipopPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.lollipop_permission to this type.
    return (LollipopPermissionBinding)bind(component, view, R.layout.lollipop_permission);
  }
}
