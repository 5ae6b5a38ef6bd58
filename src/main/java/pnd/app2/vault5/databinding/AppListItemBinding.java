/*
 * Abstract data-binding class for R.layout.app_list_item, holding an icon ImageView, a title
 * TextView, a SwitchCompat and the fullItemView RelativeLayout. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * keyed by that layout id; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class AppListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final SwitchCompat appLockSwitchButton;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout fullItemView;

  /**
   * Protected, so instances come only from subclasses or this package; the four views are stored
   * in final fields and never change afterwards.
   */
  protected AppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon, SwitchCompat appLockSwitchButton, TextView appTitle, RelativeLayout fullItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appLockSwitchButton = appLockSwitchButton;
    this.appTitle = appTitle;
    this.fullItemView = fullItemView;
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false gives the inflated view that container's layout
    // parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppListItemBinding>inflateInternal(inflater, R.layout.app_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppListItemBinding>inflateInternal(inflater, R.layout.app_list_item, null, false, component);
  }

  public static AppListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view under R.layout.app_list_item and casts it
    // to this type.
    return (AppListItemBinding)bind(component, view, R.layout.app_list_item);
  }
}
