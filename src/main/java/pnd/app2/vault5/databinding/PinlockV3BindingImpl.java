/*
 * Concrete binding for pinlock_v3. A static table maps 41 view ids to slots 1 through 41. The
 * public constructor asks ViewDataBinding.mapBindings to walk the root and fill a 42-slot array,
 * with slot 0 holding the root itself. The private constructor casts each slot into the base
 * constructor's parameter order. Binding state is a single dirty-flag word, read and written under
 * synchronized(this). It starts with all bits set, is set to 1 by invalidateAll, and drops to 0 in
 * executeBindings, which writes nothing to the views because the class has no variables.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class PinlockV3BindingImpl extends PinlockV3Binding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are array slots. Slot 0 is absent because mapBindings places
     * the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parrentlayout2, 1);
        sViewsWithIds.put(R.id.optionMenuPin, 2);
        sViewsWithIds.put(R.id.game_container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iv_game, 5);
        sViewsWithIds.put(R.id.adslayout, 6);
        sViewsWithIds.put(R.id.iv_appIcon, 7);
        sViewsWithIds.put(R.id.tv_appName, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.circleField, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.anchor, 12);
        sViewsWithIds.put(R.id.tv_screenTitle, 13);
        sViewsWithIds.put(R.id.et_password1, 14);
        sViewsWithIds.put(R.id.forgotaccess, 15);
        sViewsWithIds.put(R.id.login_password, 16);
        sViewsWithIds.put(R.id.tv_back_layout, 17);
        sViewsWithIds.put(R.id.tv_back1, 18);
        sViewsWithIds.put(R.id.tv_pin_1, 19);
        sViewsWithIds.put(R.id.tv_pin_2, 20);
        sViewsWithIds.put(R.id.tv_pin_3, 21);
        sViewsWithIds.put(R.id.tv_pin_4, 22);
        sViewsWithIds.put(R.id.tv_pin_5, 23);
        sViewsWithIds.put(R.id.tv_pin_6, 24);
        sViewsWithIds.put(R.id.tv_pin_7, 25);
        sViewsWithIds.put(R.id.tv_pin_8, 26);
        sViewsWithIds.put(R.id.tv_pin_9, 27);
        sViewsWithIds.put(R.id.tv_pin_ok, 28);
        // tv_pin_0 sits at slot 29, after tv_pin_ok at 28, not next to tv_pin_1 at 19. The
        // constructor reads slot 29 for tvPin0 accordingly.
        sViewsWithIds.put(R.id.tv_pin_0, 29);
        sViewsWithIds.put(R.id.tv_pin_x, 30);
        sViewsWithIds.put(R.id.login_pattern, 31);
        sViewsWithIds.put(R.id.parentFinger, 32);
        sViewsWithIds.put(R.id.optionMenu, 33);
        sViewsWithIds.put(R.id.finger_appIcon, 34);
        sViewsWithIds.put(R.id.finger_appName, 35);
        sViewsWithIds.put(R.id.adsbannerFinger, 36);
        sViewsWithIds.put(R.id.fingerprint, 37);
        sViewsWithIds.put(R.id.text, 38);
        sViewsWithIds.put(R.id.bottom, 39);
        sViewsWithIds.put(R.id.finger_back, 40);
        sViewsWithIds.put(R.id.finger_pinLock, 41);
    }

    /**
     * The count 42 covers the root in slot 0 plus slots 1 to 41 from sViewsWithIds. A smaller
     * count would leave no room for the highest slot, 41 for finger_pinLock.
     */
    public PinlockV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that sViewsWithIds assigned to the matching view. For example, slot
     * 36 (adsbannerFinger) comes first because the base constructor lists adsbannerFinger first.
     * Changing an id's slot in the table requires changing the index here, or the cast will fail
     * or hand over the wrong view.
     */
    private PinlockV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[39]
            , (version_3.pinedittextfield.CirclePinField) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        // parrentLayout is the root view (slot 0). Its plain tag is cleared before setRootTag
        // records this binding on root, so a later lookup on that view can find this binding.
        this.parrentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step, once every field is
        // set.
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag used because no variables exist. requestRebind schedules
     * executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any variableId and value. Nothing is stored and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so a change never requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags under the same lock as invalidateAll; no view values are set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial value has all bits set. invalidateAll in the constructor replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
