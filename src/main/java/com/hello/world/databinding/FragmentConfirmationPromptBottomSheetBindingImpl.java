/*
 * Concrete binding for the confirmation bottom sheet: it collects the layout's views by id into an
 * array, passes them to the parent's final fields and tracks pending work in one dirty-flag word.
 * No variables or observed fields are bound, so a rebind only clears the flag. hasPendingBindings
 * stays true from construction until executeBindings runs.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hello.world.R;

public class FragmentConfirmationPromptBottomSheetBindingImpl extends FragmentConfirmationPromptBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the array mapBindings fills. Slot 0 holds the root card, so the
    // size passed below is 4: the root plus three ids.
    sViewsWithIds.put(R.id.confirmation_text, 1);
    sViewsWithIds.put(R.id.save, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }
  // views
  @NonNull
  private final MaterialCardView rootCardView;

  public FragmentConfirmationPromptBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmationPromptBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow the map above, so R.id.cancel at 3 makes bindings[3] the cancel field. The
    // local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view so it can
    // be looked up from that view.
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is read and written under this object's lock because invalidateAll and
    // executeBindings may run on different threads.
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
    // Stores nothing and reports true for any variableId.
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
