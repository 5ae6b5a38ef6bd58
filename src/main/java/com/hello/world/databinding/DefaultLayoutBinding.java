/*
 * Gives a typed entry point to R.layout.default_layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated view.
 * Each uses DataBindingUtil's default component unless one is passed.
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

public abstract class DefaultLayoutBinding extends ViewDataBinding {
  public DefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent so layout params are taken from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultLayoutBinding>inflateInternal(inflater, R.layout.default_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DefaultLayoutBinding>inflateInternal(inflater, R.layout.default_layout, null, false, component);
  }

  public static DefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultLayoutBinding)bind(component, view, R.layout.default_layout);
  }
}
