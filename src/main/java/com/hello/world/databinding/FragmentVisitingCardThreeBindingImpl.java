/*
 * Binds a UserDetails model to a visiting card editor in both directions. executeBindings copies
 * designation, email, name and phone number into the card's text views. It shows or hides those
 * views and the logo container from the model's show flags, checks the five chips to match those
 * flags, and fills the edit fields. bindInverse, called once from the constructor, sends chip
 * toggles back to the show flags and sends edits in the text fields back to the text properties of
 * the current model. Comparisons before setChecked and setText keep one direction from
 * retriggering the other.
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

public class FragmentVisitingCardThreeBindingImpl extends FragmentVisitingCardThreeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must equal the bindings index cast in the private constructor; slot 0 is
    // reserved for the root ConstraintLayout.
    sViewsWithIds.put(R.id.chip_designation, 1);
    sViewsWithIds.put(R.id.chip_email, 2);
    sViewsWithIds.put(R.id.chip_logo, 3);
    sViewsWithIds.put(R.id.chip_name, 4);
    sViewsWithIds.put(R.id.chip_phone, 5);
    sViewsWithIds.put(R.id.company_name_edittext, 6);
    sViewsWithIds.put(R.id.linear_layout_compat, 7);
    sViewsWithIds.put(R.id.logo, 8);
    sViewsWithIds.put(R.id.logo_container, 9);
    sViewsWithIds.put(R.id.nested_scroll_view, 10);
    sViewsWithIds.put(R.id.poster, 11);
    sViewsWithIds.put(R.id.poster_container, 12);
    sViewsWithIds.put(R.id.save_post, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.upload_photo, 15);
    sViewsWithIds.put(R.id.user_designation, 16);
    sViewsWithIds.put(R.id.user_designation_text_field, 17);
    sViewsWithIds.put(R.id.user_email_text_field, 18);
    sViewsWithIds.put(R.id.user_mail_id, 19);
    sViewsWithIds.put(R.id.user_name, 20);
    sViewsWithIds.put(R.id.user_name_text_field, 21);
    sViewsWithIds.put(R.id.user_phone_number, 22);
    sViewsWithIds.put(R.id.user_phone_number_text_field, 23);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Only bit 0 is used; a change reported by the model and a newly set model both mark it.
   */
  private long mDirtyFlags = -1;

  public FragmentVisitingCardThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the root plus 23 registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentVisitingCardThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, is reserved for the model registered by setDataModel.
    super(bindingComponent, root, 1
        , (com.google.android.material.chip.Chip) bindings[1]
        , (com.google.android.material.chip.Chip) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[3]
        , (com.google.android.material.chip.Chip) bindings[4]
        , (com.google.android.material.chip.Chip) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Listeners go on before the first rebind request. Because they read mDataModel at event time,
    // they also serve models set later.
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
    // Any id other than dataModel is refused with false.
    if (BR.dataModel == variableId) {
      setDataModel((UserDetails) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable UserDetails DataModel) {
    // Moves observable slot 0 to the new model, so its change reports arrive at onFieldChange with
    // localFieldId 0.
    updateRegistration(0, DataModel);
    this.mDataModel = DataModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change from the model in slot 0 only marks bit 0; the true return asks the superclass to
    // schedule executeBindings.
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
    // Clearing the flag and reading the model under one lock means a model set during the pass
    // leaves the flag set for another pass.
    synchronized(this) {
        mDirtyFlags = 0;
        dataModel = mDataModel;
    }
    // Without a model, views keep their current text, visibility and checked state.
    if (dataModel == null) {
      return;
    }
    // Each show flag maps to VISIBLE or GONE; unlike INVISIBLE, GONE also removes the view's space
    // from the layout.
    this.logoContainer.setVisibility(dataModel.isShowUserLogo() ? View.VISIBLE : View.GONE);
    // Display text views are set unconditionally because no watcher listens on them; the edit
    // fields below go through setTextIfDifferent instead.
    this.userDesignation.setText(dataModel.getUserDesignation());
    this.userDesignation.setVisibility(dataModel.isShowDesignation() ? View.VISIBLE : View.GONE);
    this.userMailId.setText(dataModel.getUserEmail());
    this.userMailId.setVisibility(dataModel.isShowUserEmail() ? View.VISIBLE : View.GONE);
    this.userName.setText(dataModel.getUserName());
    this.userName.setVisibility(dataModel.isShowUserName() ? View.VISIBLE : View.GONE);
    this.userPhoneNumber.setText(dataModel.getUserPhoneNumber());
    this.userPhoneNumber.setVisibility(dataModel.isShowUserPhoneNumber() ? View.VISIBLE : View.GONE);
    // setChecked only runs when the state differs, because a change fires the chip's listener,
    // which writes the flag back into the model. For example, with isShowDesignation true and the
    // chip unchecked, the chip is checked, the listener sets true again, and the next pass finds
    // the two equal and does nothing.
    if (this.chipDesignation.isChecked() != dataModel.isShowDesignation()) this.chipDesignation.setChecked(dataModel.isShowDesignation());
    if (this.chipEmail.isChecked() != dataModel.isShowUserEmail()) this.chipEmail.setChecked(dataModel.isShowUserEmail());
    if (this.chipLogo.isChecked() != dataModel.isShowUserLogo()) this.chipLogo.setChecked(dataModel.isShowUserLogo());
    if (this.chipName.isChecked() != dataModel.isShowUserName()) this.chipName.setChecked(dataModel.isShowUserName());
    if (this.chipPhone.isChecked() != dataModel.isShowUserPhoneNumber()) this.chipPhone.setChecked(dataModel.isShowUserPhoneNumber());
    setTextIfDifferent(this.companyNameEdittext, dataModel.getUserCompanyName());
    setTextIfDifferent(this.userDesignationTextField.getEditText(), dataModel.getUserDesignation());
    setTextIfDifferent(this.userEmailTextField.getEditText(), dataModel.getUserEmail());
    setTextIfDifferent(this.userNameTextField.getEditText(), dataModel.getUserName());
    setTextIfDifferent(this.userPhoneNumberTextField.getEditText(), dataModel.getUserPhoneNumber());
  }

  private void bindInverse() {
    java.util.Set<android.widget.TextView> bound = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<android.widget.TextView, Boolean>());
    // A chip holds a single OnCheckedChangeListener, so a listener set on the chip later elsewhere
    // would replace this write to the model.
    this.chipDesignation.setOnCheckedChangeListener((button, checked) -> { if (mDataModel != null) mDataModel.setShowDesignation(checked); });
    this.chipEmail.setOnCheckedChangeListener((button, checked) -> { if (mDataModel != null) mDataModel.setShowUserEmail(checked); });
    this.chipLogo.setOnCheckedChangeListener((button, checked) -> { if (mDataModel != null) mDataModel.setShowUserLogo(checked); });
    this.chipName.setOnCheckedChangeListener((button, checked) -> { if (mDataModel != null) mDataModel.setShowUserName(checked); });
    this.chipPhone.setOnCheckedChangeListener((button, checked) -> { if (mDataModel != null) mDataModel.setShowUserPhoneNumber(checked); });
    // Text fields are registered through the identity set, so a TextView reached twice gets only
    // one watcher.
    watch(bound, this.companyNameEdittext, "UserCompanyName");
    watch(bound, this.userDesignationTextField.getEditText(), "UserDesignation");
    watch(bound, this.userEmailTextField.getEditText(), "UserEmail");
    watch(bound, this.userNameTextField.getEditText(), "UserName");
    watch(bound, this.userPhoneNumberTextField.getEditText(), "UserPhoneNumber");
  }

  private void watch(java.util.Set<android.widget.TextView> bound, final android.widget.TextView view, final String property) {
    // A null inner edit text from a TextInputLayout, or a view already in bound, gets no watcher.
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
        // mDataModel is read when the text changes, so edits follow the current model and are
        // ignored while it is null.
        UserDetails model = mDataModel;
        if (model == null) {
          return;
        }
        String value = s.toString();
        // Only these exact property strings reach a setter; any other string leaves the model
        // unchanged.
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
    // Skipping equal text breaks the setText, watcher, model, rebind cycle and keeps the cursor
    // where the user left it. A null value never equals the current text, so it is applied on
    // every pass, and TextView shows it as empty.
    if (view != null && !view.getText().toString().equals(value)) {
      view.setText(value);
    }
  }
}
