/*
 * Concrete binding for breakin_fragment. Its constructor walks the inflated view tree once and
 * collects the views into an array indexed by the slots in sViewsWithIds, then hands them to
 * BreakinFragmentBinding. The layout has no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and writes
 * nothing into the views. Every read or write of mDirtyFlags synchronizes on the binding.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class BreakinFragmentBindingImpl extends BreakinFragmentBinding  {

    /**
     * This layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use slots 1 to 21. For example, R.id.back_arrow is slot 10, and bindings[10] is
        // the second view argument below, which becomes backArrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_game, 1);
        sViewsWithIds.put(R.id.game_container, 2);
        sViewsWithIds.put(R.id.content_breakin, 3);
        sViewsWithIds.put(R.id.iv_game, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.tv_game_title, 6);
        sViewsWithIds.put(R.id.tv_game_sub_title, 7);
        sViewsWithIds.put(R.id.button_game_play, 8);
        sViewsWithIds.put(R.id.layoutTop, 9);
        sViewsWithIds.put(R.id.back_arrow, 10);
        sViewsWithIds.put(R.id.total_txt, 11);
        sViewsWithIds.put(R.id.select_all, 12);
        sViewsWithIds.put(R.id.btn_rl, 13);
        sViewsWithIds.put(R.id.btn_share, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.btn_setting, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.how_it_work_view, 18);
        sViewsWithIds.put(R.id.txt, 19);
        sViewsWithIds.put(R.id.how_it_work, 20);
        sViewsWithIds.put(R.id.adsbanner, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BreakinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at slot 0 plus the 21 mapped ids. A smaller size could
        // not hold slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BreakinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The casts pick array slots by the numbers above, not
        // by field order, which is why the indices jump around.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // The root sits in slot 0. Clearing its tag removes the layout marker that the mapping
        // step read from it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first bind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing is bound; any nonzero value means a
                // bind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
