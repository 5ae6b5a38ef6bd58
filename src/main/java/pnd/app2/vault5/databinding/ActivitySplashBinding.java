/*
 * Abstract data-binding class for R.layout.activity_splash holding five of its views: a banner
 * LinearLayout, a logo image, a terms-and-conditions LinearLayout, a MaterialButton and a
 * background image. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id and each bind overload in ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final LinearLayout layoutTermAndCondition;

  @NonNull
  public final MaterialButton letsStart;

  @NonNull
  public final AppCompatImageView splashBackground;

  /**
   * The caller must find all five views before construction; the fields are final and assigned
   * only here.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBanner, AppCompatImageView appLogo, LinearLayout layoutTermAndCondition, MaterialButton letsStart, AppCompatImageView splashBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.appLogo = appLogo;
    this.layoutTermAndCondition = layoutTermAndCondition;
    this.letsStart = letsStart;
    this.splashBackground = splashBackground;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root, if present, only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches view against R.layout.activity_splash and casts the resulting binding to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
