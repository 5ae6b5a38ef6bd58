/*
 * Typed binding for the activity_poster_main layout. It exposes the FragmentContainerView that
 * holds the navigation host, and its static inflate and bind overloads go through ViewDataBinding
 * to build a concrete binding for that layout id.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.hello.world.R;

public abstract class ActivityPosterMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigationContainer;

  /**
   * Called with views already found in the inflated layout; the local field count is the number of
   * observable fields the binding watches.
   */
  public ActivityPosterMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationContainer = navigationContainer;
  }

  @NonNull
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterMainBinding>inflateInternal(inflater, R.layout.activity_poster_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityPosterMainBinding>inflateInternal(inflater, R.layout.activity_poster_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_poster_main, such as the one setContentView
   * produced.
   */
  public static ActivityPosterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view.
    return (ActivityPosterMainBinding)bind(component, view, R.layout.activity_poster_main);
  }
}
