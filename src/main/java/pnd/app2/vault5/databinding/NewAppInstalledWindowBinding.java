/*
 * Abstract data binding for the new_app_installed_window layout, exposing an ImageView and three
 * TextViews as final fields set once by the subclass constructor. Every static inflate and bind
 * method funnels into ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * Where the caller gives no component, the default binding component is used. The data binding
 * framework then builds the generated subclass, NewAppInstalledWindowBindingImpl.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class NewAppInstalledWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView lock;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * NewAppInstalledWindowBindingImpl passes 0.
   */
  protected NewAppInstalledWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon, TextView appName, TextView cancel, TextView lock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.cancel = cancel;
    this.lock = lock;
  }

  @NonNull
  public static NewAppInstalledWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewAppInstalledWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAppInstalledWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<NewAppInstalledWindowBinding>inflateInternal(inflater, R.layout.new_app_installed_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewAppInstalledWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAppInstalledWindowBinding>inflateInternal(inflater, R.layout.new_app_installed_window, null, false, component);
  }

  public static NewAppInstalledWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAppInstalledWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from new_app_installed_window, and the returned
    // ViewDataBinding is cast to this type.
    return (NewAppInstalledWindowBinding)bind(component, view, R.layout.new_app_installed_window);
  }
}
