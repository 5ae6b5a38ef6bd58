/*
 * Declares the binding type for the user-details layout: thirty-eight view fields fixed at
 * construction, plus one bindable UserDetails model and static factories that either inflate the
 * layout or bind an existing view. A concrete subclass finds the views, passes them to the
 * constructor in its parameter order and implements setDataModel. This class only stores the model
 * and returns it from getDataModel. The factories without a component parameter fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.posterlibs.model.UserDetails;
import com.example.posterlibs.utils.CircleImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

/**
 * Abstract, so each instance comes from a subclass; the factories below obtain one through the
 * base class by layout id.
 */
public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is public and final and is set once in the constructor, so a binding keeps the
   * same views for its whole life; NonNull records that the subclass is expected to pass every
   * one.
   */
  @NonNull
  public final TextInputEditText addressEdittext;

  @NonNull
  public final TabItem business;

  @NonNull
  public final TextInputEditText companyNameEdittext;

  @NonNull
  public final ImageView defaultUserIcon;

  @NonNull
  public final TextInputEditText emailEdittext;

  @NonNull
  public final LinearLayoutCompat llBusinessSeekPoints;

  @NonNull
  public final LinearLayoutCompat llPersonalSeekPoints;

  @NonNull
  public final TextInputEditText nameEdittext;

  @NonNull
  public final TextInputEditText numberEdittext;

  @NonNull
  public final TabItem personal;

  @NonNull
  public final MaterialButton preview;

  @NonNull
  public final TextView previewUserAddress;

  @NonNull
  public final TextView previewUserCompantName;

  @NonNull
  public final TextView previewUserEmail;

  @NonNull
  public final CircleImageView previewUserIcon;

  @NonNull
  public final TextView previewUserName;

  @NonNull
  public final TextView previewUserNum;

  @NonNull
  public final TextView previewUserWebsiteName;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final RelativeLayout rlUserPreview;

  @NonNull
  public final RelativeLayout rlUserProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedScrollView textFieldContainerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtPendingUserDetails;

  @NonNull
  public final RelativeLayout uploadProfile;

  @NonNull
  public final TextInputLayout userAddressTextField;

  @NonNull
  public final TextInputLayout userCompanyNameTextField;

  @NonNull
  public final ProgressBar userDetailProgress;

  @NonNull
  public final ConstraintLayout userDetails;

  @NonNull
  public final TextInputLayout userEmailTextField;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userInstructions;

  @NonNull
  public final TextInputLayout userNameTextField;

  @NonNull
  public final TextInputLayout userPhoneNumberTextField;

  @NonNull
  public final TextInputLayout userWebsiteTextField;

  @NonNull
  public final TextInputEditText websiteEdittext;

  @Bindable
  protected UserDetails mDataModel;

  /**
   * Parameters follow the alphabetical order of the field names, which is also the declaration
   * order. Because many share a type (six TextInputEditText and seven TextView), passing two of
   * them in swapped order still compiles and silently swaps the fields.
   */
  public FragmentUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressEdittext, TabItem business,
      TextInputEditText companyNameEdittext, ImageView defaultUserIcon,
      TextInputEditText emailEdittext, LinearLayoutCompat llBusinessSeekPoints,
      LinearLayoutCompat llPersonalSeekPoints, TextInputEditText nameEdittext,
      TextInputEditText numberEdittext, TabItem personal, MaterialButton preview,
      TextView previewUserAddress, TextView previewUserCompantName, TextView previewUserEmail,
      CircleImageView previewUserIcon, TextView previewUserName, TextView previewUserNum,
      TextView previewUserWebsiteName, MaterialButton proceed, RelativeLayout rlSeekbar,
      RelativeLayout rlUserPreview, RelativeLayout rlUserProfile, TabLayout tabLayout,
      NestedScrollView textFieldContainerView, MaterialToolbar toolbar,
      TextView txtPendingUserDetails, RelativeLayout uploadProfile,
      TextInputLayout userAddressTextField, TextInputLayout userCompanyNameTextField,
      ProgressBar userDetailProgress, ConstraintLayout userDetails,
      TextInputLayout userEmailTextField, CircleImageView userImage,
      AppCompatTextView userInstructions, TextInputLayout userNameTextField,
      TextInputLayout userPhoneNumberTextField, TextInputLayout userWebsiteTextField,
      TextInputEditText websiteEdittext) {
    // The base class gets only the component, the root and the number of observed local fields;
    // the views stay in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdittext = addressEdittext;
    this.business = business;
    this.companyNameEdittext = companyNameEdittext;
    this.defaultUserIcon = defaultUserIcon;
    this.emailEdittext = emailEdittext;
    this.llBusinessSeekPoints = llBusinessSeekPoints;
    this.llPersonalSeekPoints = llPersonalSeekPoints;
    this.nameEdittext = nameEdittext;
    this.numberEdittext = numberEdittext;
    this.personal = personal;
    this.preview = preview;
    this.previewUserAddress = previewUserAddress;
    this.previewUserCompantName = previewUserCompantName;
    this.previewUserEmail = previewUserEmail;
    this.previewUserIcon = previewUserIcon;
    this.previewUserName = previewUserName;
    this.previewUserNum = previewUserNum;
    this.previewUserWebsiteName = previewUserWebsiteName;
    this.proceed = proceed;
    this.rlSeekbar = rlSeekbar;
    this.rlUserPreview = rlUserPreview;
    this.rlUserProfile = rlUserProfile;
    this.tabLayout = tabLayout;
    this.textFieldContainerView = textFieldContainerView;
    this.toolbar = toolbar;
    this.txtPendingUserDetails = txtPendingUserDetails;
    this.uploadProfile = uploadProfile;
    this.userAddressTextField = userAddressTextField;
    this.userCompanyNameTextField = userCompanyNameTextField;
    this.userDetailProgress = userDetailProgress;
    this.userDetails = userDetails;
    this.userEmailTextField = userEmailTextField;
    this.userImage = userImage;
    this.userInstructions = userInstructions;
    this.userNameTextField = userNameTextField;
    this.userPhoneNumberTextField = userPhoneNumberTextField;
    this.userWebsiteTextField = userWebsiteTextField;
    this.websiteEdittext = websiteEdittext;
  }

  /**
   * Implemented by the concrete subclass and accepts null; this class adds no logic beyond the
   * mDataModel field that the getter reads back.
   */
  public abstract void setDataModel(@Nullable UserDetails dataModel);

  @Nullable
  public UserDetails getDataModel() {
    // Returns whatever was last stored in mDataModel, or null before any model is set.
    return mDataModel;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_user_details with no parent and attachToRoot false, so the returned root
    // is unattached and the layout parameters on its root have nothing to resolve against.
    return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, null, false, component);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, component);
  }

  public static FragmentUserDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, binds it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for fragment_user_details on the given view; the cast
    // relies on the view having come from that layout.
    return (FragmentUserDetailsBinding)bind(component, view, R.layout.fragment_user_details);
  }
}
