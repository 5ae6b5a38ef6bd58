/*
 * Provides the static entry points for demo_layout. Each inflate overload inflates the layout, and
 * each bind overload wraps a view already inflated from it. Either way the concrete binding comes
 * back typed as this abstract class. Overloads without a component argument pass DataBindingUtil's
 * default component to their component-taking twin.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hello.world.R;

public abstract class DemoLayoutBinding extends ViewDataBinding {
  public DemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, null, false, component);
  }

  public static DemoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from demo_layout; the layout id tells data binding which binding class to
    // build for it.
    return (DemoLayoutBinding)bind(component, view, R.layout.demo_layout);
  }
}
