/*
 * Provides typed access to the views of the fragment_invitations_type_one layout, and creates
 * itself either by inflating that layout or by wrapping a view tree already inflated from it. Each
 * public static entry point adds whatever default component DataBindingUtil holds and forwards to
 * a deprecated overload. That overload passes the layout resource id to the data-binding base
 * class and casts the result back to this type. Instances are built through a subclass constructor
 * that supplies every view once, and because the fields are final, a binding keeps pointing at the
 * same views for its whole life.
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
 * Abstract, so every instance is a subclass that looks the views up and passes them to the
 * constructor below.
 */
public abstract class FragmentInvitationsTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final TextInputLayout addressTextField;

  /**
   * The Chip fields share their suffixes with the text views and text fields: address, date-time,
   * description, heading, name, phone number, photo and title. Any link between a chip and its
   * field is made by the code that uses this binding.
   */
  @NonNull
  public final Chip chipAddress;

  @NonNull
  public final Chip chipDateTime;

  @NonNull
  public final Chip chipDescription;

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
  public final AppCompatTextView dateTime;

  @NonNull
  public final TextInputLayout dateTimeTextField;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextInputLayout descriptionTextField;

  @NonNull
  public final View divider;

  /**
   * Named after the layout id hading_text_field, which the subclass's id table uses for the
   * lookup, so the field name and the id change together.
   */
  @NonNull
  public final TextInputLayout hadingTextField;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat logoContainer;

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
  public final LinearLayoutCompat uploadPhoto;

  /**
   * _localFieldCount goes straight to ViewDataBinding, followed by one view per field in
   * alphabetical field order. A caller must keep exactly this order: the eight Chip parameters sit
   * side by side, and swapping two of them would compile and bind the wrong chip.
   */
  public FragmentInvitationsTypeOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, TextInputLayout addressTextField,
      Chip chipAddress, Chip chipDateTime, Chip chipDescription, Chip chipHeading, Chip chipName,
      Chip chipPhoneNumber, Chip chipPhoto, Chip chipTitle, AppCompatTextView dateTime,
      TextInputLayout dateTimeTextField, AppCompatTextView description,
      TextInputLayout descriptionTextField, View divider, TextInputLayout hadingTextField,
      AppCompatTextView heading, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat logoContainer, AppCompatTextView name, TextInputLayout nameTextField,
      NestedScrollView nestedScrollView, AppCompatTextView phoneNumber,
      TextInputLayout phoneNumberTextField, AppCompatImageView photo, AppCompatImageView poster,
      ConstraintLayout posterContainer, MaterialButton savePost, AppCompatTextView title,
      TextInputLayout titleTextField, MaterialToolbar toolbar,
      LinearLayoutCompat uploadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTextField = addressTextField;
    this.chipAddress = chipAddress;
    this.chipDateTime = chipDateTime;
    this.chipDescription = chipDescription;
    this.chipHeading = chipHeading;
    this.chipName = chipName;
    this.chipPhoneNumber = chipPhoneNumber;
    this.chipPhoto = chipPhoto;
    this.chipTitle = chipTitle;
    this.dateTime = dateTime;
    this.dateTimeTextField = dateTimeTextField;
    this.description = description;
    this.descriptionTextField = descriptionTextField;
    this.divider = divider;
    this.hadingTextField = hadingTextField;
    this.heading = heading;
    this.linearLayoutCompat = linearLayoutCompat;
    this.logoContainer = logoContainer;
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
    this.uploadPhoto = uploadPhoto;
  }

  /**
   * Use this for a view already inflated from this layout; the cast further down assumes the view
   * came from fragment_invitations_type_one.
   */
  public static FragmentInvitationsTypeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true, the new tree is added to root; with
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentInvitationsTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static FragmentInvitationsTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationsTypeOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding registered for this layout id. The cast fails if the
    // runtime returns a binding for a different layout.
    return (FragmentInvitationsTypeOneBinding)bind(component, view, R.layout.fragment_invitations_type_one);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationsTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding it
    // builds for the new tree.
    return (FragmentInvitationsTypeOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitations_type_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationsTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false matches the one-argument inflate above.
    return (FragmentInvitationsTypeOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitations_type_one, null, false, component);
  }
}
