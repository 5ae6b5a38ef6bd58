/*
 * Typed binding for the category_item_view layout, with an image view and a title text view. It
 * has no variables and only supplies factory methods that either inflate the layout or bind a view
 * already made from it.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hello.world.R;

public abstract class CategoryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView categoriesImage;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  /**
   * The image and title views arrive in the order the implementation maps them: slot 1, then slot
   * 2.
   */
  public CategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView categoriesImage, AppCompatTextView categoriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesImage = categoriesImage;
    this.categoriesTitle = categoriesTitle;
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemViewBinding>inflateInternal(inflater, R.layout.category_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must set layout params or add the view.
    return ViewDataBinding.<CategoryItemViewBinding>inflateInternal(inflater, R.layout.category_item_view, null, false, component);
  }

  public static CategoryItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from category_item_view.
    return (CategoryItemViewBinding)bind(component, view, R.layout.category_item_view);
  }
}
