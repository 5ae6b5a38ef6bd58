/*
 * Turns a layout resource id and an inflated root view into the data-binding object generated for
 * that layout, and translates layout tags and binding-field ids to and from names. A call to
 * getDataBinder first maps the resource id to a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and checks the view's tag against the
 * one tag string expected for that layout before constructing the matching *BindingImpl.
 * getLayoutId runs the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. All lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.hello.world;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hello.world.databinding.ActivityPosterMainBindingImpl;
import com.hello.world.databinding.CategoryItemBindingImpl;
import com.hello.world.databinding.CategoryItemViewBindingImpl;
import com.hello.world.databinding.DefaultLayoutBindingImpl;
import com.hello.world.databinding.DemoLayoutBindingImpl;
import com.hello.world.databinding.FragmentConfirmationPromptBottomSheetBindingImpl;
import com.hello.world.databinding.FragmentDownloadBottomSheetBindingImpl;
import com.hello.world.databinding.FragmentEditPosterBindingImpl;
import com.hello.world.databinding.FragmentInvitationsTypeOneBindingImpl;
import com.hello.world.databinding.FragmentInvitationsTypeThreeBindingImpl;
import com.hello.world.databinding.FragmentInvitationsTypeTwoBindingImpl;
import com.hello.world.databinding.FragmentMyProfileBindingImpl;
import com.hello.world.databinding.FragmentPreviewBindingImpl;
import com.hello.world.databinding.FragmentShareOnWhatsappBottomSheetBindingImpl;
import com.hello.world.databinding.FragmentStaticPreviewBindingImpl;
import com.hello.world.databinding.FragmentUploadProfileBindingImpl;
import com.hello.world.databinding.FragmentUserDetailsBindingImpl;
import com.hello.world.databinding.FragmentUserDetailsBottomSheetBindingImpl;
import com.hello.world.databinding.FragmentVisitingCardOneBindingImpl;
import com.hello.world.databinding.FragmentVisitingCardThreeBindingImpl;
import com.hello.world.databinding.FragmentVisitingCardTwoBindingImpl;
import com.hello.world.databinding.GalleryImageItemBindingImpl;
import com.hello.world.databinding.ImageItemBindingImpl;
import com.hello.world.databinding.MyGalleryLayoutBindingImpl;
import com.hello.world.databinding.MygalleryPreviewBindingImpl;
import com.hello.world.databinding.SubCatCircleItemViewBindingImpl;
import com.hello.world.databinding.SubCatLandscapItemViewBindingImpl;
import com.hello.world.databinding.SubCatPortrateItemViewBindingImpl;
import com.hello.world.databinding.SubCatSqureItemViewBindingImpl;
import com.hello.world.databinding.SubCategoryDataPlaceholderLayoutBindingImpl;
import com.hello.world.databinding.TrandingLayoutBindingImpl;
import com.hello.world.databinding.ViewAllLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and an entry in InnerLayoutIdLookup. Adding
 * a layout to only some of them leaves getDataBinder returning null or throwing for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 32 with no gaps. They start at 1 because 0 is what
     * SparseIntArray.get returns for a missing key, and getDataBinder treats any value of 0 or
     * less as "not a layout this mapper handles".
     */
    private static final int LAYOUT_ACTIVITYPOSTERMAIN = 1;

    private static final int LAYOUT_CATEGORYITEM = 2;

    private static final int LAYOUT_CATEGORYITEMVIEW = 3;

    private static final int LAYOUT_DEFAULTLAYOUT = 4;

    private static final int LAYOUT_DEMOLAYOUT = 5;

    private static final int LAYOUT_FRAGMENTCONFIRMATIONPROMPTBOTTOMSHEET = 6;

    private static final int LAYOUT_FRAGMENTDOWNLOADBOTTOMSHEET = 7;

    private static final int LAYOUT_FRAGMENTEDITPOSTER = 8;

    private static final int LAYOUT_FRAGMENTINVITATIONSTYPEONE = 9;

    private static final int LAYOUT_FRAGMENTINVITATIONSTYPETHREE = 10;

    private static final int LAYOUT_FRAGMENTINVITATIONSTYPETWO = 11;

    private static final int LAYOUT_FRAGMENTMYPROFILE = 12;

    private static final int LAYOUT_FRAGMENTPREVIEW = 13;

    private static final int LAYOUT_FRAGMENTSHAREONWHATSAPPBOTTOMSHEET = 14;

    private static final int LAYOUT_FRAGMENTSTATICPREVIEW = 15;

    private static final int LAYOUT_FRAGMENTUPLOADPROFILE = 16;

    private static final int LAYOUT_FRAGMENTUSERDETAILS = 17;

    private static final int LAYOUT_FRAGMENTUSERDETAILSBOTTOMSHEET = 18;

    private static final int LAYOUT_FRAGMENTVISITINGCARDONE = 19;

    private static final int LAYOUT_FRAGMENTVISITINGCARDTHREE = 20;

    private static final int LAYOUT_FRAGMENTVISITINGCARDTWO = 21;

    private static final int LAYOUT_GALLERYIMAGEITEM = 22;

    private static final int LAYOUT_IMAGEITEM = 23;

    private static final int LAYOUT_MYGALLERYLAYOUT = 24;

    private static final int LAYOUT_MYGALLERYPREVIEW = 25;

    private static final int LAYOUT_SUBCATCIRCLEITEMVIEW = 26;

    /**
     * Numbered 30, after the three sub_cat_* layouts that hold 27 to 29, so the numbers follow the
     * alphabetical order of the layout file names rather than the order of these declarations.
     * Each value only has to match its put call and its switch case.
     */
    private static final int LAYOUT_SUBCATEGORYDATAPLACEHOLDERLAYOUT = 30;

    private static final int LAYOUT_SUBCATLANDSCAPITEMVIEW = 27;

    private static final int LAYOUT_SUBCATPORTRATEITEMVIEW = 28;

    private static final int LAYOUT_SUBCATSQUREITEMVIEW = 29;

    private static final int LAYOUT_TRANDINGLAYOUT = 31;

    private static final int LAYOUT_VIEWALLLAYOUT = 32;
    /**
     * Maps Android layout resource ids to the local numbers 1 to 32. The initial capacity of 32
     * equals the number of entries, so the array is not resized while the static block fills it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // The first entry passes the literal 1 rather than LAYOUT_ACTIVITYPOSTERMAIN; both equal
        // 1, and case 1 in getDataBinder depends on that value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_view, LAYOUT_CATEGORYITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_layout, LAYOUT_DEFAULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_layout, LAYOUT_DEMOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_prompt_bottom_sheet, LAYOUT_FRAGMENTCONFIRMATIONPROMPTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_bottom_sheet, LAYOUT_FRAGMENTDOWNLOADBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_poster, LAYOUT_FRAGMENTEDITPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitations_type_one, LAYOUT_FRAGMENTINVITATIONSTYPEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitations_type_three, LAYOUT_FRAGMENTINVITATIONSTYPETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitations_type_two, LAYOUT_FRAGMENTINVITATIONSTYPETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_on_whatsapp_bottom_sheet, LAYOUT_FRAGMENTSHAREONWHATSAPPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_preview, LAYOUT_FRAGMENTSTATICPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_profile, LAYOUT_FRAGMENTUPLOADPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_bottom_sheet, LAYOUT_FRAGMENTUSERDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_card_one, LAYOUT_FRAGMENTVISITINGCARDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_card_three, LAYOUT_FRAGMENTVISITINGCARDTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_card_two, LAYOUT_FRAGMENTVISITINGCARDTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_image_item, LAYOUT_GALLERYIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_gallery_layout, LAYOUT_MYGALLERYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mygallery_preview, LAYOUT_MYGALLERYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cat_circle_item_view, LAYOUT_SUBCATCIRCLEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cat_landscap_item_view, LAYOUT_SUBCATLANDSCAPITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cat_portrate_item_view, LAYOUT_SUBCATPORTRATEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cat_squre_item_view, LAYOUT_SUBCATSQUREITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_category_data_placeholder_layout, LAYOUT_SUBCATEGORYDATAPLACEHOLDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tranding_layout, LAYOUT_TRANDINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
    }

    /**
     * Returns the mappers this one depends on, here only the base-adapters mapper from the
     * data-binding library. Through this list, bindings declared in that library can also be
     * resolved alongside the layouts in this table.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized to 1 because exactly one dependency is added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single root view, returns null when the layout id is not in this
     * mapper's table, and throws when the view's tag is null or does not match the layout. For
     * example, layoutId = R.layout.category_item gives local number 2, so case 2 runs; a tag equal
     * to "layout/category_item_0" yields a new CategoryItemBindingImpl, and any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown resource ids come back as 0 from SparseIntArray.get, so no separate containment
        // check is needed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Returning null rather than throwing allows a caller holding several mappers to try the
        // next one for layouts this table does not list.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag written on the root view identifies which layout variant was inflated. It is
        // read once here and compared against a constant string in the chosen case.
        Object tag = view.getTag();
        // A null tag is rejected before the switch, so every equals call below compares against a
        // non-null tag, and the error message differs from the invalid-tag one.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case has the same shape: one accepted tag string of the form "layout/<name>_0", one
        // binding constructor that receives the component and view, and an
        // IllegalArgumentException naming the layout and echoing the tag received.
        switch (localizedLayoutId) {
            case 1:
                // The constant is on the left of equals so the comparison works for any tag
                // object; a tag that is not a String never matches and ends in the exception on
                // the following path.
                if ("layout/activity_poster_main_0".equals(tag)) {
                    return new ActivityPosterMainBindingImpl(component, view);
                }
                // Execution reaches here only when the layout id matched but the tag did not, so a
                // view inflated from a different layout or variant fails loudly instead of getting
                // the wrong binding class.
                throw new IllegalArgumentException("The tag for activity_poster_main is invalid. Received: " + tag);
            case 2:
                if ("layout/category_item_0".equals(tag)) {
                    return new CategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
            case 3:
                if ("layout/category_item_view_0".equals(tag)) {
                    return new CategoryItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for category_item_view is invalid. Received: " + tag);
            case 4:
                if ("layout/default_layout_0".equals(tag)) {
                    return new DefaultLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for default_layout is invalid. Received: " + tag);
            case 5:
                if ("layout/demo_layout_0".equals(tag)) {
                    return new DemoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_confirmation_prompt_bottom_sheet_0".equals(tag)) {
                    return new FragmentConfirmationPromptBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirmation_prompt_bottom_sheet is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_download_bottom_sheet_0".equals(tag)) {
                    return new FragmentDownloadBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_download_bottom_sheet is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_edit_poster_0".equals(tag)) {
                    return new FragmentEditPosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_poster is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_invitations_type_one_0".equals(tag)) {
                    return new FragmentInvitationsTypeOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitations_type_one is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_invitations_type_three_0".equals(tag)) {
                    return new FragmentInvitationsTypeThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitations_type_three is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_invitations_type_two_0".equals(tag)) {
                    return new FragmentInvitationsTypeTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitations_type_two is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_my_profile_0".equals(tag)) {
                    return new FragmentMyProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_preview_0".equals(tag)) {
                    return new FragmentPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_share_on_whatsapp_bottom_sheet_0".equals(tag)) {
                    return new FragmentShareOnWhatsappBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_on_whatsapp_bottom_sheet is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_static_preview_0".equals(tag)) {
                    return new FragmentStaticPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_static_preview is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_upload_profile_0".equals(tag)) {
                    return new FragmentUploadProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_profile is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_user_details_0".equals(tag)) {
                    return new FragmentUserDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_user_details_bottom_sheet_0".equals(tag)) {
                    return new FragmentUserDetailsBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_details_bottom_sheet is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_visiting_card_one_0".equals(tag)) {
                    return new FragmentVisitingCardOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visiting_card_one is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_visiting_card_three_0".equals(tag)) {
                    return new FragmentVisitingCardThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visiting_card_three is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_visiting_card_two_0".equals(tag)) {
                    return new FragmentVisitingCardTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visiting_card_two is invalid. Received: " + tag);
            case 22:
                if ("layout/gallery_image_item_0".equals(tag)) {
                    return new GalleryImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gallery_image_item is invalid. Received: " + tag);
            case 23:
                if ("layout/image_item_0".equals(tag)) {
                    return new ImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
            case 24:
                if ("layout/my_gallery_layout_0".equals(tag)) {
                    return new MyGalleryLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_gallery_layout is invalid. Received: " + tag);
            case 25:
                if ("layout/mygallery_preview_0".equals(tag)) {
                    return new MygalleryPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mygallery_preview is invalid. Received: " + tag);
            case 26:
                if ("layout/sub_cat_circle_item_view_0".equals(tag)) {
                    return new SubCatCircleItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_cat_circle_item_view is invalid. Received: " + tag);
            case 27:
                if ("layout/sub_cat_landscap_item_view_0".equals(tag)) {
                    return new SubCatLandscapItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_cat_landscap_item_view is invalid. Received: " + tag);
            case 28:
                if ("layout/sub_cat_portrate_item_view_0".equals(tag)) {
                    return new SubCatPortrateItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_cat_portrate_item_view is invalid. Received: " + tag);
            case 29:
                if ("layout/sub_cat_squre_item_view_0".equals(tag)) {
                    return new SubCatSqureItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_cat_squre_item_view is invalid. Received: " + tag);
            // Local number 30 belongs to the placeholder layout, matching
            // LAYOUT_SUBCATEGORYDATAPLACEHOLDERLAYOUT rather than the position of its constant
            // among the declarations.
            case 30:
                if ("layout/sub_category_data_placeholder_layout_0".equals(tag)) {
                    return new SubCategoryDataPlaceholderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_category_data_placeholder_layout is invalid. Received: " + tag);
            case 31:
                if ("layout/tranding_layout_0".equals(tag)) {
                    return new TrandingLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tranding_layout is invalid. Received: " + tag);
            case 32:
                if ("layout/view_all_layout_0".equals(tag)) {
                    return new ViewAllLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_all_layout is invalid. Received: " + tag);
            // Unreachable while INTERNAL_LAYOUT_ID_LOOKUP holds only the values 1 to 32, since any
            // other value was already filtered out by the check above.
            default:
                return null;
        }
    }

    /**
     * Looks up a layout resource id from a tag such as "layout/image_item_0", which maps to
     * R.layout.image_item. Both a null tag and a tag absent from the map give 0, so callers test
     * for 0 instead of catching an exception.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check must come first, because the assignment inside the condition runs only
        // when the tag is non-null; the cast is needed because layoutTagToId is a raw HashMap.
        if (tag == null || (tmpVal = (Integer) InnerLayoutIdLookup.layoutTagToId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Version for layouts whose root is made of several views. It never builds a binding: it
     * returns null when the array is null or empty, when the layout is not in the table, or when
     * the first view has a tag, and throws only in the remaining case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are checked left to right, so views[0] is dereferenced only after the
        // array is known to be non-null and non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Converts a numeric binding-field id to its field name. An id with no entry returns null,
     * because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return (String) InnerBrLookup.brNames.get(localId);
    }

    /**
     * Table of binding-field names indexed by id, filled once when the class is first used.
     */
    public static class InnerBrLookup {
        /**
         * Declared as a raw SparseArray, so every read needs a cast to String, as
         * convertBrIdToString does.
         */
        public static final SparseArray brNames;

        static {
            // Capacity 19 matches the ids 0 to 18 that follow, so no growth happens while filling.
            SparseArray sparseArray = new SparseArray(19);
            brNames = sparseArray;
            // Id 0 is "_all", which sits apart from the named data fields that take ids 1 to 18.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "data");
            sparseArray.put(2, "dataModel");
            sparseArray.put(3, "showDesignation");
            sparseArray.put(4, "showUserAddress");
            sparseArray.put(5, "showUserCompanyName");
            sparseArray.put(6, "showUserEmail");
            sparseArray.put(7, "showUserLogo");
            sparseArray.put(8, "showUserName");
            sparseArray.put(9, "showUserPhoneNumber");
            sparseArray.put(10, "showUserWebsite");
            sparseArray.put(11, "userAddress");
            sparseArray.put(12, "userCompanyName");
            sparseArray.put(13, "userDesignation");
            sparseArray.put(14, "userEmail");
            sparseArray.put(15, "userIcon");
            sparseArray.put(16, "userName");
            sparseArray.put(17, "userPhoneNumber");
            sparseArray.put(18, "userWebsite");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: every key here is one of the tag strings the
     * switch accepts, mapped to the resource id whose case accepts it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A raw HashMap keyed by tag string with Integer values; getLayoutId casts each value back
         * to Integer.
         */
        public static final HashMap layoutTagToId;

        static {
            // Sized for the 32 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
            HashMap hashMap = new HashMap(32);
            layoutTagToId = hashMap;
            // The _0 suffix in each key is part of the exact string getDataBinder compares
            // against, so a key changed here must also change in the matching case, or getLayoutId
            // and getDataBinder stop agreeing.
            hashMap.put("layout/activity_poster_main_0", R.layout.activity_poster_main);
            hashMap.put("layout/category_item_0", R.layout.category_item);
            hashMap.put("layout/category_item_view_0", R.layout.category_item_view);
            hashMap.put("layout/default_layout_0", R.layout.default_layout);
            hashMap.put("layout/demo_layout_0", R.layout.demo_layout);
            hashMap.put("layout/fragment_confirmation_prompt_bottom_sheet_0", R.layout.fragment_confirmation_prompt_bottom_sheet);
            hashMap.put("layout/fragment_download_bottom_sheet_0", R.layout.fragment_download_bottom_sheet);
            hashMap.put("layout/fragment_edit_poster_0", R.layout.fragment_edit_poster);
            hashMap.put("layout/fragment_invitations_type_one_0", R.layout.fragment_invitations_type_one);
            hashMap.put("layout/fragment_invitations_type_three_0", R.layout.fragment_invitations_type_three);
            hashMap.put("layout/fragment_invitations_type_two_0", R.layout.fragment_invitations_type_two);
            hashMap.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
            hashMap.put("layout/fragment_preview_0", R.layout.fragment_preview);
            hashMap.put("layout/fragment_share_on_whatsapp_bottom_sheet_0", R.layout.fragment_share_on_whatsapp_bottom_sheet);
            hashMap.put("layout/fragment_static_preview_0", R.layout.fragment_static_preview);
            hashMap.put("layout/fragment_upload_profile_0", R.layout.fragment_upload_profile);
            hashMap.put("layout/fragment_user_details_0", R.layout.fragment_user_details);
            hashMap.put("layout/fragment_user_details_bottom_sheet_0", R.layout.fragment_user_details_bottom_sheet);
            hashMap.put("layout/fragment_visiting_card_one_0", R.layout.fragment_visiting_card_one);
            hashMap.put("layout/fragment_visiting_card_three_0", R.layout.fragment_visiting_card_three);
            hashMap.put("layout/fragment_visiting_card_two_0", R.layout.fragment_visiting_card_two);
            hashMap.put("layout/gallery_image_item_0", R.layout.gallery_image_item);
            hashMap.put("layout/image_item_0", R.layout.image_item);
            hashMap.put("layout/my_gallery_layout_0", R.layout.my_gallery_layout);
            hashMap.put("layout/mygallery_preview_0", R.layout.mygallery_preview);
            hashMap.put("layout/sub_cat_circle_item_view_0", R.layout.sub_cat_circle_item_view);
            hashMap.put("layout/sub_cat_landscap_item_view_0", R.layout.sub_cat_landscap_item_view);
            hashMap.put("layout/sub_cat_portrate_item_view_0", R.layout.sub_cat_portrate_item_view);
            hashMap.put("layout/sub_cat_squre_item_view_0", R.layout.sub_cat_squre_item_view);
            hashMap.put("layout/sub_category_data_placeholder_layout_0", R.layout.sub_category_data_placeholder_layout);
            hashMap.put("layout/tranding_layout_0", R.layout.tranding_layout);
            hashMap.put("layout/view_all_layout_0", R.layout.view_all_layout);
        }
    }
}
