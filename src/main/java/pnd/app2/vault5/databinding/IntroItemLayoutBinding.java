/*
 * Holds typed handles for the image and the two text views of intro_item_layout, plus the static
 * inflate and bind entry points. Overloads called without a component take
 * DataBindingUtil.getDefaultComponent and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with R.layout.intro_item_layout and return the concrete
 * subclass built there.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class IntroItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the three views handed over by the subclass. The root view goes to ViewDataBinding and
   * is not kept as a field here.
   */
  public IntroItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and defers to the four-argument overload with the same parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroItemLayoutBinding>inflateInternal(inflater, R.layout.intro_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout params from a
    // container are not applied.
    return ViewDataBinding.<IntroItemLayoutBinding>inflateInternal(inflater, R.layout.intro_item_layout, null, false, component);
  }

  public static IntroItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for the intro_item_layout id to this type.
    return (IntroItemLayoutBinding)bind(component, view, R.layout.intro_item_layout);
  }
}
