/*
 * Binds the preview screen layout without any data. A static table gives each of twenty view ids a
 * fixed slot, and the library looks up those views and fills an array with them. The constructor
 * passes slots 1 to 20 to the superclass and keeps slot 0, the root layout, for itself. No
 * variable or observable is bound, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hello.world.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number must equal the bindings index cast in the private constructor. Slot 0 is
    // left for the root, which is why the numbers start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.continue_as_poster, 1);
    sViewsWithIds.put(R.id.download, 2);
    sViewsWithIds.put(R.id.edit_icon, 3);
    sViewsWithIds.put(R.id.facebook, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.lottieAnimationView, 6);
    sViewsWithIds.put(R.id.nested_scroll_view, 7);
    sViewsWithIds.put(R.id.poster, 8);
    sViewsWithIds.put(R.id.poster_container, 9);
    sViewsWithIds.put(R.id.root_container, 10);
    sViewsWithIds.put(R.id.share, 11);
    sViewsWithIds.put(R.id.share_on_whats_app, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.user_address, 14);
    sViewsWithIds.put(R.id.user_company_name, 15);
    sViewsWithIds.put(R.id.user_details_container, 16);
    sViewsWithIds.put(R.id.user_mail_id, 17);
    sViewsWithIds.put(R.id.user_name, 18);
    sViewsWithIds.put(R.id.user_phone_number, 19);
    sViewsWithIds.put(R.id.user_wed_site, 20);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for an array of 21 entries, one for the root plus one per id in
    // sViewsWithIds, and hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass to allocate no observable slots, so nothing in this layout is
    // watched for field changes.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root has been found, so its plain tag is cleared; setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
