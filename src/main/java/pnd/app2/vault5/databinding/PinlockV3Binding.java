/*
 * Data-binding base for the pinlock_v3 layout. It holds one final reference to each of 42 views in
 * that layout, supplied by a subclass constructor in a fixed positional order. The static inflate
 * and bind factories pass R.layout.pinlock_v3 to ViewDataBinding, which builds the concrete
 * binding for that layout and returns it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * one. No binding variables or observable fields are declared here, so callers reach the views
 * directly through the public fields.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import pnd.app2.vault5.R;

import version_3.pinedittextfield.CirclePinField;

/**
 * Declared abstract: an instance comes from a subclass constructor that receives views already
 * located in an inflated pinlock_v3 tree, normally reached through inflate or bind.
 */
public abstract class PinlockV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsbannerFinger;

  @NonNull
  public final LinearLayout adslayout;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ImageView fingerAppIcon;

  @NonNull
  public final TextView fingerAppName;

  @NonNull
  public final ImageView fingerBack;

  @NonNull
  public final ImageView fingerPinLock;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final Button forgotaccess;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout loginPassword;

  @NonNull
  public final LinearLayout loginPattern;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ImageView optionMenuPin;

  @NonNull
  public final RelativeLayout parentFinger;

  /**
   * The concrete binding fills this from slot 0 of its mapped array, which is the layout's root
   * view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout parrentLayout;

  @NonNull
  public final LinearLayout parrentlayout2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBack1;

  @NonNull
  public final LinearLayout tvBackLayout;

  /**
   * In the concrete binding this comes from slot 29, while tvPin1 to tvPin9 come from slots 19 to
   * 27, so digit order and slot order differ.
   */
  @NonNull
  public final TextView tvPin0;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvPin5;

  @NonNull
  public final TextView tvPin6;

  @NonNull
  public final TextView tvPin7;

  @NonNull
  public final TextView tvPin8;

  @NonNull
  public final TextView tvPin9;

  @NonNull
  public final TextView tvPinOk;

  @NonNull
  public final TextView tvPinX;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Stores each argument once in its final field after handing _bindingComponent, _root and
   * _localFieldCount to ViewDataBinding. Parameters are positional: a subclass must pass views in
   * exactly this order. Swapping two parameters of the same type, such as tvPin1 and tvPin2,
   * compiles but binds the wrong views, while a type mismatch fails at the subclass's cast. The
   * concrete subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public PinlockV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsbannerFinger, LinearLayout adslayout, TextView anchor, RelativeLayout bottom,
      CirclePinField circleField, RippleBackground content, EditText etPassword,
      EditText etPassword1, ImageView fingerAppIcon, TextView fingerAppName, ImageView fingerBack,
      ImageView fingerPinLock, ImageView fingerprint, Button forgotaccess,
      RelativeLayout gameContainer, ImageView ivAppIcon, ImageView ivGame, LinearLayout loginPassword,
      LinearLayout loginPattern, ImageView optionMenu, ImageView optionMenuPin,
      RelativeLayout parentFinger, LinearLayout parrentLayout, LinearLayout parrentlayout2,
      TextView text, TextView tvAppName, ImageView tvBack, TextView tvBack1,
      LinearLayout tvBackLayout, TextView tvPin0, TextView tvPin1, TextView tvPin2, TextView tvPin3,
      TextView tvPin4, TextView tvPin5, TextView tvPin6, TextView tvPin7, TextView tvPin8,
      TextView tvPin9, TextView tvPinOk, TextView tvPinX, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsbannerFinger = adsbannerFinger;
    this.adslayout = adslayout;
    this.anchor = anchor;
    this.bottom = bottom;
    this.circleField = circleField;
    this.content = content;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.fingerAppIcon = fingerAppIcon;
    this.fingerAppName = fingerAppName;
    this.fingerBack = fingerBack;
    this.fingerPinLock = fingerPinLock;
    this.fingerprint = fingerprint;
    this.forgotaccess = forgotaccess;
    this.gameContainer = gameContainer;
    this.ivAppIcon = ivAppIcon;
    this.ivGame = ivGame;
    this.loginPassword = loginPassword;
    this.loginPattern = loginPattern;
    this.optionMenu = optionMenu;
    this.optionMenuPin = optionMenuPin;
    this.parentFinger = parentFinger;
    this.parrentLayout = parrentLayout;
    this.parrentlayout2 = parrentlayout2;
    this.text = text;
    this.tvAppName = tvAppName;
    this.tvBack = tvBack;
    this.tvBack1 = tvBack1;
    this.tvBackLayout = tvBackLayout;
    this.tvPin0 = tvPin0;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvPin5 = tvPin5;
    this.tvPin6 = tvPin6;
    this.tvPin7 = tvPin7;
    this.tvPin8 = tvPin8;
    this.tvPin9 = tvPin9;
    this.tvPinOk = tvPinOk;
    this.tvPinX = tvPinX;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * Uses the default binding component. Per LayoutInflater rules, attachToRoot true adds the new
   * tree to root; false uses root only to resolve the layout parameters of the XML root.
   */
  @NonNull
  public static PinlockV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking overload ends here. The layout id tells ViewDataBinding which concrete
   * binding class to build, so it must stay R.layout.pinlock_v3.
   */
  @NonNull
  @Deprecated
  public static PinlockV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinlockV3Binding>inflateInternal(inflater, R.layout.pinlock_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not resolved against any
   * container until the caller attaches the view.
   */
  @NonNull
  public static PinlockV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinlockV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are passed together, because attaching requires a
    // parent.
    return ViewDataBinding.<PinlockV3Binding>inflateInternal(inflater, R.layout.pinlock_v3, null, false, component);
  }

  public static PinlockV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinlockV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; a view bound to a different layout would not
    // produce a PinlockV3Binding.
    return (PinlockV3Binding)bind(component, view, R.layout.pinlock_v3);
  }
}
