/*
 * Holds typed references to the views of the breakin_fragment layout, and offers static entry
 * points that create or attach them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.breakin_fragment. The bind overloads wrap a view
 * tree that already exists. Every path passes a binding component, and uses DataBindingUtil's
 * default when the caller gives none. The constructor fills the fields once when a concrete
 * subclass calls it with the views it has located, so callers read the fields directly instead of
 * calling findViewById.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.skyfishjy.library.RippleBackground;

import pnd.app2.vault5.R;

public abstract class BreakinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout btnRl;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MaterialButton buttonGamePlay;

  @NonNull
  public final RippleBackground contentBreakin;

  @NonNull
  public final CardView gameContainer;

  @NonNull
  public final MaterialButton howItWork;

  @NonNull
  public final LinearLayoutCompat howItWorkView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView txt;

  /**
   * Views must be passed in exactly this order. Several neighbours share a type, such as the five
   * trailing TextViews, so a swapped pair would still compile but would bind the wrong view.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  public BreakinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsbanner, ImageView backArrow, ImageView btnDelete, LinearLayout btnRl,
      LinearLayout btnSetting, ImageView btnShare, MaterialButton buttonGamePlay,
      RippleBackground contentBreakin, CardView gameContainer, MaterialButton howItWork,
      LinearLayoutCompat howItWorkView, ImageView ivGame, RelativeLayout layoutTop,
      LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout rlGame,
      TextView selectAll, TextView totalTxt, TextView tvGameSubTitle, TextView tvGameTitle,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsbanner = adsbanner;
    this.backArrow = backArrow;
    this.btnDelete = btnDelete;
    this.btnRl = btnRl;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.buttonGamePlay = buttonGamePlay;
    this.contentBreakin = contentBreakin;
    this.gameContainer = gameContainer;
    this.howItWork = howItWork;
    this.howItWorkView = howItWorkView;
    this.ivGame = ivGame;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.rlGame = rlGame;
    this.selectAll = selectAll;
    this.totalTxt = totalTxt;
    this.tvGameSubTitle = tvGameSubTitle;
    this.tvGameTitle = tvGameTitle;
    this.txt = txt;
  }

  @NonNull
  public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the new root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root; when attachToRoot is true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a binding for breakin_fragment,
    // whatever component is passed.
    return ViewDataBinding.<BreakinFragmentBinding>inflateInternal(inflater, R.layout.breakin_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BreakinFragmentBinding>inflateInternal(inflater, R.layout.breakin_fragment, null, false, component);
  }

  public static BreakinFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from breakin_fragment, because the layout
    // id used below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the fixed breakin_fragment layout id, and passes the component through as a
    // plain Object.
    return (BreakinFragmentBinding)bind(component, view, R.layout.breakin_fragment);
  }
}
