/*
 * Declares the binding type for the upload-profile layout, which exposes its toolbar and profile
 * image view as final fields. It offers static ways to get an instance: inflate the layout fresh,
 * or bind a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to the base class.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.hello.world.R;

public abstract class FragmentUploadProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView userProfile;

  /**
   * The subclass supplies the views it found; the base receives only the component, the root and
   * the count of observed fields.
   */
  public FragmentUploadProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, ShapeableImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.userProfile = userProfile;
  }

  @NonNull
  public static FragmentUploadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and its
    // layout parameters have no parent to resolve against.
    return ViewDataBinding.<FragmentUploadProfileBinding>inflateInternal(inflater, R.layout.fragment_upload_profile, null, false, component);
  }

  @NonNull
  public static FragmentUploadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUploadProfileBinding>inflateInternal(inflater, R.layout.fragment_upload_profile, root, attachToRoot, component);
  }

  public static FragmentUploadProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast holds only if the view
    // was inflated from this layout.
    return (FragmentUploadProfileBinding)bind(component, view, R.layout.fragment_upload_profile);
  }
}
