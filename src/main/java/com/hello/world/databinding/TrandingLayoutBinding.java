/*
 * Holds typed references to the twelve views of the tranding_layout layout. These are several
 * image views, two RecyclerView lists, two ShimmerFrameLayout containers, an error view with a
 * retry button, and two user icons. Instances come from the static inflate and bind methods, which
 * pass R.layout.tranding_layout to ViewDataBinding. TrandingLayoutBindingImpl is the subclass that
 * looks up each view and passes it to the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.posterlibs.utils.CircleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.hello.world.R;

public abstract class TrandingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bacButton;

  @NonNull
  public final RecyclerView categoriesRecycleView;

  @NonNull
  public final ShimmerFrameLayout categoryShimmerViewContainer;

  @NonNull
  public final ImageView defaultUserIcon;

  @NonNull
  public final AppCompatImageView downloadFolders;

  @NonNull
  public final LinearLayoutCompat errorView;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final RecyclerView posterRecyclerView;

  @NonNull
  public final AppCompatImageView proFeature;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ShimmerFrameLayout subCategoryShimmerViewContainer;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Parameters follow the alphabetical order of the field names, matching the slot order
   * TrandingLayoutBindingImpl reads from its bindings array. Four AppCompatImageView, two
   * RecyclerView and two ShimmerFrameLayout parameters share types, so a swapped argument would
   * compile and wire the wrong view.
   */
  public TrandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bacButton, RecyclerView categoriesRecycleView, ShimmerFrameLayout categoryShimmerViewContainer, ImageView defaultUserIcon, AppCompatImageView downloadFolders, LinearLayoutCompat errorView, AppCompatImageView forward, RecyclerView posterRecyclerView, AppCompatImageView proFeature, MaterialButton retryButton, ShimmerFrameLayout subCategoryShimmerViewContainer, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bacButton = bacButton;
    this.categoriesRecycleView = categoriesRecycleView;
    this.categoryShimmerViewContainer = categoryShimmerViewContainer;
    this.defaultUserIcon = defaultUserIcon;
    this.downloadFolders = downloadFolders;
    this.errorView = errorView;
    this.forward = forward;
    this.posterRecyclerView = posterRecyclerView;
    this.proFeature = proFeature;
    this.retryButton = retryButton;
    this.subCategoryShimmerViewContainer = subCategoryShimmerViewContainer;
    this.userIcon = userIcon;
  }

  @NonNull
  public static TrandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take root and attachToRoot end here, while the parentless overloads go
    // through the variant below. root and attachToRoot follow LayoutInflater rules, so a non-null
    // root with false only supplies layout parameters.
    return ViewDataBinding.<TrandingLayoutBinding>inflateInternal(inflater, R.layout.tranding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrandingLayoutBinding>inflateInternal(inflater, R.layout.tranding_layout, null, false, component);
  }

  public static TrandingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrandingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.tranding_layout; the cast
    // narrows the ViewDataBinding result to this type.
    return (TrandingLayoutBinding)bind(component, view, R.layout.tranding_layout);
  }
}
