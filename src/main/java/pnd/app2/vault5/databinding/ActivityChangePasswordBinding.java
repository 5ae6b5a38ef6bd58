/*
 * Holds typed references to the views of the activity_change_password layout. These are a banner
 * container, a prompt TextView, four ImageViews for entered digits, ten TextView keys plus
 * keyBakArrow and keyOk images, the keyboard and parent LinearLayouts, and a PatternLockView.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_change_password to ViewDataBinding and return the concrete subclass that fills
 * the constructor. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking overloads.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itsxtt.patternlock.PatternLockView;

import pnd.app2.vault5.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final TextView enterYourPassword;

  /**
   * Field order is alphabetical by name, so the digit indicators appear as first, fourth, second,
   * third; refer to them by name, not by declaration order.
   */
  @NonNull
  public final ImageView enteredPasswordFirstDigit;

  @NonNull
  public final ImageView enteredPasswordFourthDigit;

  @NonNull
  public final ImageView enteredPasswordSecondDigit;

  @NonNull
  public final ImageView enteredPasswordThirdDigit;

  @NonNull
  public final ImageView keyBakArrow;

  @NonNull
  public final TextView keyEight;

  @NonNull
  public final TextView keyFive;

  @NonNull
  public final TextView keyFour;

  @NonNull
  public final TextView keyNine;

  @NonNull
  public final ImageView keyOk;

  @NonNull
  public final TextView keyOne;

  @NonNull
  public final TextView keySix;

  @NonNull
  public final TextView keySven;

  @NonNull
  public final TextView keyThree;

  @NonNull
  public final TextView keyTwo;

  @NonNull
  public final TextView keyZero;

  @NonNull
  public final LinearLayout keyboardGroup;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final PatternLockView patternLock;

  /**
   * Parameters must arrive in the same alphabetical order as the fields. Eleven TextView, six
   * ImageView and three LinearLayout parameters share types, so a swap compiles and wires, say,
   * keyOne into keyEight.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsbanner, TextView enterYourPassword, ImageView enteredPasswordFirstDigit, ImageView enteredPasswordFourthDigit, ImageView enteredPasswordSecondDigit, ImageView enteredPasswordThirdDigit, ImageView keyBakArrow, TextView keyEight, TextView keyFive, TextView keyFour, TextView keyNine, ImageView keyOk, TextView keyOne, TextView keySix, TextView keySven, TextView keyThree, TextView keyTwo, TextView keyZero, LinearLayout keyboardGroup, LinearLayout parentLayout, PatternLockView patternLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsbanner = adsbanner;
    this.enterYourPassword = enterYourPassword;
    this.enteredPasswordFirstDigit = enteredPasswordFirstDigit;
    this.enteredPasswordFourthDigit = enteredPasswordFourthDigit;
    this.enteredPasswordSecondDigit = enteredPasswordSecondDigit;
    this.enteredPasswordThirdDigit = enteredPasswordThirdDigit;
    this.keyBakArrow = keyBakArrow;
    this.keyEight = keyEight;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOk = keyOk;
    this.keyOne = keyOne;
    this.keySix = keySix;
    this.keySven = keySven;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.keyboardGroup = keyboardGroup;
    this.parentLayout = parentLayout;
    this.patternLock = patternLock;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; an activity would pass getRoot() to setContentView afterwards.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_change_password, cast from the general
    // ViewDataBinding result.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
