/*
 * Gives typed access to the three id-bearing views of the image_item layout: a ShapeableImageView,
 * a ProgressBar and a text view. It has no model variable. Instances come from the inflate or bind
 * overloads, which ViewDataBinding turns into a concrete subclass that passes the views to the
 * constructor.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hello.world.R;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageSubcategory1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView viewAll;

  /**
   * Stores the views in the order given, with nothing further to set up.
   */
  public ImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageSubcategory1, ProgressBar progressBar,
      AppCompatTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSubcategory1 = imageSubcategory1;
    this.progressBar = progressBar;
    this.viewAll = viewAll;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the view is added to
   * root.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from image_item.
   */
  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the image_item layout id.
   */
  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  /**
   * The view is looked up by layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
