/*
 * Gives typed access to the seven id-bearing views of the my_gallery_layout layout: a toolbar, a
 * RecyclerView, a bottom bar holding a divider and share and delete text views, and a not-found
 * message. It has no model variable. Instances come from the inflate or bind overloads, which go
 * through ViewDataBinding to a concrete subclass that supplies the views.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.hello.world.R;

public abstract class MyGalleryLayoutBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, and the constructor follows that order. The three TextView
   * parameters (div, tvDelete, tvShare) share a type, so their order matters.
   */
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final AppCompatTextView dataNotFoundMessage;

  @NonNull
  public final TextView div;

  @NonNull
  public final RecyclerView recyclerViewViewAll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores the views exactly as passed.
   */
  public MyGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomView, AppCompatTextView dataNotFoundMessage,
      TextView div, RecyclerView recyclerViewViewAll, MaterialToolbar toolbar, TextView tvDelete,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dataNotFoundMessage = dataNotFoundMessage;
    this.div = div;
    this.recyclerViewViewAll = recyclerViewViewAll;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the view is added to
   * root.
   */
  @NonNull
  public static MyGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root element's layout parameters are not applied against
   * any container.
   */
  @NonNull
  public static MyGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from my_gallery_layout.
   */
  public static MyGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal here with the my_gallery_layout id.
   */
  @Deprecated
  @NonNull
  public static MyGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGalleryLayoutBinding>inflateInternal(inflater, R.layout.my_gallery_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyGalleryLayoutBinding>inflateInternal(inflater, R.layout.my_gallery_layout, null, false, component);
  }

  /**
   * Looks the binding up by layout id, then casts the result to this type.
   */
  @Deprecated
  public static MyGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyGalleryLayoutBinding)bind(component, view, R.layout.my_gallery_layout);
  }
}
