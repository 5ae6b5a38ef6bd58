/*
 * Declares the typed view holder for the type-two invitation layout, with one final public field
 * per view that has an id. Callers reach a binding through the static factories. The inflate
 * overloads create the view tree from R.layout.fragment_invitations_type_two, and the bind
 * overloads wrap a tree that already exists. Both paths go through the data binding library, which
 * builds the concrete subclass, and that subclass fills every field through the one constructor.
 * The overloads without a component argument forward to their component-taking twins using
 * DataBindingUtil's default component.
 */
package com.hello.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.hello.world.R;

public abstract class FragmentInvitationsTypeTwoBinding extends ViewDataBinding {
    /**
     * Each field is final and set exactly once, in the constructor, so a binding's view references
     * cannot change after creation.
     */
    @NonNull
    public final AppCompatTextView address;
    @NonNull
    public final TextInputLayout addressTextField;
    @NonNull
    public final AppCompatTextView brideName;
    @NonNull
    public final TextInputLayout brideNameField;
    @NonNull
    public final Chip chipAddress;
    @NonNull
    public final Chip chipBrideName;
    @NonNull
    public final Chip chipDateTime;
    @NonNull
    public final Chip chipGroomName;
    @NonNull
    public final Chip chipHeading;
    @NonNull
    public final Chip chipPhoneNumber;
    @NonNull
    public final Chip chipTitle;
    @NonNull
    public final Chip chipWeds;
    @NonNull
    public final AppCompatTextView dateTime;
    @NonNull
    public final TextInputLayout dateTimeTextField;
    /**
     * The two divider fields are typed only as View, so callers get no widget-specific methods on
     * them.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * The four dot fields are plain TextView rather than the AppCompat variant used for the other
     * text fields.
     */
    @NonNull
    public final TextView dividerDot1;
    @NonNull
    public final TextView dividerDot2;
    @NonNull
    public final TextView dividerDot3;
    @NonNull
    public final TextView dividerDot4;
    @NonNull
    public final AppCompatTextView groomName;
    @NonNull
    public final TextInputLayout groomNameTextField;
    @NonNull
    public final TextInputLayout hadingTextField;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final AppCompatTextView middleText;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatTextView phoneNumber;
    @NonNull
    public final TextInputLayout phoneNumberTextField;
    @NonNull
    public final AppCompatImageView poster;
    @NonNull
    public final ConstraintLayout posterContainer;
    @NonNull
    public final MaterialButton savePost;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final TextInputLayout titleTextField;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputLayout wedsTextField;

    /**
     * Parameters appear in alphabetical field order, and a subclass must pass its views in exactly
     * this order, because several parameters share a type and a swap would still compile.
     * _localFieldCount is the number of observable local fields for the library to track.
     */
    public FragmentInvitationsTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView address, TextInputLayout addressTextField, AppCompatTextView brideName,
        TextInputLayout brideNameField, Chip chipAddress, Chip chipBrideName, Chip chipDateTime,
        Chip chipGroomName, Chip chipHeading, Chip chipPhoneNumber, Chip chipTitle, Chip chipWeds,
        AppCompatTextView dateTime, TextInputLayout dateTimeTextField, View divider1, View divider2,
        TextView dividerDot1, TextView dividerDot2, TextView dividerDot3, TextView dividerDot4,
        AppCompatTextView groomName, TextInputLayout groomNameTextField, TextInputLayout hadingTextField,
        AppCompatTextView heading, LinearLayoutCompat linearLayoutCompat, AppCompatTextView middleText,
        NestedScrollView nestedScrollView, AppCompatTextView phoneNumber,
        TextInputLayout phoneNumberTextField, AppCompatImageView poster,
        ConstraintLayout posterContainer, MaterialButton savePost, AppCompatTextView title,
        TextInputLayout titleTextField, MaterialToolbar toolbar, TextInputLayout wedsTextField) {
        // The parent must be constructed before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressTextField = addressTextField;
        this.brideName = brideName;
        this.brideNameField = brideNameField;
        this.chipAddress = chipAddress;
        this.chipBrideName = chipBrideName;
        this.chipDateTime = chipDateTime;
        this.chipGroomName = chipGroomName;
        this.chipHeading = chipHeading;
        this.chipPhoneNumber = chipPhoneNumber;
        this.chipTitle = chipTitle;
        this.chipWeds = chipWeds;
        this.dateTime = dateTime;
        this.dateTimeTextField = dateTimeTextField;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.dividerDot1 = dividerDot1;
        this.dividerDot2 = dividerDot2;
        this.dividerDot3 = dividerDot3;
        this.dividerDot4 = dividerDot4;
        this.groomName = groomName;
        this.groomNameTextField = groomNameTextField;
        this.hadingTextField = hadingTextField;
        this.heading = heading;
        this.linearLayoutCompat = linearLayoutCompat;
        this.middleText = middleText;
        this.nestedScrollView = nestedScrollView;
        this.phoneNumber = phoneNumber;
        this.phoneNumberTextField = phoneNumberTextField;
        this.poster = poster;
        this.posterContainer = posterContainer;
        this.savePost = savePost;
        this.title = title;
        this.titleTextField = titleTextField;
        this.toolbar = toolbar;
        this.wedsTextField = wedsTextField;
    }

    /**
     * Inflates the layout, optionally attaching it to root, using the default binding component.
     */
    @NonNull
    public static FragmentInvitationsTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload so both paths use the same inflation code.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is used only to build the new view's layout parameters; with
     * true, the new tree is also added as a child of root.
     */
    @Deprecated
    @NonNull
    public static FragmentInvitationsTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the inflated tree.
        return ViewDataBinding.<FragmentInvitationsTypeTwoBinding>inflateInternal(inflater, R.layout.fragment_invitations_type_two, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that will add the view themselves.
     */
    @NonNull
    public static FragmentInvitationsTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationsTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout attributes are not resolved against any
        // container.
        return ViewDataBinding.<FragmentInvitationsTypeTwoBinding>inflateInternal(inflater, R.layout.fragment_invitations_type_two, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout, instead of inflating a new
     * one.
     */
    public static FragmentInvitationsTypeTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvitationsTypeTwoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects this layout's binding class, and the result is cast to this
        // abstract type.
        return (FragmentInvitationsTypeTwoBinding)bind(component, view, R.layout.fragment_invitations_type_two);
    }
}
