/*
 * Gives typed access to the confirmation bottom sheet layout: two buttons and a text view held in
 * final fields, plus static factories that inflate the layout or bind a view already inflated.
 * Each short factory adds DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout resource to ViewDataBinding and casts the binding it
 * returns to this type.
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
import com.hello.world.R;

public abstract class FragmentConfirmationPromptBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatTextView confirmationText;

  @NonNull
  public final MaterialButton save;

  /**
   * Subclasses pass views already found in the inflated tree. Because the fields are final, each
   * reference stays fixed for the life of the binding.
   */
  public FragmentConfirmationPromptBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, AppCompatTextView confirmationText,
      MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirmationText = confirmationText;
    this.save = save;
  }

  @NonNull
  public static FragmentConfirmationPromptBottomSheetBinding bind(@NonNull View view) {
    // The default component is the one last given to DataBindingUtil.setDefaultComponent, so it
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmationPromptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmationPromptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPromptBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_confirmation_prompt_bottom_sheet layout for the
    // library to find a binding to cast.
    return (FragmentConfirmationPromptBottomSheetBinding) bind(component, view, R.layout.fragment_confirmation_prompt_bottom_sheet);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPromptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationPromptBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_confirmation_prompt_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPromptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a container, and the view comes back detached for the caller to add.
    return ViewDataBinding.<FragmentConfirmationPromptBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_confirmation_prompt_bottom_sheet, null, false, component);
  }
}
