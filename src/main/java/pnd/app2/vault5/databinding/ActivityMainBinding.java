/*
 * Finds the drawer menu TextViews and the two included layouts inside an inflated
 * R.layout.activity_main and keeps them as final fields alongside the DrawerLayout root. inflate
 * builds the view tree and hands it to bind, which looks up each required child id in turn and
 * stops at the first one absent, throwing NullPointerException that names it. Each included layout
 * is wrapped in its own ContentMainBinding or NavHeaderMainBinding object.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pnd.app2.vault5.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * bind fills this from the same object as rootView, so getRoot() and this field return one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final NavHeaderMainBinding header;

  @NonNull
  public final TextView morApps;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView savedPoster;

  @NonNull
  public final TextView shareApps;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView aboutUs, @NonNull TextView changeLanguage, @NonNull ContentMainBinding contentMain, @NonNull DrawerLayout drawerLayout, @NonNull TextView exit, @NonNull TextView feedback, @NonNull NavHeaderMainBinding header, @NonNull TextView morApps, @NonNull TextView rateUs, @NonNull TextView savedPoster, @NonNull TextView shareApps) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.changeLanguage = changeLanguage;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.exit = exit;
    this.feedback = feedback;
    this.header = header;
    this.morApps = morApps;
    this.rateUs = rateUs;
    this.savedPoster = savedPoster;
    this.shareApps = shareApps;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout parameters while
    // attaching stays a separate step; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed, and
    // the code after the block uses it for the error message.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.change_language;
      TextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.content_main_layout;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The included root is passed to ContentMainBinding.bind so its inner views get their own
      // binding object.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_header = NavHeaderMainBinding.bind(header);

      id = R.id.mor_apps;
      TextView morApps = ViewBindings.findChildViewById(rootView, id);
      if (morApps == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.saved_poster;
      TextView savedPoster = ViewBindings.findChildViewById(rootView, id);
      if (savedPoster == null) {
        break missingId;
      }

      id = R.id.share_apps;
      TextView shareApps = ViewBindings.findChildViewById(rootView, id);
      if (shareApps == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, aboutUs, changeLanguage, binding_contentMain, drawerLayout, exit, feedback, binding_header, morApps, rateUs, savedPoster, shareApps);
    }
    // getResourceName returns the full package:type/entry form; a missing change_language view,
    // for example, yields "Missing required view with ID: " followed by a name ending in
    // id/change_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
