/*
 * Holds the three views of the WhatsApp share bottom sheet layout and offers static ways to create
 * the binding: inflating that layout, or wrapping a view that was already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload calls into ViewDataBinding with the layout id, so every
 * creation path ends in inflateInternal or bind for the same layout.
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

public abstract class FragmentShareOnWhatsappBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatTextView shareAsWhatsappStatus;

  @NonNull
  public final AppCompatTextView shareOnWhatsapp;

  /**
   * Only stores the views; the subclass decides which inflated view goes into each parameter.
   */
  public FragmentShareOnWhatsappBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancel, AppCompatTextView shareAsWhatsappStatus, AppCompatTextView shareOnWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.shareAsWhatsappStatus = shareAsWhatsappStatus;
    this.shareOnWhatsapp = shareOnWhatsapp;
  }

  @NonNull
  public static FragmentShareOnWhatsappBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareOnWhatsappBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOnWhatsappBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_share_on_whatsapp_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareOnWhatsappBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareOnWhatsappBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of a parent are not
    // applied and the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentShareOnWhatsappBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_share_on_whatsapp_bottom_sheet, null, false, component);
  }

  public static FragmentShareOnWhatsappBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareOnWhatsappBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_share_on_whatsapp_bottom_sheet layout; the cast
    // assumes the binding built for it is of this class.
    return (FragmentShareOnWhatsappBottomSheetBinding)bind(component, view, R.layout.fragment_share_on_whatsapp_bottom_sheet);
  }
}
