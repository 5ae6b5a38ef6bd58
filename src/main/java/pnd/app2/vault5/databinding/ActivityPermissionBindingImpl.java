/*
 * Concrete binding for activity_permission. The public constructor calls
 * ViewDataBinding.mapBindings, which walks the view tree and fills an 18-slot array: the root goes
 * in slot 0, and each view whose id is listed in sViewsWithIds goes in its listed slot. The
 * private constructor then casts the slots into the parent's fields. The layout has no variables
 * or observed fields, so the dirty-flag methods only record and clear a pending rebind:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

  /**
   * Null because the layout includes no other layouts for mapBindings to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its index in the bindings array. Indexes 1 to 17 are used and 0 is kept
    // for the root, which is why 18 slots are requested below. Adding an id here also needs a
    // larger slot count and a cast in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.overlay_allow, 1);
    sViewsWithIds.put(R.id.overlay_icon, 2);
    sViewsWithIds.put(R.id.tvFive, 3);
    sViewsWithIds.put(R.id.usage_access_allow, 4);
    sViewsWithIds.put(R.id.usage_access_allow_icon, 5);
    sViewsWithIds.put(R.id.tvThree, 6);
    sViewsWithIds.put(R.id.camera_allow, 7);
    sViewsWithIds.put(R.id.camera_allow_icon, 8);
    sViewsWithIds.put(R.id.tvOne, 9);
    sViewsWithIds.put(R.id.phone_state_allow, 10);
    sViewsWithIds.put(R.id.phone_state_allow_icon, 11);
    sViewsWithIds.put(R.id.tvFour, 12);
    sViewsWithIds.put(R.id.ll_bottom, 13);
    sViewsWithIds.put(R.id.btn_skip, 14);
    sViewsWithIds.put(R.id.btn_grant, 15);
    sViewsWithIds.put(R.id.ads_view_holder, 16);
    sViewsWithIds.put(R.id.ads_banner, 17);
  }
  /**
   * Slot 0, the layout's root; it is kept here because the parent has no field for it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest index in sViewsWithIds plus one, so slot 17 fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, R.id.tvFive maps
    // to 3, and bindings[3] is the twelfth view argument, which the parent stores in tvFive; the
    // leading 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        // there are no variables to track separately.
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
    // There are no expressions to evaluate, so a pass only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
