/*
 * Gives typed access to the views of the activity_permission layout. A subclass passes seventeen
 * view references to the constructor, which keeps them in final fields, so a binding stays tied to
 * the views it was built over. The static bind and inflate methods hand a view or an inflater to
 * ViewDataBinding together with R.layout.activity_permission, then cast the binding they get back
 * to this type. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take an explicit component, so each entry point ends in
 * bind(component, view, layoutId) or inflateInternal.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pnd.app2.vault5.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  /**
   * ActivityPermissionBindingImpl fills this from bindings[17]. The order of the constructor's
   * parameters, not the slot numbers, decides which view lands in which field.
   */
  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final LinearLayout adsViewHolder;

  @NonNull
  public final MaterialButton btnGrant;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayoutCompat cameraAllow;

  @NonNull
  public final AppCompatImageView cameraAllowIcon;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout overlayAllow;

  @NonNull
  public final AppCompatImageView overlayIcon;

  @NonNull
  public final LinearLayoutCompat phoneStateAllow;

  @NonNull
  public final AppCompatImageView phoneStateAllowIcon;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final LinearLayoutCompat usageAccessAllow;

  @NonNull
  public final AppCompatImageView usageAccessAllowIcon;

  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBanner, LinearLayout adsViewHolder, MaterialButton btnGrant,
      MaterialButton btnSkip, LinearLayoutCompat cameraAllow, AppCompatImageView cameraAllowIcon,
      ConstraintLayout llBottom, LinearLayout overlayAllow, AppCompatImageView overlayIcon,
      LinearLayoutCompat phoneStateAllow, AppCompatImageView phoneStateAllowIcon, TextView tvFive,
      TextView tvFour, TextView tvOne, TextView tvThree, LinearLayoutCompat usageAccessAllow,
      AppCompatImageView usageAccessAllowIcon) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks; ActivityPermissionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.adsViewHolder = adsViewHolder;
    this.btnGrant = btnGrant;
    this.btnSkip = btnSkip;
    this.cameraAllow = cameraAllow;
    this.cameraAllowIcon = cameraAllowIcon;
    this.llBottom = llBottom;
    this.overlayAllow = overlayAllow;
    this.overlayIcon = overlayIcon;
    this.phoneStateAllow = phoneStateAllow;
    this.phoneStateAllowIcon = phoneStateAllowIcon;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.usageAccessAllow = usageAccessAllow;
    this.usageAccessAllowIcon = usageAccessAllowIcon;
  }

  /**
   * Uses the app-wide default component, which stays null unless one has been set through
   * DataBindingUtil.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
   * attachToRoot also adds the inflated tree to root.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for activity_permission; the cast throws
    // ClassCastException if the result is not this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds the view tree and the binding together, so the fields are filled before
    // this returns.
    return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached two-argument overload, not to the three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and the layout_ attributes on
    // its root element are not applied until a parent is supplied.
    return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }
}
