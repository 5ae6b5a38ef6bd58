/*
 * Data-binding base for the v2_appl_ist_2 layout. It holds final references to 14 views, among
 * them three RecyclerViews, several header and toggle TextViews, a ProgressBar and two
 * LinearLayouts. A subclass supplies the views through the constructor in fixed positional order.
 * The static inflate and bind factories pass R.layout.v2_appl_ist_2 to ViewDataBinding, which
 * creates the concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pnd.app2.vault5.R;

public abstract class V2ApplIst2Binding extends ViewDataBinding {
  /**
   * Declared as RelativeLayout, so code using it must treat it as a RelativeLayout whatever the
   * name suggests.
   */
  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final RecyclerView allAppRecyclerView;

  @NonNull
  public final RecyclerView installedAapRecyclerView;

  @NonNull
  public final TextView installedAppListHeader;

  @NonNull
  public final TextView listloading;

  @NonNull
  public final TextView lockOrUnLockAll;

  @NonNull
  public final TextView lockOrUnLockAllInstalledApps;

  @NonNull
  public final TextView lockOrUnLockAllSystemApps;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendedAppListHeader;

  @NonNull
  public final TextView systemAppListHeader;

  @NonNull
  public final RecyclerView systemAppListRecyclerView;

  /**
   * Passes the first three arguments to ViewDataBinding, then assigns each view once to its final
   * field. Order is positional: swapping same-typed arguments, such as two RecyclerViews, compiles
   * but attaches lists to the wrong fields.
   */
  public V2ApplIst2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LinearLayout01, LinearLayout adsbanner, RecyclerView allAppRecyclerView,
      RecyclerView installedAapRecyclerView, TextView installedAppListHeader, TextView listloading,
      TextView lockOrUnLockAll, TextView lockOrUnLockAllInstalledApps,
      TextView lockOrUnLockAllSystemApps, LinearLayout parentLayout, ProgressBar progressBar,
      TextView recommendedAppListHeader, TextView systemAppListHeader,
      RecyclerView systemAppListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout01 = LinearLayout01;
    this.adsbanner = adsbanner;
    this.allAppRecyclerView = allAppRecyclerView;
    this.installedAapRecyclerView = installedAapRecyclerView;
    this.installedAppListHeader = installedAppListHeader;
    this.listloading = listloading;
    this.lockOrUnLockAll = lockOrUnLockAll;
    this.lockOrUnLockAllInstalledApps = lockOrUnLockAllInstalledApps;
    this.lockOrUnLockAllSystemApps = lockOrUnLockAllSystemApps;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recommendedAppListHeader = recommendedAppListHeader;
    this.systemAppListHeader = systemAppListHeader;
    this.systemAppListRecyclerView = systemAppListRecyclerView;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static V2ApplIst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ApplIst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding constructs, so it must match
    // v2_appl_ist_2.
    return ViewDataBinding.<V2ApplIst2Binding>inflateInternal(inflater, R.layout.v2_appl_ist_2, root, attachToRoot, component);
  }

  @NonNull
  public static V2ApplIst2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ApplIst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot must be false and XML root layout parameters stay
    // unresolved.
    return ViewDataBinding.<V2ApplIst2Binding>inflateInternal(inflater, R.layout.v2_appl_ist_2, null, false, component);
  }

  /**
   * The view should be the root of an inflated v2_appl_ist_2 tree; the cast in the overload below
   * expects that type.
   */
  public static V2ApplIst2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ApplIst2Binding bind(@NonNull View view, @Nullable Object component) {
    return (V2ApplIst2Binding)bind(component, view, R.layout.v2_appl_ist_2);
  }
}
