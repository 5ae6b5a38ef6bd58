/*
 * Typed binding for the fragment_preview layout, with twenty final view fields. They are two
 * MaterialButtons, five AppCompatImageViews, six AppCompatTextViews and three ConstraintLayouts,
 * plus one each of ShapeableImageView, LottieAnimationView, NestedScrollView and MaterialToolbar.
 * The constructor stores the views it is given once. The inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.fragment_preview.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hello.world.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueAsPoster;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView facebook;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView userAddress;

  @NonNull
  public final AppCompatTextView userCompanyName;

  @NonNull
  public final ConstraintLayout userDetailsContainer;

  @NonNull
  public final AppCompatTextView userMailId;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userPhoneNumber;

  @NonNull
  public final AppCompatTextView userWedSite;

  /**
   * Parameters after the local field count arrive in alphabetical order of the field names, and
   * each is stored in the field of the same name.
   */
  public FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueAsPoster, MaterialButton download, AppCompatImageView editIcon, AppCompatImageView facebook, ShapeableImageView logo, LottieAnimationView lottieAnimationView, NestedScrollView nestedScrollView, AppCompatImageView poster, ConstraintLayout posterContainer, ConstraintLayout rootContainer, AppCompatImageView share, AppCompatImageView shareOnWhatsApp, MaterialToolbar toolbar, AppCompatTextView userAddress, AppCompatTextView userCompanyName, ConstraintLayout userDetailsContainer, AppCompatTextView userMailId, AppCompatTextView userName, AppCompatTextView userPhoneNumber, AppCompatTextView userWedSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueAsPoster = continueAsPoster;
    this.download = download;
    this.editIcon = editIcon;
    this.facebook = facebook;
    this.logo = logo;
    this.lottieAnimationView = lottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.poster = poster;
    this.posterContainer = posterContainer;
    this.rootContainer = rootContainer;
    this.share = share;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.toolbar = toolbar;
    this.userAddress = userAddress;
    this.userCompanyName = userCompanyName;
    this.userDetailsContainer = userDetailsContainer;
    this.userMailId = userMailId;
    this.userName = userName;
    this.userPhoneNumber = userPhoneNumber;
    this.userWedSite = userWedSite;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil; passing it keeps this overload in step
    // with the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_preview and returns the binding built for it.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout params are left to whoever adds it.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_preview instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
