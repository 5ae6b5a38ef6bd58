/*
 * Concrete data binding for a layout with a FrameLayout root and fourteen views with ids: three
 * RecyclerViews, a ProgressBar, a RelativeLayout, two LinearLayouts and several TextViews.
 * mapBindings fills a 15-slot array, with slot 0 for the root and slots 1 to 14 as sViewsWithIds
 * assigns them. The private constructor casts each slot and passes them to V2ApplIst2Binding in
 * that order. No variables exist, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class V2ApplIst2BindingImpl extends V2ApplIst2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each slot number here must match the cast at the same index in the private constructor. Two
    // ids sharing a slot, or a slot of 15 or more, would break the mapping.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.LinearLayout01, 1);
    sViewsWithIds.put(R.id.adsbanner, 2);
    sViewsWithIds.put(R.id.all_app_recycler_view, 3);
    sViewsWithIds.put(R.id.installed_aap_recycler_view, 4);
    sViewsWithIds.put(R.id.installed_app_list_header, 5);
    sViewsWithIds.put(R.id.listloading, 6);
    sViewsWithIds.put(R.id.lock_or_un_lock_all, 7);
    sViewsWithIds.put(R.id.lock_or_un_lock_all_installed_apps, 8);
    sViewsWithIds.put(R.id.lock_or_un_lock_all_system_apps, 9);
    sViewsWithIds.put(R.id.parent_layout, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
    sViewsWithIds.put(R.id.recommended_app_list_header, 12);
    sViewsWithIds.put(R.id.system_app_list_header, 13);
    sViewsWithIds.put(R.id.system_app_list_recycler_view, 14);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public V2ApplIst2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root's slot 0 plus the fourteen mapped views; adding an id without raising this
    // number leaves it outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private V2ApplIst2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's layout tag is cleared and then replaced by the binding's own root tag, which ties
    // this view tree to this instance.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is all a rebind does, and
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
