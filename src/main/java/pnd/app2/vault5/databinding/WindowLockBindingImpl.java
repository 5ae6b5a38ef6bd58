/*
 * Concrete binding for window_lock. sViewsWithIds numbers its 28 views with ids 1 to 28, and
 * mapBindings collects them together with the root into a 29-slot array. The private constructor
 * then picks slots in the order of WindowLockBinding's alphabetical parameter list. Unlike the
 * other Impl classes here, slot 0 is not kept in a separate field: the root RelativeLayout becomes
 * parentLayout. No variables or expressions exist, so the dirty flag only records that an empty
 * rebind is pending.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class WindowLockBindingImpl extends WindowLockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // These slot numbers are what the constructor indexes. For example, ads_banner is slot 28
      // yet is passed first, because adsBanner is the first constructor parameter.
      sViewsWithIds.put(R.id.application_icon, 1);
      sViewsWithIds.put(R.id.option_menu, 2);
      sViewsWithIds.put(R.id.forget_password_view, 3);
      sViewsWithIds.put(R.id.forget_password, 4);
      sViewsWithIds.put(R.id.enter_your_password, 5);
      sViewsWithIds.put(R.id.fingerprint_icon, 6);
      sViewsWithIds.put(R.id.entered_password_first_digit, 7);
      sViewsWithIds.put(R.id.entered_password_second_digit, 8);
      sViewsWithIds.put(R.id.entered_password_third_digit, 9);
      sViewsWithIds.put(R.id.entered_password_fourth_digit, 10);
      sViewsWithIds.put(R.id.keyboard_group, 11);
      sViewsWithIds.put(R.id.key_one, 12);
      sViewsWithIds.put(R.id.key_two, 13);
      sViewsWithIds.put(R.id.key_three, 14);
      sViewsWithIds.put(R.id.key_four, 15);
      sViewsWithIds.put(R.id.key_five, 16);
      sViewsWithIds.put(R.id.key_six, 17);
      sViewsWithIds.put(R.id.key_sven, 18);
      sViewsWithIds.put(R.id.key_eight, 19);
      sViewsWithIds.put(R.id.key_nine, 20);
      sViewsWithIds.put(R.id.key_bak_arrow, 21);
      sViewsWithIds.put(R.id.key_zero, 22);
      sViewsWithIds.put(R.id.key_ok, 23);
      sViewsWithIds.put(R.id.pattern_lock, 24);
      sViewsWithIds.put(R.id.camera_previewView, 25);
      sViewsWithIds.put(R.id.remove_ads_button, 26);
      sViewsWithIds.put(R.id.remove_ads_fingerprint_icon, 27);
      sViewsWithIds.put(R.id.ads_banner, 28);
  }

  public WindowLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 29 is the root's slot 0 plus the 28 mapped ids; an id mapped to slot 29 or above would
      // fall outside the array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private WindowLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.itsxtt.patternlock.PatternLockView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            );
      // The root arrived as bindings[0] and is stored as parentLayout, so its tag is cleared
      // through that field.
      this.parentLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // This is the only flag bit; it stays set until executeBindings runs.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // No expressions exist, so a rebind only clears the flag, after which hasPendingBindings
          // returns false.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
