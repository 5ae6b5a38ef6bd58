/*
 * Concrete binding for the profile screen layout. The static table gives each of 22 view ids a
 * slot, and mapBindings fills a 23-slot array in one walk of the view tree, with the root in slot
 * 0. The constructor then casts the slots, in order, into the base class's view fields. The
 * binding has no variables or observed fields, so a rebind only clears the dirty flag and changes
 * no view.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hello.world.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the alphabetical order of the id names, and the constructor's casts must use
    // the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerScroll, 1);
    sViewsWithIds.put(R.id.defaultUserIcon, 2);
    sViewsWithIds.put(R.id.editProfile, 3);
    sViewsWithIds.put(R.id.llProfileData, 4);
    sViewsWithIds.put(R.id.mgAboutUs, 5);
    sViewsWithIds.put(R.id.mgFeedback, 6);
    sViewsWithIds.put(R.id.mgLikeApp, 7);
    sViewsWithIds.put(R.id.mgMore, 8);
    sViewsWithIds.put(R.id.mgMyfolder, 9);
    sViewsWithIds.put(R.id.mgRate, 10);
    sViewsWithIds.put(R.id.mgShare, 11);
    sViewsWithIds.put(R.id.previewUserIcon, 12);
    sViewsWithIds.put(R.id.profileContainer, 13);
    sViewsWithIds.put(R.id.rlAboutUs, 14);
    sViewsWithIds.put(R.id.rlFeedback, 15);
    sViewsWithIds.put(R.id.rlLikeApp, 16);
    sViewsWithIds.put(R.id.rlMoreApp, 17);
    sViewsWithIds.put(R.id.rlMyFolder, 18);
    sViewsWithIds.put(R.id.rlRate, 19);
    sViewsWithIds.put(R.id.rlShareAPp, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.txtProfileName, 22);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root plus the 22 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // always returns false. Each cast must match the view's real class, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.example.posterlibs.utils.CircleImageView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    // The root has no entry in the id table and is placed in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed under the binding's lock, and hasPendingBindings and executeBindings
    // also read or write it under that lock.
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
    // There are no variables, so any id is accepted and its value dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view values are set here. Clearing the flag makes hasPendingBindings return false until
    // the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
