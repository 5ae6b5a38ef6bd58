/*
 * Exposes eleven views of the static preview layout as final fields and creates the binding from
 * that layout, either by inflating it or by binding an existing root view. The constructor only
 * stores the views it is given, in a fixed parameter order that a subclass must follow. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which give the layout id to ViewDataBinding.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.hello.world.R;

public abstract class FragmentStaticPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton download;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView facebook;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The constructor only accepts a ScrollView for this field, so the view supplied for it must be
   * a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final LinearLayoutCompat shareDownloadContainer;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views are matched by position. Swapping two arguments of the same type, such as the
   * AppCompatImageView ones, would still compile but would bind the wrong views.
   */
  public FragmentStaticPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton download, AppCompatImageView editIcon, AppCompatImageView facebook, LottieAnimationView lottieAnimationView, ScrollView nestedScrollView, AppCompatImageView poster, ConstraintLayout posterContainer, AppCompatImageView share, LinearLayoutCompat shareDownloadContainer, AppCompatImageView shareOnWhatsApp, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.editIcon = editIcon;
    this.facebook = facebook;
    this.lottieAnimationView = lottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.poster = poster;
    this.posterContainer = posterContainer;
    this.share = share;
    this.shareDownloadContainer = shareDownloadContainer;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentStaticPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticPreviewBinding>inflateInternal(inflater, R.layout.fragment_static_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller is left to add the returned root to a container.
    return ViewDataBinding.<FragmentStaticPreviewBinding>inflateInternal(inflater, R.layout.fragment_static_preview, null, false, component);
  }

  public static FragmentStaticPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from fragment_static_preview, then casts it to this
    // type.
    return (FragmentStaticPreviewBinding)bind(component, view, R.layout.fragment_static_preview);
  }
}
