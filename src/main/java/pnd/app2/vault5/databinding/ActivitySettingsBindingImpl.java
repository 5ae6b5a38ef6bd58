/*
 * Concrete binding for activity_settings. The public constructor calls
 * ViewDataBinding.mapBindings, which fills a 34-slot array: the root ConstraintLayout goes in slot
 * 0, and each view whose id is listed in sViewsWithIds goes in its listed slot. The private
 * constructor casts the slots into the parent's thirty-three fields. The layout has no variables
 * or observed fields, so invalidateAll only sets a dirty flag and requests a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  /**
   * Null because the layout includes no other layouts for mapBindings to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // One index per id, 1 to 33, with 0 left for the root, giving the 34 slots requested below. A
    // new id here also needs a larger count and a matching cast.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.caller_id, 1);
    sViewsWithIds.put(R.id.caller_id_title, 2);
    sViewsWithIds.put(R.id.manage, 3);
    sViewsWithIds.put(R.id.rl_change_theme, 4);
    sViewsWithIds.put(R.id.theme_title, 5);
    sViewsWithIds.put(R.id.theme, 6);
    sViewsWithIds.put(R.id.rl_lockType, 7);
    sViewsWithIds.put(R.id.lock_type_title, 8);
    sViewsWithIds.put(R.id.lock_mode, 9);
    sViewsWithIds.put(R.id.rl_change_password, 10);
    sViewsWithIds.put(R.id.change_password_title, 11);
    sViewsWithIds.put(R.id.password_mode, 12);
    sViewsWithIds.put(R.id.rl_enable_fingerprint, 13);
    sViewsWithIds.put(R.id.enable_finger_title, 14);
    sViewsWithIds.put(R.id.enable_fingerprint, 15);
    sViewsWithIds.put(R.id.rl_resetRecovery, 16);
    sViewsWithIds.put(R.id.reset_recovery_title, 17);
    sViewsWithIds.put(R.id.reset_recovery_icon, 18);
    sViewsWithIds.put(R.id.rl_hidePassword, 19);
    sViewsWithIds.put(R.id.hide_password_title, 20);
    sViewsWithIds.put(R.id.check_box_hide_password, 21);
    sViewsWithIds.put(R.id.rl_enableVibration, 22);
    sViewsWithIds.put(R.id.vibration_title, 23);
    sViewsWithIds.put(R.id.check_box_enable_vibration, 24);
    sViewsWithIds.put(R.id.rl_brief_exit_time, 25);
    sViewsWithIds.put(R.id.exit_time_title, 26);
    sViewsWithIds.put(R.id.selected_exit_time, 27);
    sViewsWithIds.put(R.id.new_installed_app_alert, 28);
    sViewsWithIds.put(R.id.installed_apps_alert_title, 29);
    sViewsWithIds.put(R.id.enable_new_app_installed_alert, 30);
    sViewsWithIds.put(R.id.rl_autoLockReboot, 31);
    sViewsWithIds.put(R.id.auto_reboot_title, 32);
    sViewsWithIds.put(R.id.ck_reboot, 33);
  }
  /**
   * Slot 0, the layout's root; it is kept here because the parent has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is the 33 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example of the ordering, the first view argument is bindings[32], mapped from
    // R.id.auto_reboot_title, and the parent stores it in autoRebootTitle. Each cast must match
    // the view type in the layout, or construction throws ClassCastException; the leading 0 means
    // no observed fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.CheckBox) bindings[24]
        , (android.widget.CheckBox) bindings[21]
        , (android.widget.CheckBox) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (androidx.appcompat.widget.SwitchCompat) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears any tag the root carried from the layout before setRootTag records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag starts with every bit set; this narrows it to bit 0, the only bit used, since
        // there are no variables.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag; reads
      // and writes share the lock on this.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and any object, stores nothing and reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to evaluate, so a pass only resets the flag to 0, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
