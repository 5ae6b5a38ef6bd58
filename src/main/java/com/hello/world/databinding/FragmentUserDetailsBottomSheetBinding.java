/*
 * Exposes the views of the user details bottom sheet and one bindable UserDetails model, which a
 * subclass maps onto those views. Creation goes through static inflate and bind methods. They pass
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The constructor only stores the views, and the model starts unset. A caller
 * supplies the model later through setDataModel, whose body lives in the subclass. That body must
 * also update mDataModel, so that getDataModel returns what was last set.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.posterlibs.model.UserDetails;
import com.example.posterlibs.utils.CircleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

public abstract class FragmentUserDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEdittext;

  @NonNull
  public final TabItem business;

  @NonNull
  public final TextInputEditText companyNameEdittext;

  @NonNull
  public final MaterialButton doItLater;

  @NonNull
  public final MaterialButton done;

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
  public final RelativeLayout rlUserProfile;

  @NonNull
  public final TabLayout tabLayout;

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
  public final TextInputLayout userEmailTextField;

  @NonNull
  public final CircleImageView userImage;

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
   * Views are stored by position, following the field order. Two parameters of the same type, such
   * as the TextInputEditText ones, could be swapped without a compile error.
   */
  public FragmentUserDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText addressEdittext, TabItem business, TextInputEditText companyNameEdittext, MaterialButton doItLater, MaterialButton done, TextInputEditText emailEdittext, LinearLayoutCompat llBusinessSeekPoints, LinearLayoutCompat llPersonalSeekPoints, TextInputEditText nameEdittext, TextInputEditText numberEdittext, TabItem personal, RelativeLayout rlUserProfile, TabLayout tabLayout, TextView txtPendingUserDetails, RelativeLayout uploadProfile, TextInputLayout userAddressTextField, TextInputLayout userCompanyNameTextField, ProgressBar userDetailProgress, TextInputLayout userEmailTextField, CircleImageView userImage, TextInputLayout userNameTextField, TextInputLayout userPhoneNumberTextField, TextInputLayout userWebsiteTextField, TextInputEditText websiteEdittext) {
    // _localFieldCount sets how many observable slots the superclass allocates; the subclass
    // passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdittext = addressEdittext;
    this.business = business;
    this.companyNameEdittext = companyNameEdittext;
    this.doItLater = doItLater;
    this.done = done;
    this.emailEdittext = emailEdittext;
    this.llBusinessSeekPoints = llBusinessSeekPoints;
    this.llPersonalSeekPoints = llPersonalSeekPoints;
    this.nameEdittext = nameEdittext;
    this.numberEdittext = numberEdittext;
    this.personal = personal;
    this.rlUserProfile = rlUserProfile;
    this.tabLayout = tabLayout;
    this.txtPendingUserDetails = txtPendingUserDetails;
    this.uploadProfile = uploadProfile;
    this.userAddressTextField = userAddressTextField;
    this.userCompanyNameTextField = userCompanyNameTextField;
    this.userDetailProgress = userDetailProgress;
    this.userEmailTextField = userEmailTextField;
    this.userImage = userImage;
    this.userNameTextField = userNameTextField;
    this.userPhoneNumberTextField = userPhoneNumberTextField;
    this.userWebsiteTextField = userWebsiteTextField;
    this.websiteEdittext = websiteEdittext;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setDataModel(@Nullable UserDetails dataModel);

  @Nullable
  public UserDetails getDataModel() {
    // Returns the field directly; it is null until a model has been set.
    return mDataModel;
  }

  @NonNull
  public static FragmentUserDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_user_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentUserDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_user_details_bottom_sheet, null, false, component);
  }

  public static FragmentUserDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_user_details_bottom_sheet layout and casts the resulting
    // binding to this type.
    return (FragmentUserDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_user_details_bottom_sheet);
  }
}
