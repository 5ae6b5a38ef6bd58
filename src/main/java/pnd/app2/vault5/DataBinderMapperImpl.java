/*
 * Maps this app's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag against the expected string
 * and builds the matching BindingImpl. getLayoutId works in the other direction, from a tag string
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name through InnerBrLookup. All tables are filled in static initializers
 * and read by the methods here.
 */
package pnd.app2.vault5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pnd.app2.vault5.databinding.ActivityChangePasswordBindingImpl;
import pnd.app2.vault5.databinding.ActivityIntroBindingImpl;
import pnd.app2.vault5.databinding.ActivityPermissionBindingImpl;
import pnd.app2.vault5.databinding.ActivitySettingsBindingImpl;
import pnd.app2.vault5.databinding.ActivitySplashBindingImpl;
import pnd.app2.vault5.databinding.AdsPlacementBindingImpl;
import pnd.app2.vault5.databinding.AppListItemBindingImpl;
import pnd.app2.vault5.databinding.AppListItemHeaderBindingImpl;
import pnd.app2.vault5.databinding.BreakinFragmentBindingImpl;
import pnd.app2.vault5.databinding.ContentMainBindingImpl;
import pnd.app2.vault5.databinding.FragmentAppLockBindingImpl;
import pnd.app2.vault5.databinding.IntroItemLayoutBindingImpl;
import pnd.app2.vault5.databinding.ListofhiddenpicBindingImpl;
import pnd.app2.vault5.databinding.LollipopPermissionBindingImpl;
import pnd.app2.vault5.databinding.NewAppInstalledWindowBindingImpl;
import pnd.app2.vault5.databinding.PinlockV3BindingImpl;
import pnd.app2.vault5.databinding.V2ApplIst2BindingImpl;
import pnd.app2.vault5.databinding.WindowLockBindingImpl;

