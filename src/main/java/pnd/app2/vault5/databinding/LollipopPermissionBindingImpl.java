/*
 * Binds a layout whose root is a LinearLayout and which holds two ImageViews and two
 * MaterialButtons, handing them to LollipopPermissionBinding by position. The layout declares no
 * variables or expressions, so the binding cycle only sets and clears one dirty bit. The
 * constructor invalidates, the framework's rebind calls executeBindings, and executeBindings
 * resets the flag without touching any view.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class LollipopPermissionBindingImpl extends LollipopPermissionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id gets the array slot mapBindings fills for it. Slot 0 is the root, so slots 1 to 4
    // must match the casts in the private constructor and stay below the count of 5 passed to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.overlay_done, 1);
    sViewsWithIds.put(R.id.overlay_permit, 2);
    sViewsWithIds.put(R.id.user_access_done, 3);
    sViewsWithIds.put(R.id.user_access_permit, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LollipopPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LollipopPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done, and setRootTag then marks the root as
    // belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in use; with no variables, any invalidation just sets this one
        // bit.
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
    // No variables exist in this layout, so every id is accepted and ignored, and true is returned
    // regardless.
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
