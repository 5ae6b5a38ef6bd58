/*
 * Holds typed references to ten views of the listofhiddenpic layout and offers the static ways to
 * obtain them. Inflate calls made without a component use DataBindingUtil.getDefaultComponent,
 * then forward to the overloads that call ViewDataBinding.inflateInternal with
 * R.layout.listofhiddenpic. bind follows the same pattern through ViewDataBinding.bind. Whichever
 * path is taken, a concrete subclass's constructor supplies the views and this class only stores
 * them.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pnd.app2.vault5.R;

/**
 * Every handle is final, set once in the constructor and never reassigned afterwards.
 */
public abstract class ListofhiddenpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout patternLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView time;

  /**
   * The view arguments arrive in the alphabetical order of the field names, from appIcon to time.
   * A subclass must cast its slots into this same order.
   */
  public ListofhiddenpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, MaterialCardView cardView, CheckBox checkBox,
      TextView date, ImageView imageView, LinearLayout linear, RelativeLayout patternLayout,
      RelativeLayout rl, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.date = date;
    this.imageView = imageView;
    this.linear = linear;
    this.patternLayout = patternLayout;
    this.rl = rl;
    this.time = time;
  }

  @NonNull
  public static ListofhiddenpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, keeping the
    // caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListofhiddenpicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument form, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListofhiddenpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListofhiddenpicBinding>inflateInternal(inflater, R.layout.listofhiddenpic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListofhiddenpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no ViewGroup, which the
    // caller must add itself.
    return ViewDataBinding.<ListofhiddenpicBinding>inflateInternal(inflater, R.layout.listofhiddenpic, null, false, component);
  }

  public static ListofhiddenpicBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListofhiddenpicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the listofhiddenpic id and narrows the result to this
    // type.
    return (ListofhiddenpicBinding)bind(component, view, R.layout.listofhiddenpic);
  }
}
