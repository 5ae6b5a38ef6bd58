/*
 * Fills the ListofhiddenpicBinding fields from one mapBindings pass over an inflated layout whose
 * root is a MaterialCardView, covering image views, name, date and time texts, a CheckBox and
 * several containers. The constructor tags the root and marks the binding dirty. mDirtyFlags, read
 * and written under this object's lock, is the only state the remaining methods share, and
 * executeBindings only resets it.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class ListofhiddenpicBindingImpl extends ListofhiddenpicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // These ids take slots 1 through 9; slot 0 stays for the root, hence the array size of 10
      // below.
      sViewsWithIds.put(R.id.rl, 1);
      sViewsWithIds.put(R.id.imageView, 2);
      sViewsWithIds.put(R.id.pattern_layout, 3);
      sViewsWithIds.put(R.id.app_icon, 4);
      sViewsWithIds.put(R.id.linear, 5);
      sViewsWithIds.put(R.id.app_name, 6);
      sViewsWithIds.put(R.id.date, 7);
      sViewsWithIds.put(R.id.time, 8);
      sViewsWithIds.put(R.id.check_box, 9);
  }

  public ListofhiddenpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListofhiddenpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass constructor's order, not slot order: app_icon in slot 4
      // comes first and the root card in slot 0 is third. A view of another class fails its cast
      // with ClassCastException.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
      // Clears cardView's tag once mapBindings has read the tree's tags.
      this.cardView.setTag(null);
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
