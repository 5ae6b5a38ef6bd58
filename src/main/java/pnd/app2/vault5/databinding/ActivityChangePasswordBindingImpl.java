/*
 * Connects the views of the change-password screen (four entered-digit images, a PatternLockView,
 * a numeric keypad group and the adsbanner LinearLayout) to the fields of
 * ActivityChangePasswordBinding in one mapBindings pass over the inflated tree. The constructor
 * stores those views, tags the root with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, which those methods read and
 * write under this object's lock. No expressions are bound, so executeBindings just clears the
 * flag.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is kept for
    // the root, so these twenty ids fill slots 1 through 20.
    sViewsWithIds.put(R.id.adsbanner, 1);
    sViewsWithIds.put(R.id.enter_your_password, 2);
    sViewsWithIds.put(R.id.entered_password_first_digit, 3);
    sViewsWithIds.put(R.id.entered_password_second_digit, 4);
    sViewsWithIds.put(R.id.entered_password_third_digit, 5);
    sViewsWithIds.put(R.id.entered_password_fourth_digit, 6);
    sViewsWithIds.put(R.id.pattern_lock, 7);
    sViewsWithIds.put(R.id.keyboard_group, 8);
    sViewsWithIds.put(R.id.key_one, 9);
    sViewsWithIds.put(R.id.key_two, 10);
    sViewsWithIds.put(R.id.key_three, 11);
    sViewsWithIds.put(R.id.key_four, 12);
    sViewsWithIds.put(R.id.key_five, 13);
    sViewsWithIds.put(R.id.key_six, 14);
    sViewsWithIds.put(R.id.key_sven, 15);
    sViewsWithIds.put(R.id.key_eight, 16);
    sViewsWithIds.put(R.id.key_nine, 17);
    sViewsWithIds.put(R.id.key_bak_arrow, 18);
    sViewsWithIds.put(R.id.key_zero, 19);
    sViewsWithIds.put(R.id.key_ok, 20);
  }

  public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 21 is one root slot plus the twenty ids in sViewsWithIds; a null sIncludes means no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass constructor's parameter order, not slot order: the
    // fourth-digit view in slot 6 comes before the second-digit view in slot 4. A view whose class
    // does not match its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (com.itsxtt.patternlock.PatternLockView) bindings[7]
        );
    // Clears parentLayout's tag once mapBindings has finished reading tags from the tree.
    this.parentLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it to
    // 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the synchronized block ends, so the rebind request is made without holding this
    // object's lock.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
