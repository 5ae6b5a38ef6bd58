/*
 * Fills the ActivitySplashBinding fields by running mapBindings once over the inflated splash
 * layout and keeps the RelativeLayout root in a private field of its own. The constructor then
 * tags the root and marks the binding dirty. mDirtyFlags, guarded by this object's lock, is the
 * only state that invalidateAll, hasPendingBindings and executeBindings share; with no bound
 * expressions, executeBindings just resets it to zero.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ads_banner, 1);
    sViewsWithIds.put(R.id.app_logo, 2);
    sViewsWithIds.put(R.id.layout_term_and_condition, 3);
    sViewsWithIds.put(R.id.lets_start, 4);
    // These ids take slots 1 to 5; slot 0 holds the root, which is why mapBindings is asked for 6
    // entries.
    sViewsWithIds.put(R.id.splash_background, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    // ActivitySplashBinding has no field for the root in slot 0, so it is kept here; its tag is
    // cleared after mapBindings has read the tree.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Returns true for any id without storing the value.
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
