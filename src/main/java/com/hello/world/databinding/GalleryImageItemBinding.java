/*
 * Gives typed access to the five id-bearing views of the gallery_image_item layout: an image, a
 * check mark, a share icon and two ConstraintLayouts. It has no model variable. Instances come
 * from the inflate or bind overloads, which resolve through ViewDataBinding to a concrete subclass
 * that supplies the views.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hello.world.R;

public abstract class GalleryImageItemBinding extends ViewDataBinding {
  /**
   * The parameter order in the constructor matches the field order here.
   */
  @NonNull
  public final ShapeableImageView imageSubcategory1;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout longClickContainer;

  @NonNull
  public final ConstraintLayout parentGallery;

  /**
   * Stores the already-found views. The subclass passes 0 for _localFieldCount.
   */
  public GalleryImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageSubcategory1, AppCompatImageView ivChecked,
      AppCompatImageView ivShare, ConstraintLayout longClickContainer,
      ConstraintLayout parentGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSubcategory1 = imageSubcategory1;
    this.ivChecked = ivChecked;
    this.ivShare = ivShare;
    this.longClickContainer = longClickContainer;
    this.parentGallery = parentGallery;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the view is added to
   * root.
   */
  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view that was already inflated from gallery_image_item.
   */
  public static GalleryImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path arrives here with the gallery_image_item layout id.
   */
  @Deprecated
  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryImageItemBinding>inflateInternal(inflater, R.layout.gallery_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryImageItemBinding>inflateInternal(inflater, R.layout.gallery_image_item, null, false, component);
  }

  /**
   * The result of bind, looked up by layout id, is cast to this type.
   */
  @Deprecated
  public static GalleryImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryImageItemBinding)bind(component, view, R.layout.gallery_image_item);
  }
}
