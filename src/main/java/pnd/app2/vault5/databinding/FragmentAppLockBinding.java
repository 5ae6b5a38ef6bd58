/*
 * Declares typed handles for nine views of the fragment_app_lock layout, along with the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_app_lock. Every bind overload ends in ViewDataBinding.bind with the same
 * id. In both cases the caller receives a concrete subclass, and that subclass's constructor
 * passes the views up to this class. Overloads called without a component fill it in from
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pnd.app2.vault5.R;

import version_3.view.MovableCardView;

/**
 * Each handle is final and assigned once in the constructor, so it stays tied to the same view for
 * the life of the binding.
 */
public abstract class FragmentAppLockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allAppRecyclerView;

  @NonNull
  public final TextView appListNotFound;

  @NonNull
  public final AppCompatImageView bottomPosterImage;

  @NonNull
  public final AppCompatImageView cancelPoster;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialCardView posterCard;

  @NonNull
  public final MovableCardView posterDraggableView;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root and local field count go straight to ViewDataBinding. The nine views then follow in
   * the alphabetical order of the field names. A subclass must cast its slots into exactly this
   * order, which differs from the order of the layout's id slots.
   */
  public FragmentAppLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allAppRecyclerView, TextView appListNotFound,
      AppCompatImageView bottomPosterImage, AppCompatImageView cancelPoster,
      ConstraintLayout parentLayout, MaterialCardView posterCard,
      MovableCardView posterDraggableView, AppCompatImageView posterImage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppRecyclerView = allAppRecyclerView;
    this.appListNotFound = appListNotFound;
    this.bottomPosterImage = bottomPosterImage;
    this.cancelPoster = cancelPoster;
    this.parentLayout = parentLayout;
    this.posterCard = posterCard;
    this.posterDraggableView = posterDraggableView;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and defers to the four-argument overload, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so it ends in the two-argument
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLockBinding>inflateInternal(inflater, R.layout.fragment_app_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentAppLockBinding>inflateInternal(inflater, R.layout.fragment_app_lock, null, false, component);
  }

  public static FragmentAppLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for the fragment_app_lock id to this type.
    return (FragmentAppLockBinding)bind(component, view, R.layout.fragment_app_lock);
  }
}
