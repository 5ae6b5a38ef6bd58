/*
 * Abstract data binding for the window_lock layout, holding final references to its views. These
 * are four ImageViews named for entered PIN digits, a keypad of ten TextView digit keys plus
 * ImageView back and OK keys, a PatternLockView and a CameraX PreviewView. They also include
 * fingerprint icons, forget-password and option-menu controls, and two LinearLayouts and a
 * TextView named for ads. The subclass constructor receives every view in one long positional
 * parameter list and stores each once. Callers get an instance through the static inflate and bind
 * methods, which pass R.layout.window_lock to ViewDataBinding so the framework builds
 * WindowLockBindingImpl.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.itsxtt.patternlock.PatternLockView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class WindowLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final ImageView applicationIcon;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final TextView enterYourPassword;

  @NonNull
  public final ImageView enteredPasswordFirstDigit;

  @NonNull
  public final ImageView enteredPasswordFourthDigit;

  @NonNull
  public final ImageView enteredPasswordSecondDigit;

  @NonNull
  public final ImageView enteredPasswordThirdDigit;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout forgetPasswordView;

  /**
   * keyBakArrow and keyOk are ImageViews while the ten digit keys are TextViews. Code that treats
   * every key alike must handle both types.
   */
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
  public final ImageView optionMenu;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final TextView removeAdsButton;

  @NonNull
  public final ImageView removeAdsFingerprintIcon;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order in
   * WindowLockBindingImpl's id map, so the subclass must pick the right slot for each one. Many
   * neighbours share a type, so swapping two ImageViews or two TextViews would still compile and
   * silently bind the wrong view.
   */
  protected WindowLockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adsBanner, ImageView applicationIcon, PreviewView cameraPreviewView, TextView enterYourPassword, ImageView enteredPasswordFirstDigit, ImageView enteredPasswordFourthDigit, ImageView enteredPasswordSecondDigit, ImageView enteredPasswordThirdDigit, ImageView fingerprintIcon, TextView forgetPassword, LinearLayout forgetPasswordView, ImageView keyBakArrow, TextView keyEight, TextView keyFive, TextView keyFour, TextView keyNine, ImageView keyOk, TextView keyOne, TextView keySix, TextView keySven, TextView keyThree, TextView keyTwo, TextView keyZero, LinearLayout keyboardGroup, ImageView optionMenu, RelativeLayout parentLayout, PatternLockView patternLock, TextView removeAdsButton, ImageView removeAdsFingerprintIcon) {
    // _localFieldCount is how many observable fields the subclass watches; WindowLockBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.applicationIcon = applicationIcon;
    this.cameraPreviewView = cameraPreviewView;
    this.enterYourPassword = enterYourPassword;
    this.enteredPasswordFirstDigit = enteredPasswordFirstDigit;
    this.enteredPasswordFourthDigit = enteredPasswordFourthDigit;
    this.enteredPasswordSecondDigit = enteredPasswordSecondDigit;
    this.enteredPasswordThirdDigit = enteredPasswordThirdDigit;
    this.fingerprintIcon = fingerprintIcon;
    this.forgetPassword = forgetPassword;
    this.forgetPasswordView = forgetPasswordView;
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
    this.optionMenu = optionMenu;
    this.parentLayout = parentLayout;
    this.patternLock = patternLock;
    this.removeAdsButton = removeAdsButton;
    this.removeAdsFingerprintIcon = removeAdsFingerprintIcon;
  }

  @NonNull
  public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root at most supplies
    // layout parameters.
    return ViewDataBinding.<WindowLockBinding>inflateInternal(inflater, R.layout.window_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root do not become LayoutParams. Whoever
    // adds this view, for example as its own window, must supply parameters itself.
    return ViewDataBinding.<WindowLockBinding>inflateInternal(inflater, R.layout.window_lock, null, false, component);
  }

  public static WindowLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from window_lock for the generated binding to match; the result is cast
    // to this type.
    return (WindowLockBinding)bind(component, view, R.layout.window_lock);
  }
}
