/*
 * Gives typed handles to the views with ids in the fragment_visiting_card_three layout, and holds
 * the UserDetails model that layout binds to. This layout exposes fewer views than card one: no
 * address or website chips, text fields or labels, and no divider. Creation goes through the
 * static inflate and bind factories, all keyed to fragment_visiting_card_three. The model is then
 * passed in through setDataModel.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.posterlibs.model.UserDetails;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

/**
 * Cannot be instantiated directly, since setDataModel is left for a subclass to implement.
 */
public abstract class FragmentVisitingCardThreeBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipDesignation;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final Chip chipLogo;

  @NonNull
  public final Chip chipName;

  @NonNull
  public final Chip chipPhone;

  /**
   * Typed as an edit field, so the text typed for the company name can be read from it directly.
   */
  @NonNull
  public final TextInputEditText companyNameEdittext;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final MaterialButton savePost;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat uploadPhoto;

  @NonNull
  public final AppCompatTextView userDesignation;

  @NonNull
  public final TextInputLayout userDesignationTextField;

  @NonNull
  public final TextInputLayout userEmailTextField;

  @NonNull
  public final AppCompatTextView userMailId;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final TextInputLayout userNameTextField;

  @NonNull
  public final AppCompatTextView userPhoneNumber;

  @NonNull
  public final TextInputLayout userPhoneNumberTextField;

  @Bindable
  protected UserDetails mDataModel;

  /**
   * Views are matched to fields by position; five Chip parameters sit next to each other, so a
   * reordering would compile yet bind the wrong chip.
   */
  public FragmentVisitingCardThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipDesignation, Chip chipEmail, Chip chipLogo, Chip chipName,
      Chip chipPhone, TextInputEditText companyNameEdittext, LinearLayoutCompat linearLayoutCompat,
      AppCompatImageView logo, LinearLayoutCompat logoContainer, NestedScrollView nestedScrollView,
      AppCompatImageView poster, ConstraintLayout posterContainer, MaterialButton savePost,
      MaterialToolbar toolbar, LinearLayoutCompat uploadPhoto, AppCompatTextView userDesignation,
      TextInputLayout userDesignationTextField, TextInputLayout userEmailTextField,
      AppCompatTextView userMailId, AppCompatTextView userName,
      TextInputLayout userNameTextField, AppCompatTextView userPhoneNumber,
      TextInputLayout userPhoneNumberTextField) {
    // Must run before the field assignments; it stores the component, root view and local field
    // count in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipDesignation = chipDesignation;
    this.chipEmail = chipEmail;
    this.chipLogo = chipLogo;
    this.chipName = chipName;
    this.chipPhone = chipPhone;
    this.companyNameEdittext = companyNameEdittext;
    this.linearLayoutCompat = linearLayoutCompat;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.nestedScrollView = nestedScrollView;
    this.poster = poster;
    this.posterContainer = posterContainer;
    this.savePost = savePost;
    this.toolbar = toolbar;
    this.uploadPhoto = uploadPhoto;
    this.userDesignation = userDesignation;
    this.userDesignationTextField = userDesignationTextField;
    this.userEmailTextField = userEmailTextField;
    this.userMailId = userMailId;
    this.userName = userName;
    this.userNameTextField = userNameTextField;
    this.userPhoneNumber = userPhoneNumber;
    this.userPhoneNumberTextField = userPhoneNumberTextField;
  }

  /**
   * Accepts null, so implementations must tolerate a missing model.
   */
  public abstract void setDataModel(@Nullable UserDetails dataModel);

  @Nullable
  public UserDetails getDataModel() {
    // Null until mDataModel is assigned.
    return mDataModel;
  }

  @NonNull
  public static FragmentVisitingCardThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitingCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitingCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id picks which XML is inflated; attachToRoot true makes root the parent,
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentVisitingCardThreeBinding>inflateInternal(inflater, R.layout.fragment_visiting_card_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitingCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and no attach, adding the returned root view to a container is left to the
    // caller.
    return ViewDataBinding.<FragmentVisitingCardThreeBinding>inflateInternal(inflater, R.layout.fragment_visiting_card_three, null, false, component);
  }

  public static FragmentVisitingCardThreeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitingCardThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind is declared to return ViewDataBinding.
    return (FragmentVisitingCardThreeBinding)bind(component, view, R.layout.fragment_visiting_card_three);
  }
}