/**
 * Holds no instance fields, so every lookup goes through the static tables and any instance gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean a layout this mapper does not know. Adding a layout needs four matching changes: a new
   * unique number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYINTRO = 2;

  private static final int LAYOUT_ACTIVITYPERMISSION = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ADSPLACEMENT = 6;

  private static final int LAYOUT_APPLISTITEM = 7;

  private static final int LAYOUT_APPLISTITEMHEADER = 8;

  private static final int LAYOUT_BREAKINFRAGMENT = 9;

  private static final int LAYOUT_CONTENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTAPPLOCK = 11;

  private static final int LAYOUT_INTROITEMLAYOUT = 12;

  private static final int LAYOUT_LISTOFHIDDENPIC = 13;

  private static final int LAYOUT_LOLLIPOPPERMISSION = 14;

  private static final int LAYOUT_NEWAPPINSTALLEDWINDOW = 15;

  private static final int LAYOUT_PINLOCKV3 = 16;

  private static final int LAYOUT_V2APPLIST2 = 17;

  private static final int LAYOUT_WINDOWLOCK = 18;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, sized for the 18 entries
   * that the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_placement, LAYOUT_ADSPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_item, LAYOUT_APPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_item_header, LAYOUT_APPLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakin_fragment, LAYOUT_BREAKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock, LAYOUT_FRAGMENTAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_item_layout, LAYOUT_INTROITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listofhiddenpic, LAYOUT_LISTOFHIDDENPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lollipop_permission, LAYOUT_LOLLIPOPPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_app_installed_window, LAYOUT_NEWAPPINSTALLEDWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinlock_v3, LAYOUT_PINLOCKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_appl_ist_2, LAYOUT_V2APPLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_lock, LAYOUT_WINDOWLOCK);
  }

  /**
   * Builds a fresh list on each call with new instances of three mappers from other packages,
   * including the androidx base adapters one; the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    result.add(new com.hello.world.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_intro looks
   * up to 2, so the tag must be exactly "layout/activity_intro_0", and then an
   * ActivityIntroBindingImpl wrapping the component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 and skips straight to the null return,
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag is an error rather than a null result, because the switch
      // below cannot confirm which layout the view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact string match on the tag returns the binding, and
      // anything else throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // A tag from another layout lands here, for example "layout/activity_splash_0" arriving
          // with the activity_change_password id.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSPLACEMENT: {
          if ("layout/ads_placement_0".equals(tag)) {
            return new AdsPlacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_placement is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTITEM: {
          if ("layout/app_list_item_0".equals(tag)) {
            return new AppListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTITEMHEADER: {
          if ("layout/app_list_item_header_0".equals(tag)) {
            return new AppListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKINFRAGMENT: {
          if ("layout/breakin_fragment_0".equals(tag)) {
            return new BreakinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOCK: {
          if ("layout/fragment_app_lock_0".equals(tag)) {
            return new FragmentAppLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROITEMLAYOUT: {
          if ("layout/intro_item_layout_0".equals(tag)) {
            return new IntroItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTOFHIDDENPIC: {
          if ("layout/listofhiddenpic_0".equals(tag)) {
            return new ListofhiddenpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listofhiddenpic is invalid. Received: " + tag);
        }
        case  LAYOUT_LOLLIPOPPERMISSION: {
          if ("layout/lollipop_permission_0".equals(tag)) {
            return new LollipopPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lollipop_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWAPPINSTALLEDWINDOW: {
          if ("layout/new_app_installed_window_0".equals(tag)) {
            return new NewAppInstalledWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_app_installed_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PINLOCKV3: {
          if ("layout/pinlock_v3_0".equals(tag)) {
            return new PinlockV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pinlock_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_V2APPLIST2: {
          if ("layout/v2_appl_ist_2_0".equals(tag)) {
            return new V2ApplIst2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_appl_ist_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWLOCK: {
          if ("layout/window_lock_0".equals(tag)) {
            return new WindowLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_lock is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, because each local value 1 to 18 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. For example,
   * "layout/pinlock_v3_0" gives R.layout.pinlock_v3, while a null tag or any tag not in the table
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing: HashMap.get returns null for a missing key, and
    // converting that straight to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views. A null or empty array gives null. For a known layout only the
   * tag of views[0] is checked, and a null tag throws. No layout in this mapper is built from an
   * array, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name for a binding variable id, for example 1 gives "data" and 5 gives
   * "onClickClass"; ids outside 0 to 21 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names keyed by id: 22 entries numbered 0 to 21, listed
   * alphabetically after "_all" at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dataModel");
      sKeys.put(3, "includingz");
      sKeys.put(4, "includus");
      sKeys.put(5, "onClickClass");
      sKeys.put(6, "showDesignation");
      sKeys.put(7, "showUserAddress");
      sKeys.put(8, "showUserCompanyName");
      sKeys.put(9, "showUserEmail");
      sKeys.put(10, "showUserLogo");
      sKeys.put(11, "showUserName");
      sKeys.put(12, "showUserPhoneNumber");
      sKeys.put(13, "showUserWebsite");
      sKeys.put(14, "userAddress");
      sKeys.put(15, "userCompanyName");
      sKeys.put(16, "userDesignation");
      sKeys.put(17, "userEmail");
      sKeys.put(18, "userIcon");
      sKeys.put(19, "userName");
      sKeys.put(20, "userPhoneNumber");
      sKeys.put(21, "userWebsite");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its 18 keys are the same strings that getDataBinder
   * compares tags against, so a tag accepted there also resolves here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the layout file name with "layout/" before it and "_0" after it.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/ads_placement_0", R.layout.ads_placement);
      sKeys.put("layout/app_list_item_0", R.layout.app_list_item);
      sKeys.put("layout/app_list_item_header_0", R.layout.app_list_item_header);
      sKeys.put("layout/breakin_fragment_0", R.layout.breakin_fragment);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_app_lock_0", R.layout.fragment_app_lock);
      sKeys.put("layout/intro_item_layout_0", R.layout.intro_item_layout);
      sKeys.put("layout/listofhiddenpic_0", R.layout.listofhiddenpic);
      sKeys.put("layout/lollipop_permission_0", R.layout.lollipop_permission);
      sKeys.put("layout/new_app_installed_window_0", R.layout.new_app_installed_window);
      sKeys.put("layout/pinlock_v3_0", R.layout.pinlock_v3);
      sKeys.put("layout/v2_appl_ist_2_0", R.layout.v2_appl_ist_2);
      sKeys.put("layout/window_lock_0", R.layout.window_lock);
    }
  }
}
