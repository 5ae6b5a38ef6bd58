/*
 * Gives typed access to five views of the content_main layout: the toolbar, frame container,
 * bottom navigation, ad holder and root ConstraintLayout. Static inflate overloads load
 * R.layout.content_main, and bind overloads wrap a tree that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads that take
 * no component fill in DataBindingUtil's default. The fields are final and are set once by the
 * constructor.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pnd.app2.vault5.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsViewHolder;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views must arrive in this order, because the subclass passes them by array slot; reordering
   * the parameters means reordering the subclass call as well.
   */
  public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsViewHolder, BottomNavigationView bottomNavigationView,
      ConstraintLayout constraintLayout, FrameLayout frameContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsViewHolder = adsViewHolder;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root is left detached and has no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root; when attachToRoot is true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from content_main, because the layout id
    // used below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
