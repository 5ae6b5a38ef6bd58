/*
 * Gives typed access to the poster editing screen layout: final fields for its toolbar, tab layout
 * and tabs, poster image, detail chips, text input fields and user detail text views, plus a
 * UserDetails data model. Instances come from the static inflate and bind factories. These add
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * fragment_edit_poster to ViewDataBinding. The model is written through setDataModel, which each
 * concrete subclass defines, and read back through getDataModel.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

public abstract class FragmentEditPosterBinding extends ViewDataBinding {
  @NonNull
  public final TabItem business;

  /**
   * There are seven chips, one per detail: address, company name, email, logo, name, phone and
   * website. This class only stores them and ties none to an input or text view.
   */
  @NonNull
  public final Chip chipAddress;

  @NonNull
  public final Chip chipCompanyName;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final Chip chipLogo;

  @NonNull
  public final Chip chipName;

  @NonNull
  public final Chip chipPhone;

  @NonNull
  public final Chip chipWebsite;

  /**
   * This is the only bare edit text field. The other inputs are TextInputLayout wrappers whose
   * EditText comes from getEditText().
   */
  @NonNull
  public final TextInputEditText companyNameEdittext;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabItem personal;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final MaterialButton savePost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat uploadPhoto;

  /**
   * userAddress, userCompanyName, userMailId, userName, userPhoneNumber and userWedSite are text
   * views kept apart from the matching TextInputLayout fields, so nothing here copies text from
   * one to the other.
   */
  @NonNull
  public final AppCompatTextView userAddress;

  @NonNull
  public final TextInputLayout userAddressTextField;

  @NonNull
  public final AppCompatTextView userCompanyName;

  @NonNull
  public final TextInputLayout userCompanyNameTextField;

  @NonNull
  public final ConstraintLayout userDetailsContainer;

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

  @NonNull
  public final TextInputLayout userWebsiteTextField;

  /**
   * The field is spelled userWedSite, so callers must use that name. Its input counterpart is
   * userWebsiteTextField.
   */
  @NonNull
  public final AppCompatTextView userWedSite;

  @Bindable
  protected UserDetails mDataModel;

  /**
   * Takes 32 views in a fixed order that callers must match by position. Swapping two arguments of
   * the same type, such as two Chip or two TextInputLayout views, compiles but wires the wrong
   * view.
   */
  public FragmentEditPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem business, Chip chipAddress, Chip chipCompanyName, Chip chipEmail, Chip chipLogo,
      Chip chipName, Chip chipPhone, Chip chipWebsite, TextInputEditText companyNameEdittext,
      LinearLayoutCompat linearLayoutCompat, ShapeableImageView logo,
      NestedScrollView nestedScrollView, TabItem personal, AppCompatImageView poster,
      ConstraintLayout posterContainer, MaterialButton savePost, TabLayout tabLayout,
      MaterialToolbar toolbar, LinearLayoutCompat uploadPhoto, AppCompatTextView userAddress,
      TextInputLayout userAddressTextField, AppCompatTextView userCompanyName,
      TextInputLayout userCompanyNameTextField, ConstraintLayout userDetailsContainer,
      TextInputLayout userEmailTextField, AppCompatTextView userMailId, AppCompatTextView userName,
      TextInputLayout userNameTextField, AppCompatTextView userPhoneNumber,
      TextInputLayout userPhoneNumberTextField, TextInputLayout userWebsiteTextField,
      AppCompatTextView userWedSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.chipAddress = chipAddress;
    this.chipCompanyName = chipCompanyName;
    this.chipEmail = chipEmail;
    this.chipLogo = chipLogo;
    this.chipName = chipName;
    this.chipPhone = chipPhone;
    this.chipWebsite = chipWebsite;
    this.companyNameEdittext = companyNameEdittext;
    this.linearLayoutCompat = linearLayoutCompat;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.personal = personal;
    this.poster = poster;
    this.posterContainer = posterContainer;
    this.savePost = savePost;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.uploadPhoto = uploadPhoto;
    this.userAddress = userAddress;
    this.userAddressTextField = userAddressTextField;
    this.userCompanyName = userCompanyName;
    this.userCompanyNameTextField = userCompanyNameTextField;
    this.userDetailsContainer = userDetailsContainer;
    this.userEmailTextField = userEmailTextField;
    this.userMailId = userMailId;
    this.userName = userName;
    this.userNameTextField = userNameTextField;
    this.userPhoneNumber = userPhoneNumber;
    this.userPhoneNumberTextField = userPhoneNumberTextField;
    this.userWebsiteTextField = userWebsiteTextField;
    this.userWedSite = userWedSite;
  }

  /**
   * Each concrete subclass decides how a new model, which may be null, is stored and applied to
   * the views.
   */
  public abstract void setDataModel(@Nullable com.example.posterlibs.model.UserDetails dataModel);

  @Nullable
  public com.example.posterlibs.model.UserDetails getDataModel() {
    // Returns the field directly, so the result is null until a model has been set.
    return mDataModel;
  }

  @NonNull
  public static FragmentEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null, and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so the root's layout parameters
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout resource and component to ViewDataBinding, which inflates the tree and
    // returns the binding registered for fragment_edit_poster.
    return ViewDataBinding.<FragmentEditPosterBinding>inflateInternal(inflater, R.layout.fragment_edit_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPosterBinding>inflateInternal(inflater, R.layout.fragment_edit_poster, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_edit_poster layout, so the
    // library finds a binding of this type.
    return (FragmentEditPosterBinding) bind(component, view, R.layout.fragment_edit_poster);
  }
}
