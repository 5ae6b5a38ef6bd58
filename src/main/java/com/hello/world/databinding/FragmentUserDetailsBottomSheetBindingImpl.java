/*
 * Keeps a UserDetails model and the bottom sheet's text fields in step in both directions. From
 * model to views: setDataModel, a change reported on slot 0, or invalidateAll sets the dirty bit
 * and requests a rebind. executeBindings then copies address, company name, email, name, phone
 * number and website into the plain edit texts and into the edit texts inside the matching
 * TextInputLayouts. From views to model: bindInverse, run once from the constructor, attaches one
 * TextWatcher per distinct TextView, and each watcher writes its text into the current model.
 * setTextIfDifferent stops the two directions from echoing each other.
 */
package com.hello.world.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.posterlibs.model.UserDetails;
import com.hello.world.BR;
import com.hello.world.R;

public class FragmentUserDetailsBottomSheetBindingImpl extends FragmentUserDetailsBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the index cast in the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.address_edittext, 1);
    sViewsWithIds.put(R.id.business, 2);
    sViewsWithIds.put(R.id.company_name_edittext, 3);
    sViewsWithIds.put(R.id.do_it_later, 4);
    sViewsWithIds.put(R.id.done, 5);
    sViewsWithIds.put(R.id.email_edittext, 6);
    sViewsWithIds.put(R.id.llBusinessSeekPoints, 7);
    sViewsWithIds.put(R.id.llPersonalSeekPoints, 8);
    sViewsWithIds.put(R.id.name_edittext, 9);
    sViewsWithIds.put(R.id.number_edittext, 10);
    sViewsWithIds.put(R.id.personal, 11);
    sViewsWithIds.put(R.id.rlUserProfile, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.txtPendingUserDetails, 14);
    sViewsWithIds.put(R.id.upload_profile, 15);
    sViewsWithIds.put(R.id.user_address_text_field, 16);
    sViewsWithIds.put(R.id.user_company_name_text_field, 17);
    sViewsWithIds.put(R.id.userDetailProgress, 18);
    sViewsWithIds.put(R.id.user_email_text_field, 19);
    sViewsWithIds.put(R.id.user_image, 20);
    sViewsWithIds.put(R.id.user_name_text_field, 21);
    sViewsWithIds.put(R.id.user_phone_number_text_field, 22);
    sViewsWithIds.put(R.id.user_website_text_field, 23);
    sViewsWithIds.put(R.id.website_edittext, 24);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0 is the only flag used; it covers both a new model and a change reported by the model.
   */
  private long mDirtyFlags = -1;

  public FragmentUserDetailsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentUserDetailsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, which setDataModel fills with the model.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.tabs.TabItem) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.tabs.TabItem) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (android.widget.ProgressBar) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.example.posterlibs.utils.CircleImageView) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Watchers are attached once, here. They read mDataModel when text changes, so they keep
    // working for any model set later.
    bindInverse();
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
    // Only the dataModel id is accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (BR.dataModel == variableId) {
      setDataModel((UserDetails) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable UserDetails DataModel) {
    // Moves slot 0 to the new model; if the model reports changes, they arrive at onFieldChange
    // with localFieldId 0.
    updateRegistration(0, DataModel);
    this.mDataModel = DataModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding that dataModel changed, then requests a rebind
    // to push the new values into the views.
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the model, so any change it reports marks the binding dirty; returning true tells
    // the superclass a rebind is needed.
    if (localFieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    UserDetails dataModel;
    // The flag is cleared and the model captured under one lock. A setDataModel that arrives while
    // views are being updated therefore marks the binding dirty again and is bound on the next
    // pass.
    synchronized(this) {
        mDirtyFlags = 0;
        dataModel = mDataModel;
    }
    // With no model, the views keep whatever text they have; nothing is cleared.
    if (dataModel == null) {
      return;
    }
    // Each value is written both to the standalone edit text and to the TextInputLayout's inner
    // edit text. If these are the same view, the second write finds the text equal and does
    // nothing.
    setTextIfDifferent(this.addressEdittext, dataModel.getUserAddress());
    setTextIfDifferent(this.companyNameEdittext, dataModel.getUserCompanyName());
    setTextIfDifferent(this.emailEdittext, dataModel.getUserEmail());
    setTextIfDifferent(this.nameEdittext, dataModel.getUserName());
    setTextIfDifferent(this.numberEdittext, dataModel.getUserPhoneNumber());
    setTextIfDifferent(this.userAddressTextField.getEditText(), dataModel.getUserAddress());
    setTextIfDifferent(this.userCompanyNameTextField.getEditText(), dataModel.getUserCompanyName());
    setTextIfDifferent(this.userEmailTextField.getEditText(), dataModel.getUserEmail());
    setTextIfDifferent(this.userNameTextField.getEditText(), dataModel.getUserName());
    setTextIfDifferent(this.userPhoneNumberTextField.getEditText(), dataModel.getUserPhoneNumber());
    setTextIfDifferent(this.userWebsiteTextField.getEditText(), dataModel.getUserWebsite());
    setTextIfDifferent(this.websiteEdittext, dataModel.getUserWebsite());
  }

  private void bindInverse() {
    // An identity set, so a TextView reached through two fields gets only one watcher.
    java.util.Set<android.widget.TextView> bound = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<android.widget.TextView, Boolean>());
    watch(bound, this.addressEdittext, "UserAddress");
    watch(bound, this.companyNameEdittext, "UserCompanyName");
    watch(bound, this.emailEdittext, "UserEmail");
    watch(bound, this.nameEdittext, "UserName");
    watch(bound, this.numberEdittext, "UserPhoneNumber");
    watch(bound, this.userAddressTextField.getEditText(), "UserAddress");
    watch(bound, this.userCompanyNameTextField.getEditText(), "UserCompanyName");
    watch(bound, this.userEmailTextField.getEditText(), "UserEmail");
    watch(bound, this.userNameTextField.getEditText(), "UserName");
    watch(bound, this.userPhoneNumberTextField.getEditText(), "UserPhoneNumber");
    watch(bound, this.userWebsiteTextField.getEditText(), "UserWebsite");
    watch(bound, this.websiteEdittext, "UserWebsite");
  }

  private void watch(java.util.Set<android.widget.TextView> bound, final android.widget.TextView view, final String property) {
    // Skips a TextInputLayout that has no inner edit text (null) and any view already watched;
    // Set.add returns false for a repeat.
    if (view == null || !bound.add(view)) {
      return;
    }
    view.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override
      public void afterTextChanged(android.text.Editable s) {
        // Reads the field at edit time, so edits go to whichever model is current and are dropped
        // while none is set.
        UserDetails model = mDataModel;
        if (model == null) {
          return;
        }
        String value = s.toString();
        // property must be one of these exact strings; any other string falls through the switch
        // and the edit is ignored.
        switch (property) {
          case "UserAddress": model.setUserAddress(value); break;
          case "UserCompanyName": model.setUserCompanyName(value); break;
          case "UserDesignation": model.setUserDesignation(value); break;
          case "UserEmail": model.setUserEmail(value); break;
          case "UserName": model.setUserName(value); break;
          case "UserPhoneNumber": model.setUserPhoneNumber(value); break;
          case "UserWebsite": model.setUserWebsite(value); break;
        }
      }
    });
  }

  private static void setTextIfDifferent(android.widget.TextView view, String value) {
    // Comparing first breaks the loop in which setText fires the watcher, the watcher updates the
    // model and the model triggers another rebind. For example, typing "Ann" writes "Ann" to the
    // model, and the rebind finds "Ann" already shown and leaves the view, cursor included, alone.
    if (view != null && !view.getText().toString().equals(value)) {
      view.setText(value);
    }
  }
}
