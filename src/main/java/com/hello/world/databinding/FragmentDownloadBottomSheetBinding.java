/*
 * Gives typed access to the download bottom sheet layout: two card containers, a cancel button and
 * four text views held in final fields, plus static factories that inflate the layout or bind an
 * existing view. The one-argument and three-argument factories add DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass
 * fragment_download_bottom_sheet to ViewDataBinding and cast the binding it returns to this type.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hello.world.R;

public abstract class FragmentDownloadBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonContainer;

  @NonNull
  public final MaterialCardView buttonContainerHD;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatTextView downloadHd;

  @NonNull
  public final AppCompatTextView downloadImageAs;

  @NonNull
  public final AppCompatTextView downloadOriginal;

  @NonNull
  public final AppCompatTextView downloadWithContent;

  /**
   * Views arrive by position. buttonContainer and buttonContainerHD share a type, as do the four
   * text views, so swapping two of those arguments compiles but wires the wrong view to a field.
   */
  public FragmentDownloadBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonContainer, MaterialCardView buttonContainerHD,
      MaterialButton cancel, AppCompatTextView downloadHd, AppCompatTextView downloadImageAs,
      AppCompatTextView downloadOriginal, AppCompatTextView downloadWithContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonContainerHD = buttonContainerHD;
    this.cancel = cancel;
    this.downloadHd = downloadHd;
    this.downloadImageAs = downloadImageAs;
    this.downloadOriginal = downloadOriginal;
    this.downloadWithContent = downloadWithContent;
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding bind(@NonNull View view) {
    // The default component may be null if DataBindingUtil.setDefaultComponent was never called;
    // it is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_download_bottom_sheet layout for the library to
    // produce a binding to cast.
    return (FragmentDownloadBottomSheetBinding) bind(component, view, R.layout.fragment_download_bottom_sheet);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_download_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved and
    // returns a detached view.
    return ViewDataBinding.<FragmentDownloadBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_download_bottom_sheet, null, false, component);
  }
}
