/*
 * Provides typed access to the views of the fragment_invitations_type_three layout, and creates
 * itself from that layout. The fields cover text views, text fields and chips for address,
 * date-time, email, heading, name, phone number, photo, title and website, plus top and bottom
 * icons; there are no description, divider or logo-container views. The static bind and inflate
 * methods without a component argument fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads pass R.layout.fragment_invitations_type_three to the base
 * class and cast the returned binding to this type, so they only work for views of that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

/**
 * Abstract; a subclass supplies all 35 views through the constructor, and each is then fixed in a
 * final field.
 */
public abstract class FragmentInvitationsTypeThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final TextInputLayout addressTextField;

  /**
   * topIcon and bottomIcon are image views separate from photo and poster; this class only holds
   * the references and sets nothing on them.
   */
  @NonNull
  public final AppCompatImageView bottomIcon;

  @NonNull
  public final Chip chipAddress;

  @NonNull
  public final Chip chipDateTime;

  /**
   * This layout adds chips for email and website to the ones shared with the type-one layout,
   * giving ten Chip fields in all.
   */
  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final Chip chipHeading;

  @NonNull
  public final Chip chipName;

  @NonNull
  public final Chip chipPhoneNumber;

  @NonNull
  public final Chip chipPhoto;

  @NonNull
  public final Chip chipTitle;

  @NonNull
  public final Chip chipWebsite;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final TextInputLayout dateTimeTextField;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final TextInputLayout emailTextField;

  /**
   * Uses the same hading_text_field id name as the type-one layout; the field name follows the id.
   */
  @NonNull
  public final TextInputLayout hadingTextField;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextInputLayout nameTextField;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final MaterialButton savePost;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputLayout titleTextField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final LinearLayoutCompat uploadPhoto;

  @NonNull
  public final AppCompatTextView website;

  /**
   * The field name follows a layout id that is spelled differently from the website text view;
   * code that reaches the website input must use wedSiteTextField.
   */
  @NonNull
  public final TextInputLayout wedSiteTextField;

  /**
   * Views arrive in alphabetical field order, matching the field list, after the component, root
   * and _localFieldCount that go to ViewDataBinding. The ten Chip parameters are spread across the
   * list, with bottomIcon placed between the address fields and the chips. A subclass that
   * misplaces two views of the same type would still compile but bind the wrong view.
   */
  public FragmentInvitationsTypeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, TextInputLayout addressTextField,
      AppCompatImageView bottomIcon, Chip chipAddress, Chip chipDateTime, Chip chipEmail,
      Chip chipHeading, Chip chipName, Chip chipPhoneNumber, Chip chipPhoto, Chip chipTitle,
      Chip chipWebsite, AppCompatTextView dateTime, TextInputLayout dateTimeTextField,
      AppCompatTextView email, TextInputLayout emailTextField, TextInputLayout hadingTextField,
      AppCompatTextView heading, LinearLayoutCompat linearLayoutCompat, AppCompatTextView name,
      TextInputLayout nameTextField, NestedScrollView nestedScrollView,
      AppCompatTextView phoneNumber, TextInputLayout phoneNumberTextField, AppCompatImageView photo,
      AppCompatImageView poster, ConstraintLayout posterContainer, MaterialButton savePost,
      AppCompatTextView title, TextInputLayout titleTextField, MaterialToolbar toolbar,
      AppCompatImageView topIcon, LinearLayoutCompat uploadPhoto, AppCompatTextView website,
      TextInputLayout wedSiteTextField) {
    // Java requires the base constructor to run first; the 35 assignments after it each set a
    // field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTextField = addressTextField;
    this.bottomIcon = bottomIcon;
    this.chipAddress = chipAddress;
    this.chipDateTime = chipDateTime;
    this.chipEmail = chipEmail;
    this.chipHeading = chipHeading;
    this.chipName = chipName;
    this.chipPhoneNumber = chipPhoneNumber;
    this.chipPhoto = chipPhoto;
    this.chipTitle = chipTitle;
    this.chipWebsite = chipWebsite;
    this.dateTime = dateTime;
    this.dateTimeTextField = dateTimeTextField;
    this.email = email;
    this.emailTextField = emailTextField;
    this.hadingTextField = hadingTextField;
    this.heading = heading;
    this.linearLayoutCompat = linearLayoutCompat;
    this.name = name;
    this.nameTextField = nameTextField;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextField = phoneNumberTextField;
    this.photo = photo;
    this.poster = poster;
    this.posterContainer = posterContainer;
    this.savePost = savePost;
    this.title = title;
    this.titleTextField = titleTextField;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
    this.uploadPhoto = uploadPhoto;
    this.website = website;
    this.wedSiteTextField = wedSiteTextField;
  }

  /**
   * Wraps a view already inflated from fragment_invitations_type_three, using DataBindingUtil's
   * current default component.
   */
  public static FragmentInvitationsTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root view is not
   * yet in the hierarchy.
   */
  @NonNull
  public static FragmentInvitationsTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets its layout parameters only when it is added to
   * a container.
   */
  @NonNull
  public static FragmentInvitationsTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationsTypeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind found a binding made for this layout; a view from another
    // layout makes it fail.
    return (FragmentInvitationsTypeThreeBinding)bind(component, view, R.layout.fragment_invitations_type_three);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationsTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding
    // created for it.
    return (FragmentInvitationsTypeThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitations_type_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationsTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false reproduce the one-argument inflate, with an explicit
    // component.
    return (FragmentInvitationsTypeThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitations_type_three, null, false, component);
  }
}
