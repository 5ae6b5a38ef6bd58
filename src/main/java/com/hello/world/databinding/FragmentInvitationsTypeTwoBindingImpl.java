/*
 * Binds the type-two invitation fragment's layout to the typed views declared by its parent, with
 * no data expressions. A static table assigns each view id a slot. The public constructor has
 * mapBindings collect the inflated views into an array by slot, and the private constructor casts
 * each slot into its parent field. Pending-pass state is one dirty-flag word: construction sets it
 * and schedules a rebind, and executeBindings only resets it to zero.
 */
package com.hello.world.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hello.world.R;

public class FragmentInvitationsTypeTwoBindingImpl extends FragmentInvitationsTypeTwoBinding  {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each view id with its index in the bindings array; views without an entry here are not
     * captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 36 are each used once, and 0 stays reserved for the root. For example,
        // R.id.divider_2 maps to 9, so the View in bindings[9] becomes the divider2 field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.save_post, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.poster_container, 4);
        sViewsWithIds.put(R.id.poster, 5);
        sViewsWithIds.put(R.id.linear_layout_compat, 6);
        sViewsWithIds.put(R.id.heading, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.divider_dot_1, 10);
        sViewsWithIds.put(R.id.divider_dot_2, 11);
        sViewsWithIds.put(R.id.bride_name, 12);
        sViewsWithIds.put(R.id.middle_text, 13);
        sViewsWithIds.put(R.id.groom_name, 14);
        sViewsWithIds.put(R.id.divider_1, 15);
        sViewsWithIds.put(R.id.divider_dot_3, 16);
        sViewsWithIds.put(R.id.divider_dot_4, 17);
        sViewsWithIds.put(R.id.date_time, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.phone_number, 20);
        sViewsWithIds.put(R.id.chip_heading, 21);
        sViewsWithIds.put(R.id.chip_title, 22);
        sViewsWithIds.put(R.id.chip_bride_name, 23);
        sViewsWithIds.put(R.id.chip_weds, 24);
        sViewsWithIds.put(R.id.chip_groom_name, 25);
        sViewsWithIds.put(R.id.chip_date_time, 26);
        sViewsWithIds.put(R.id.chip_address, 27);
        sViewsWithIds.put(R.id.chip_phone_number, 28);
        sViewsWithIds.put(R.id.hading_text_field, 29);
        sViewsWithIds.put(R.id.title_text_field, 30);
        sViewsWithIds.put(R.id.bride_name_field, 31);
        sViewsWithIds.put(R.id.weds_text_field, 32);
        sViewsWithIds.put(R.id.groom_name_text_field, 33);
        sViewsWithIds.put(R.id.date_time_text_field, 34);
        sViewsWithIds.put(R.id.address_text_field, 35);
        sViewsWithIds.put(R.id.phone_number_text_field, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInvitationsTypeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover the root at 0 plus 36 id entries. A new entry at index 37 would need this
        // count raised to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationsTypeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots appear out of
        // sequence. For example, divider1 receives bindings[15] (R.id.divider_1) while divider2
        // receives bindings[9]. Each cast must match the layout's view class or construction
        // throws a ClassCastException. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[27]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[28]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            );
        // Slot 0 is the root ConstraintLayout, held here because the parent declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to identify the root, once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find it from the view later.
        setRootTag(root);
        // Placed after every assignment so the first scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings report pending work.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than inline, so repeated
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the value is ignored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
