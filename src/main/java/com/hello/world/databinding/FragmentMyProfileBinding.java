/*
 * Declares the typed view holder for the profile screen layout R.layout.fragment_my_profile, with
 * one final public field per view that has an id. Static inflate overloads create the view tree,
 * and bind overloads wrap a tree already inflated from this layout. All of them hand the work to
 * the data binding library, which builds the concrete subclass that passes every view into the
 * constructor. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to their component-taking twins.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.posterlibs.utils.CircleImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.hello.world.R;

/**
 * Among the fields are the RelativeLayout rows, the ImageViews inside them, a toolbar and a
 * CircleImageView, so callers can reach any of them without calling findViewById.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerScroll;
    @NonNull
    public final ImageView defaultUserIcon;
    @NonNull
    public final AppCompatTextView editProfile;
    @NonNull
    public final LinearLayoutCompat llProfileData;
    @NonNull
    public final ImageView mgAboutUs;
    @NonNull
    public final ImageView mgFeedback;
    @NonNull
    public final ImageView mgLikeApp;
    @NonNull
    public final ImageView mgMore;
    @NonNull
    public final ImageView mgMyfolder;
    @NonNull
    public final ImageView mgRate;
    @NonNull
    public final ImageView mgShare;
    @NonNull
    public final CircleImageView previewUserIcon;
    @NonNull
    public final NestedScrollView profileContainer;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlLikeApp;
    @NonNull
    public final RelativeLayout rlMoreApp;
    @NonNull
    public final RelativeLayout rlMyFolder;
    @NonNull
    public final RelativeLayout rlRate;
    @NonNull
    public final RelativeLayout rlShareAPp;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView txtProfileName;

    /**
     * Parameters run in alphabetical field order. Many share the ImageView or RelativeLayout type,
     * so a subclass that passes them in the wrong order still compiles but fills the wrong fields.
     */
    public FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerScroll, ImageView defaultUserIcon, AppCompatTextView editProfile,
        LinearLayoutCompat llProfileData, ImageView mgAboutUs, ImageView mgFeedback,
        ImageView mgLikeApp, ImageView mgMore, ImageView mgMyfolder, ImageView mgRate,
        ImageView mgShare, CircleImageView previewUserIcon, NestedScrollView profileContainer,
        RelativeLayout rlAboutUs, RelativeLayout rlFeedback, RelativeLayout rlLikeApp,
        RelativeLayout rlMoreApp, RelativeLayout rlMyFolder, RelativeLayout rlRate,
        RelativeLayout rlShareAPp, MaterialToolbar toolbar, TextView txtProfileName) {
        // Sets up the parent first, then assigns each field once.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerScroll = containerScroll;
        this.defaultUserIcon = defaultUserIcon;
        this.editProfile = editProfile;
        this.llProfileData = llProfileData;
        this.mgAboutUs = mgAboutUs;
        this.mgFeedback = mgFeedback;
        this.mgLikeApp = mgLikeApp;
        this.mgMore = mgMore;
        this.mgMyfolder = mgMyfolder;
        this.mgRate = mgRate;
        this.mgShare = mgShare;
        this.previewUserIcon = previewUserIcon;
        this.profileContainer = profileContainer;
        this.rlAboutUs = rlAboutUs;
        this.rlFeedback = rlFeedback;
        this.rlLikeApp = rlLikeApp;
        this.rlMoreApp = rlMoreApp;
        this.rlMyFolder = rlMyFolder;
        this.rlRate = rlRate;
        this.rlShareAPp = rlShareAPp;
        this.toolbar = toolbar;
        this.txtProfileName = txtProfileName;
    }

    /**
     * Inflates with an optional parent and attachment choice, using the default binding component.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id so the library builds this layout's binding class for the new tree.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the view.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent means the root element's layout attributes are not resolved
        // against any container.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout, using the default component.
     */
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the result is cast to this abstract type.
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }
}
