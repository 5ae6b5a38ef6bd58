/*
 * Concrete binding for gallery_image_item. Its constructor resolves each id-bearing view into one
 * slot of an array, passes those to the base class, attaches itself to the root card, and marks
 * itself dirty. It has no variables or observed fields, so rebinding only clears the dirty flag.
 * mDirtyFlags is read and written under the instance lock in each method that touches it.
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

public class GalleryImageItemBindingImpl extends GalleryImageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.iv_share maps to 3,
    // so bindings[3] becomes ivShare. Slot 0 is kept for the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_gallery, 1);
    sViewsWithIds.put(R.id.image_subcategory1, 2);
    sViewsWithIds.put(R.id.iv_share, 3);
    sViewsWithIds.put(R.id.long_click_container, 4);
    sViewsWithIds.put(R.id.iv_checked, 5);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * -1 sets all 64 bits, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public GalleryImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GalleryImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow sViewsWithIds, not the field order: parentGallery is slot 1 but is
    // passed last.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root, so a later
    // bind(view) call can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit. requestRebind then has the base class schedule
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
    // Returns true for any id without storing the value.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
