/*
 * Abstract data-binding class for R.layout.app_list_item_header, exposing its two TextViews,
 * recommendedAppListHeader and lockOrUnLockAll. Creation goes through the inflate overloads, which
 * end in ViewDataBinding.inflateInternal, or the bind overloads, which end in
 * ViewDataBinding.bind; the short forms pass DataBindingUtil.getDefaultComponent().
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class AppListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lockOrUnLockAll;

  @NonNull
  public final TextView recommendedAppListHeader;

  /**
   * Argument order matters: lockOrUnLockAll comes first, then recommendedAppListHeader, and
   * because both are TextViews, swapping them would compile and store each view in the other's
   * field.
   */
  protected AppListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lockOrUnLockAll, TextView recommendedAppListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockOrUnLockAll = lockOrUnLockAll;
    this.recommendedAppListHeader = recommendedAppListHeader;
  }

  @NonNull
  public static AppListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppListItemHeaderBinding>inflateInternal(inflater, R.layout.app_list_item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, using the given component.
    return ViewDataBinding.<AppListItemHeaderBinding>inflateInternal(inflater, R.layout.app_list_item_header, null, false, component);
  }

  public static AppListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of view under R.layout.app_list_item_header and casts it to this type.
    return (AppListItemHeaderBinding)bind(component, view, R.layout.app_list_item_header);
  }
}
