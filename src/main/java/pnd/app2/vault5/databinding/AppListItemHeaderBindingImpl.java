/*
 * Fills the two TextView fields of AppListItemHeaderBinding from one mapBindings pass over the
 * header layout and keeps the LinearLayout root privately. After construction the binding is
 * tagged on its root and marked dirty. The lifecycle methods share only mDirtyFlags under this
 * object's lock, and executeBindings just clears it because no expressions are bound.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class AppListItemHeaderBindingImpl extends AppListItemHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Created at its declaration, which precedes the static block in the source, so the map already
   * exists when the block fills it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.recommended_app_list_header, 1);
      sViewsWithIds.put(R.id.lock_or_un_lock_all, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AppListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: slot 0 for the root plus one for each of the two ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 (lockOrUnLockAll) goes first because the superclass constructor lists that view
      // first.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
