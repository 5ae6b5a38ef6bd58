/*
 * Holds typed references to the views of the mygallery_preview layout and creates them by
 * inflating that layout or by attaching to an already inflated view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.mygallery_preview, and
 * the concrete subclass returned from there supplies the five views through the constructor.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads, which are marked deprecated.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.hello.world.R;

public abstract class MygalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views already looked up by the subclass in final fields. The four image views share
   * one type, so arguments passed out of order would compile but land in the wrong field.
   */
  public MygalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView delete, AppCompatImageView poster, AppCompatImageView share, AppCompatImageView shareOnWhatsApp, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.poster = poster;
    this.share = share;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MygalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MygalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller adds the view later.
    return ViewDataBinding.<MygalleryPreviewBinding>inflateInternal(inflater, R.layout.mygallery_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MygalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MygalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MygalleryPreviewBinding>inflateInternal(inflater, R.layout.mygallery_preview, null, false, component);
  }

  public static MygalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MygalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from R.layout.mygallery_preview; the cast narrows
    // the general result to this type.
    return (MygalleryPreviewBinding)bind(component, view, R.layout.mygallery_preview);
  }
}
