/*
 * Concrete binding for tranding_layout. A static table maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the fields of
 * TrandingLayoutBinding. No variables are bound, so the dirty-flag cycle is trivial: invalidateAll
 * sets the single flag and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hello.world.R;

public class TrandingLayoutBindingImpl extends TrandingLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 12 follow the field order of the superclass constructor. Slot 0 holds the
    // root ConstraintLayout, which is why mapBindings is asked for 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bac_button, 1);
    sViewsWithIds.put(R.id.categories_recycle_view, 2);
    sViewsWithIds.put(R.id.category_shimmer_view_container, 3);
    sViewsWithIds.put(R.id.defaultUserIcon, 4);
    sViewsWithIds.put(R.id.download_folders, 5);
    sViewsWithIds.put(R.id.error_view, 6);
    sViewsWithIds.put(R.id.forward, 7);
    sViewsWithIds.put(R.id.poster_recycler_view, 8);
    sViewsWithIds.put(R.id.pro_feature, 9);
    sViewsWithIds.put(R.id.retry_button, 10);
    sViewsWithIds.put(R.id.sub_category_shimmer_view_container, 11);
    sViewsWithIds.put(R.id.userIcon, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty even before invalidateAll runs
   * in the constructor.
   */
  private long mDirtyFlags = -1;

  public TrandingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TrandingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (com.example.posterlibs.utils.CircleImageView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag then keeps a reference to this binding on the
    // root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first executeBindings pass is scheduled.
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
    // Accepts any variable id and returns true without storing anything, since this binding
    // declares no variables.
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
        // Nothing is bound, so executing only clears the flag. After this, hasPendingBindings
        // returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
