/*
 * Typed binding for the category_item layout, holding its two text views and the RecyclerView of
 * sub-items. The inflate and bind overloads all end in ViewDataBinding with
 * R.layout.category_item, and those without a component pass DataBindingUtil's default component.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hello.world.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final RecyclerView recyclerViewSubcategories;

  @NonNull
  public final AppCompatTextView viewAll;

  /**
   * The fields are final, so the views passed here stay fixed for the life of the binding.
   */
  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView categoryName, RecyclerView recyclerViewSubcategories, AppCompatTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.recyclerViewSubcategories = recyclerViewSubcategories;
    this.viewAll = viewAll;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths build the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
