/*
 * Abstract data-binding class for R.layout.ads_placement that exposes a single LinearLayout,
 * adsView. The two non-deprecated inflate overloads and bind(View) pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class AdsPlacementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsView;

  /**
   * Protected, so only subclasses and classes in this package can create an instance, after
   * finding adsView in the inflated tree.
   */
  protected AdsPlacementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsView = adsView;
  }

  @NonNull
  public static AdsPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the inflated
    // view without adding it.
    return ViewDataBinding.<AdsPlacementBinding>inflateInternal(inflater, R.layout.ads_placement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdsPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment, using the given component.
    return ViewDataBinding.<AdsPlacementBinding>inflateInternal(inflater, R.layout.ads_placement, null, false, component);
  }

  public static AdsPlacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsPlacementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.ads_placement to this type.
    return (AdsPlacementBinding)bind(component, view, R.layout.ads_placement);
  }
}
