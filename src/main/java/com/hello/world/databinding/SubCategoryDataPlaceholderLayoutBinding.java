/*
 * Binding for the sub_category_data_placeholder_layout layout, with no named child views; callers
 * reach only the root view through getRoot(). Its static inflate and bind methods pass
 * R.layout.sub_category_data_placeholder_layout to ViewDataBinding, which builds and returns the
 * concrete subclass. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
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

public abstract class SubCategoryDataPlaceholderLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the class holds nothing beyond what ViewDataBinding keeps,
   * including the root.
   */
  public SubCategoryDataPlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubCategoryDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoryDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCategoryDataPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.sub_category_data_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubCategoryDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoryDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The returned root has no
    // parent layout parameters until the caller adds it to a container.
    return ViewDataBinding.<SubCategoryDataPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.sub_category_data_placeholder_layout, null, false, component);
  }

  public static SubCategoryDataPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryDataPlaceholderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for a view inflated from
    // sub_category_data_placeholder_layout.
    return (SubCategoryDataPlaceholderLayoutBinding)bind(component, view, R.layout.sub_category_data_placeholder_layout);
  }
}
