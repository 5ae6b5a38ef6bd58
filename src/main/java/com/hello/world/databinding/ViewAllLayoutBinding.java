/*
 * Holds typed references to the views of the view_all_layout layout: an error view with a retry
 * button, a ProgressBar loader, the RecyclerView list and a MaterialToolbar. The static inflate
 * and bind methods pass R.layout.view_all_layout to ViewDataBinding. ViewAllLayoutBindingImpl
 * looks up the five views and hands them to the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.hello.world.R;

public abstract class ViewAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerViewViewAll;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matches slots 1 to 5 read by ViewAllLayoutBindingImpl. All five parameter
   * types differ, so passing them out of order fails to compile instead of wiring the wrong view.
   */
  public ViewAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat errorView, ProgressBar loader, RecyclerView recyclerViewViewAll, MaterialButton retryButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loader = loader;
    this.recyclerViewViewAll = recyclerViewViewAll;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the
    // inflated tree is added to root at once.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach binding.getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, null, false, component);
  }

  public static ViewAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for a view inflated from view_all_layout.
    return (ViewAllLayoutBinding)bind(component, view, R.layout.view_all_layout);
  }
}
