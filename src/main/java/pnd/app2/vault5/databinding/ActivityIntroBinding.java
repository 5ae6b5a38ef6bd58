/*
 * Abstract data-binding class for R.layout.activity_intro that exposes five of its views (two
 * MaterialButtons, a TabLayout, a ViewPager2 and an ads LinearLayout) as final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload in ViewDataBinding.bind; the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  /**
   * Unlike the other four fields this one is nullable, so code reading it must check for null
   * first.
   */
  @Nullable
  public final LinearLayout addsContainer;

  @NonNull
  public final MaterialButton createPoster;

  @NonNull
  public final MaterialButton lockApp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Callers pass views already found in the inflated tree; each is kept in a final field and never
   * reassigned.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addsContainer, MaterialButton createPoster, MaterialButton lockApp, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addsContainer = addsContainer;
    this.createPoster = createPoster;
    this.lockApp = lockApp;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, a non-null root
    // only lends its layout parameters.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view receives no container layout parameters and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_intro and casts it to this type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
