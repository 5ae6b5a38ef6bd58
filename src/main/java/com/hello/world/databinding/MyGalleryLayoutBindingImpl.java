/*
 * Concrete binding for my_gallery_layout. Its constructor resolves each id-bearing view into a
 * slot of an array, passes them to the base class, links itself to the root ConstraintLayout, and
 * marks itself dirty. The binding declares no variables or observed fields, so a rebind only
 * clears mDirtyFlags. That flag is guarded by the instance lock in each method that reads or
 * writes it.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hello.world.R;

public class MyGalleryLayoutBindingImpl extends MyGalleryLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Gives each view id a slot in the bindings array, with slot 0 being the root. For example,
    // R.id.tv_delete maps to 6, and bindings[6] becomes tvDelete.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycler_view_view_all, 2);
    sViewsWithIds.put(R.id.bottom_view, 3);
    sViewsWithIds.put(R.id.div, 4);
    sViewsWithIds.put(R.id.tv_share, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.data_not_found_message, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 means all bits are set, so bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public MyGalleryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MyGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot numbers: bottomView is slot 3
    // but comes first.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, and requestRebind asks the base class to schedule
        // executeBindings.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty flag to 0. No view is changed.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
