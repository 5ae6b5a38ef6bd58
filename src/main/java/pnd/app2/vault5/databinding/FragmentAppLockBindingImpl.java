/*
 * Fills the fragment_app_lock handles by locating views through a fixed id-to-slot table, and
 * tracks a single dirty bit for rebinding. The public constructor runs mapBindings over the root
 * into a nine-slot array. The private constructor then casts each slot to its field, tags the root
 * and calls invalidateAll, which schedules executeBindings through requestRebind. executeBindings
 * only clears the flag, because setVariable stores nothing and onFieldChange reports no change.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class FragmentAppLockBindingImpl extends FragmentAppLockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, which has no entry here. For example, poster_card maps to
   * slot 1, so bindings[1] becomes posterCard; app_list_not_found maps to slot 5 and becomes
   * appListNotFound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.poster_card, 1);
      sViewsWithIds.put(R.id.poster_image, 2);
      sViewsWithIds.put(R.id.all_app_recycler_view, 3);
      sViewsWithIds.put(R.id.progress_bar, 4);
      sViewsWithIds.put(R.id.app_list_not_found, 5);
      sViewsWithIds.put(R.id.poster_draggable_view, 6);
      sViewsWithIds.put(R.id.bottom_poster_image, 7);
      sViewsWithIds.put(R.id.cancel_poster, 8);
  }

  public FragmentAppLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 9 is the eight ids above plus the root's slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAppLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable objects are tracked, which is why
      // onFieldChange never triggers a rebind.
      super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (version_3.view.MovableCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The root is bindings[0], so parentLayout is the root view. Its tag is cleared here
        // before setRootTag records this binding on it.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned and set mDirtyFlags to all ones. This call
        // resets it to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write to mDirtyFlags consistent with the reads and clears done in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind requested by invalidateAll has not yet run executeBindings.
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
            // Clearing the flag is the whole rebind. Afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
