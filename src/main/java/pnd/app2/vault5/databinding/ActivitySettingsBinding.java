/*
 * Gives typed access to the views of the activity_settings layout. A subclass passes thirty-three
 * view references to the constructor, which keeps them in final fields, so a binding stays tied to
 * the views it was created over. The static bind and inflate methods pass a view or an inflater
 * with R.layout.activity_settings to ViewDataBinding and cast the result to this type. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take an explicit component.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * ActivitySettingsBindingImpl fills this from bindings[32], the slot for R.id.auto_reboot_title.
   * It comes first because the fields are in alphabetical order, not slot order.
   */
  @NonNull
  public final AppCompatTextView autoRebootTitle;

  /**
   * Filled from slot 1, the lowest mapped index, for R.id.caller_id.
   */
  @NonNull
  public final RelativeLayout callerId;

  @NonNull
  public final AppCompatTextView callerIdTitle;

  @NonNull
  public final AppCompatTextView changePasswordTitle;

  /**
   * Filled from slot 24, R.id.check_box_enable_vibration.
   */
  @NonNull
  public final CheckBox checkBoxEnableVibration;

  @NonNull
  public final CheckBox checkBoxHidePassword;

  /**
   * Filled from slot 33, the highest mapped index, which is why the subclass asks for 34 slots.
   */
  @NonNull
  public final CheckBox ckReboot;

  @NonNull
  public final AppCompatTextView enableFingerTitle;

  /**
   * A SwitchCompat filled from slot 15, R.id.enable_fingerprint.
   */
  @NonNull
  public final SwitchCompat enableFingerprint;

  /**
   * Filled from slot 30, R.id.enable_new_app_installed_alert.
   */
  @NonNull
  public final SwitchCompat enableNewAppInstalledAlert;

  @NonNull
  public final AppCompatTextView exitTimeTitle;

  @NonNull
  public final AppCompatTextView hidePasswordTitle;

  @NonNull
  public final AppCompatTextView installedAppsAlertTitle;

  @NonNull
  public final AppCompatTextView lockMode;

  @NonNull
  public final AppCompatTextView lockTypeTitle;

  /**
   * Filled from slot 3, R.id.manage.
   */
  @NonNull
  public final AppCompatTextView manage;

  @NonNull
  public final RelativeLayout newInstalledAppAlert;

  @NonNull
  public final AppCompatTextView passwordMode;

  @NonNull
  public final AppCompatImageView resetRecoveryIcon;

  @NonNull
  public final AppCompatTextView resetRecoveryTitle;

  @NonNull
  public final RelativeLayout rlAutoLockReboot;

  @NonNull
  public final RelativeLayout rlBriefExitTime;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangeTheme;

  @NonNull
  public final RelativeLayout rlEnableFingerprint;

  @NonNull
  public final RelativeLayout rlEnableVibration;

  @NonNull
  public final RelativeLayout rlHidePassword;

  @NonNull
  public final RelativeLayout rlLockType;

  @NonNull
  public final RelativeLayout rlResetRecovery;

  /**
   * Filled from slot 27, R.id.selected_exit_time.
   */
  @NonNull
  public final AppCompatTextView selectedExitTime;

  /**
   * An image view, not a theme value, filled from slot 6, R.id.theme.
   */
  @NonNull
  public final AppCompatImageView theme;

  @NonNull
  public final AppCompatTextView themeTitle;

  @NonNull
  public final AppCompatTextView vibrationTitle;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView autoRebootTitle, RelativeLayout callerId, AppCompatTextView callerIdTitle,
      AppCompatTextView changePasswordTitle, CheckBox checkBoxEnableVibration,
      CheckBox checkBoxHidePassword, CheckBox ckReboot, AppCompatTextView enableFingerTitle,
      SwitchCompat enableFingerprint, SwitchCompat enableNewAppInstalledAlert,
      AppCompatTextView exitTimeTitle, AppCompatTextView hidePasswordTitle,
      AppCompatTextView installedAppsAlertTitle, AppCompatTextView lockMode,
      AppCompatTextView lockTypeTitle, AppCompatTextView manage, RelativeLayout newInstalledAppAlert,
      AppCompatTextView passwordMode, AppCompatImageView resetRecoveryIcon,
      AppCompatTextView resetRecoveryTitle, RelativeLayout rlAutoLockReboot,
      RelativeLayout rlBriefExitTime, RelativeLayout rlChangePassword,
      RelativeLayout rlChangeTheme, RelativeLayout rlEnableFingerprint,
      RelativeLayout rlEnableVibration, RelativeLayout rlHidePassword, RelativeLayout rlLockType,
      RelativeLayout rlResetRecovery, AppCompatTextView selectedExitTime, AppCompatImageView theme,
      AppCompatTextView themeTitle, AppCompatTextView vibrationTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks; ActivitySettingsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRebootTitle = autoRebootTitle;
    this.callerId = callerId;
    this.callerIdTitle = callerIdTitle;
    this.changePasswordTitle = changePasswordTitle;
    this.checkBoxEnableVibration = checkBoxEnableVibration;
    this.checkBoxHidePassword = checkBoxHidePassword;
    this.ckReboot = ckReboot;
    this.enableFingerTitle = enableFingerTitle;
    this.enableFingerprint = enableFingerprint;
    this.enableNewAppInstalledAlert = enableNewAppInstalledAlert;
    this.exitTimeTitle = exitTimeTitle;
    this.hidePasswordTitle = hidePasswordTitle;
    this.installedAppsAlertTitle = installedAppsAlertTitle;
    this.lockMode = lockMode;
    this.lockTypeTitle = lockTypeTitle;
    this.manage = manage;
    this.newInstalledAppAlert = newInstalledAppAlert;
    this.passwordMode = passwordMode;
    this.resetRecoveryIcon = resetRecoveryIcon;
    this.resetRecoveryTitle = resetRecoveryTitle;
    this.rlAutoLockReboot = rlAutoLockReboot;
    this.rlBriefExitTime = rlBriefExitTime;
    this.rlChangePassword = rlChangePassword;
    this.rlChangeTheme = rlChangeTheme;
    this.rlEnableFingerprint = rlEnableFingerprint;
    this.rlEnableVibration = rlEnableVibration;
    this.rlHidePassword = rlHidePassword;
    this.rlLockType = rlLockType;
    this.rlResetRecovery = rlResetRecovery;
    this.selectedExitTime = selectedExitTime;
    this.theme = theme;
    this.themeTitle = themeTitle;
    this.vibrationTitle = vibrationTitle;
  }

  /**
   * Uses the app-wide default component, which stays null unless one has been set through
   * DataBindingUtil.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
   * attachToRoot also adds the inflated tree to root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for activity_settings; the cast throws
    // ClassCastException if the result is not this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds the view tree and the binding together, so every field is set before
    // this returns.
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Forwards to the detached two-argument overload, not to the three-argument one.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and the layout_ attributes on
    // its root element are not applied until a parent is supplied.
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
