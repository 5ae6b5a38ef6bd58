/*
 * Gives typed access to the two views of the sub_cat_squre_item_view layout: a ShapeableImageView
 * and an AppCompatTextView named viewAll. Objects come only from the static inflate and bind
 * methods. These hand R.layout.sub_cat_squre_item_view to ViewDataBinding and return the concrete
 * subclass it builds. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated component-taking ones.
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

public abstract class SubCatSqureItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageSubcategory1;

  @NonNull
  public final AppCompatTextView viewAll;

  /**
   * Stores the two views found by the subclass. Both fields are final, so a binding keeps pointing
   * at the same views for its whole life.
   */
  public SubCatSqureItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageSubcategory1, AppCompatTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSubcategory1 = imageSubcategory1;
    this.viewAll = viewAll;
  }

  @NonNull
  public static SubCatSqureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // lends its layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCatSqureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCatSqureItemViewBinding>inflateInternal(inflater, R.layout.sub_cat_squre_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubCatSqureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCatSqureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<SubCatSqureItemViewBinding>inflateInternal(inflater, R.layout.sub_cat_squre_item_view, null, false, component);
  }

  public static SubCatSqureItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCatSqureItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubCatSqureItemViewBinding)bind(component, view, R.layout.sub_cat_squre_item_view);
  }
}
