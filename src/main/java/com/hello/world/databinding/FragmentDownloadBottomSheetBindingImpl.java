/*
 * Concrete binding for the download bottom sheet: it gathers the layout's views by id, passes them
 * to the parent's final fields and keeps pending work in one dirty-flag word. With no variables or
 * observed fields, executeBindings only clears the flag. hasPendingBindings is therefore true from
 * construction until the first rebind has run.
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

public class FragmentDownloadBottomSheetBindingImpl extends FragmentDownloadBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets an array slot. Slot 0 is the root card, so seven ids need the size 8 passed to
    // mapBindings below.
    sViewsWithIds.put(R.id.download_image_as, 1);
    sViewsWithIds.put(R.id.button_containerHD, 2);
    sViewsWithIds.put(R.id.download_hd, 3);
    sViewsWithIds.put(R.id.button_container, 4);
    sViewsWithIds.put(R.id.download_with_content, 5);
    sViewsWithIds.put(R.id.download_original, 6);
    sViewsWithIds.put(R.id.cancel, 7);
  }
  // views
  @NonNull
  private final MaterialCardView rootCardView;

  public FragmentDownloadBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDownloadBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are read by slot in the parent's parameter order. R.id.button_container sits at 4,
    // so bindings[4] becomes the first view argument, buttonContainer, while slot 2 goes to
    // buttonContainerHD.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // The root's layout tag is cleared before setRootTag records this binding on the root view.
    this.rootCardView.setTag(null);
    setRootTag(root);
    // The field initializer set every flag bit; this narrows the word to 0x1 and queues a rebind.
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
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed, matching the local field count of 0 given to the
    // parent.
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
