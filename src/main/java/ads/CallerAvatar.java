/*
 * Shows one circular caller avatar and decides what it holds. The constructor creates the view and
 * precomputes border widths in pixels. bindSearch is the entry point: it stores the state, applies
 * border width and colours, and resolves the number and display name from the search result or
 * from the current call. A spam caller gets the spam icon at once. Otherwise ContactPhotoLoader
 * looks up the contact photo on a background thread and, back on the main thread, either hands it
 * to Picasso or falls back to initials or the unknown-caller placeholder, telling the listener
 * which happened.
 */
package ads;

import android.content.ContentUris;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Builds the circular caller avatar: the contact photo when the number belongs to a contact,
 * otherwise the caller's initials or an unknown-caller placeholder. Spam callers get a spam icon.
 */
public class CallerAvatar {
    /**
     * Tag passed to every debug log call in this class.
     */
    public static final String TAG = "gf3";

    private Context context;
    private CircleImageView avatarView;
    private ColorCustomization colorCustomization;
    private String displayName = "";
    /**
     * Layout state set by bindSearch; it picks the border width and, in setUnknownOrInitialsView,
     * the sizes (1 is the compact layout, 5 draws the placeholder as a plain image).
     */
    private int state;
    private String phoneNumber = "";
    /**
     * Set only from a non-null search, so a bind with a null search keeps the previous value; it
     * decides the spam path and the spam-aware accent colour.
     */
    private boolean isSpam = false;

    /**
     * Optional; every callback site checks it for null.
     */
    private AvatarCallback listener;

    /**
     * Maps a number to the content URI of the matching contact, built from the contact id. Returns
     * null when READ_CONTACTS is not granted, the number is null or empty, or no contact matches.
     * Called from the loader's background thread.
     */
    private Uri getContactUri(String str) {
        if (PermissionUtil.hasPermission(context, "android.permission.READ_CONTACTS") == true && str != null && !str.isEmpty()) {
            // The contact API is initialised before every lookup rather than once at construction.
            ContactApi.getInstance().initialize();
            Contact e = ContactApi.getInstance().getContactByNumber(context, str);
            if (e != null) {
                return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, e.getId());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public CircleImageView getAvatarView() {
        return avatarView;
    }

    public void setListener(AvatarCallback listener) {
        this.listener = listener;
    }

    /**
     * Border widths in pixels, converted once from dp in the constructor and picked by state in
     * applyBorderWidth.
     */
    private int borderWidthFour;
    private int borderWidthThree;
    private int borderWidthZero;
    private int borderWidthOne;
    private int borderWidthFive;

    /**
     * States 0, 3, 4 and 6 get 2 dp and states 1 and 5 get 1 dp; any other state leaves the view's
     * current width unchanged.
     */
    private void applyBorderWidth() {
        synchronized (this) {
            synchronized (this) {
                DebugLog.log(TAG, "createView: " + state + ", " + phoneNumber + ", " + displayName);
                switch (state) {
                    case 3:
                        avatarView.setBorderWidth(borderWidthThree);
                        break;
                    case 4:
                        avatarView.setBorderWidth(borderWidthFour);
                        break;
                    case 6:
                        avatarView.setBorderWidth(borderWidthThree);
                        break;
                    case 5:
                        avatarView.setBorderWidth(borderWidthFive);
                        break;
                    case 0:
                        avatarView.setBorderWidth(borderWidthZero);
                        break;
                    case 1:
                        avatarView.setBorderWidth(borderWidthOne);
                        break;
                }
            }
        }
    }

    /**
     * Reports whether a contact photo ended up in the avatar: onContactImageUnavailable when there
     * is no photo or Picasso fails, onContactImageLoaded with the avatar view after Picasso
     * succeeds.
     */
    public interface AvatarCallback {
        void onContactImageUnavailable();

        void onContactImageLoaded(View view);
    }

    /**
     * Draws the fallback when no contact photo is shown: the unknown-caller placeholder for a
     * blank name or one equal to the unknown or private label, otherwise initials. i is the layout
     * state and selects sizes and the placeholder style.
     */
    private void setUnknownOrInitialsView(String str, int i) {
        if (avatarView == null) {
            return;
        }
        DebugLog.log(TAG, "setUnknownOrInitialsView");
        // Defaults for the regular layout; state 1 replaces padding, size, text size and avatar
        // size with smaller values below.
        int textPadding = CustomizationUtil.getScaledSize(context, 20);
        int size = 80;
        int avatarSize = 72;
        int textSize = 26;
        int borderRadius = 33;

        if (i == 1) {
            textPadding = CustomizationUtil.getScaledSize(context, 8);
            size = CustomizationUtil.dpToPx(34, context);
            textSize = 16;
            avatarSize = 42;
        }

        avatarView.setVisibility(View.VISIBLE);

        // The unknown label is also compared with its punctuation stripped, so a name equal to the
        // label minus punctuation still counts as unknown.
        if (str == null || TextUtils.isEmpty(str) || TextUtils.getTrimmedLength(str) == 0 || str.equalsIgnoreCase(StringsProvider.getStrings(context).unknownCallerLabel) || str.equalsIgnoreCase(StringsProvider.getStrings(context).privateNumberLabel) || str.equalsIgnoreCase(StringsProvider.getStrings(context).unknownCallerLabel.replaceAll("\\p{P}", ""))) {
            DebugLog.log(TAG, "Display unknown placeholder image");
            View finalImageView;

            // State 5 uses a 50 dp drawable placeholder; every other state draws the
            // unknown-caller glyph tinted with the icon colour.
            if (i == 5) {
                finalImageView = new ImageView(context);

                finalImageView.setLayoutParams(new ViewGroup.LayoutParams(CustomizationUtil.dpToPx(50, context), CustomizationUtil.dpToPx(50, context)));
                finalImageView.setBackground(AppCompatResources.getDrawable(context, R.drawable.cdo_ic_noanswer_unknown));
            } else {
                SvgFontView unknownCallerIcon = new SvgFontView(context, R.font.svg_unknown_caller);
                finalImageView = unknownCallerIcon;
                unknownCallerIcon.setColor(colorCustomization.getIconColor(false));
                unknownCallerIcon.setSize(size);
                unknownCallerIcon.setPadding(textPadding, textPadding, textPadding, textPadding);
            }

            // Lighten the primary color towards white
            float[] hsvFloat = new float[3];
            Color.colorToHSV(colorCustomization.getPrimaryColor(), hsvFloat);
            // Moves brightness 80% of the way to full while keeping hue and saturation: a value of
            // 0.5 becomes 1 - 0.5 * 0.2 = 0.9.
            hsvFloat[2] = 1.0f - (1.0f - hsvFloat[2]) * 0.2f;

            int colorInt = Color.HSVToColor(hsvFloat);
            ViewUtil.setRoundedBackground(avatarView, colorInt, CustomizationUtil.dpToPx(borderRadius, context));
            try {
                // The placeholder view is never attached to a layout; it is rendered to a bitmap
                // and set as the avatar image.
                avatarView.setImageBitmap(ViewUtil.toBitmap(finalImageView));
            } catch (Exception e) {
                // The placeholder could not be rendered; the avatar keeps only its background
            }
        } else {
            if (TextUtils.isEmpty(str)) {
                return;
            }

            DebugLog.log(TAG, "Name NOT empty");
            // The first word gives the first initial; the last word, when there are two or more,
            // gives a dot plus its first letter.
            final String[] split = str.split(" ");
            String firstName = "";
            String lastName = "";

            for (int i3 = 0; i3 < split.length; i3++) {
                if (split.length == 1) {
                    firstName = split[0];
                    lastName = "";
                } else {
                    firstName = split[0];
                    lastName = "." + split[split.length - 1];
                }
            }

            DebugLog.log(TAG, "Firstname: " + firstName);
            DebugLog.log(TAG, "Lastname: " + lastName);
            int initialsColor;

            // With custom colours the initials use the primary colour on an accent fill; otherwise
            // the spam-aware accent colour on a lightened primary fill.
            if (CalldoradoApplication.getInstance(context).getConfigs().getUiConfig().useCustomColors()) {
                initialsColor = colorCustomization.getPrimaryColor();
            } else {
                initialsColor = colorCustomization.getAccentColor(isSpam);
            }

            // For "John Smith" this gives "J" + ".S" = "J.S"; a single word such as "John" gives
            // "J". lastName is a dot plus a non-empty word, so taking two characters stays in
            // range.
            String strFinal = (TextUtils.isEmpty(firstName)? "" : firstName.substring(0, 1)) + (TextUtils.isEmpty(lastName)? "" : lastName.substring(0, 2));

            avatarView.setImageDrawable(InitialsDrawable.builder().beginConfig().width(CustomizationUtil.dpToPx(avatarSize, context)).height(CustomizationUtil.dpToPx(avatarSize, context)).textColor(initialsColor).fontSize(CustomizationUtil.dpToPx(textSize, context)).bold().endConfig().buildRound(strFinal, 0));

            if (CalldoradoApplication.getInstance(context).getConfigs().getUiConfig().useCustomColors()) {
                avatarView.setFillColor(colorCustomization.getAccentColor(isSpam));
            } else {
                // Lighten the primary color towards white
                float[] hsv = new float[3];
                Color.colorToHSV(colorCustomization.getPrimaryColor(), hsv);
                hsv[2] = 1.0f - (1.0f - hsv[2]) * 0.2f;
                avatarView.setFillColor(Color.HSVToColor(hsv));
            }
        }
    }

    /**
     * Binds a search result, or null for an unknown caller, in the given state and starts filling
     * the avatar. It must run on the main thread because it touches the view and executes an
     * AsyncTask.
     */
    public void bindSearch(Search search, int state) {
        this.state = state;
        // Runs before the number and name are resolved, so its debug log shows the values from the
        // previous bind.
        applyBorderWidth();
        if (search == null) {
            // Without a search, the number comes from the current call data and falls back to the
            // unknown label; the name is always the unknown label.
            if (TextUtils.isEmpty(CalldoradoApplication.getInstance(context).getCallData().getPhoneNumber())) {
                phoneNumber = StringsProvider.getStrings(context).unknownCallerLabel;
            } else {
                phoneNumber = CalldoradoApplication.getInstance(context).getCallData().getPhoneNumber();
            }
            displayName = StringsProvider.getStrings(context).unknownCallerLabel;
        } else {
            phoneNumber = search.getPhoneNumber();
            isSpam = search.isSpam();
            search.loadDetails();

            // An empty formatted number falls back to the raw number.
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = search.getRawPhoneNumber();
            }
            displayName = search.getDisplayName(context);
        }
        if (CalldoradoApplication.getInstance(context).getConfigs().getUiConfig().useCustomColors() == true) {
            avatarView.setFillColor(colorCustomization.getAccentColor(isSpam));
            if (isSpam == true) {
                avatarView.setBorderColor(colorCustomization.getAccentColor(true));
            } else {
                avatarView.setBorderColor(colorCustomization.getBorderColor());
            }
        } else {
            // Alpha 25 of 255 makes the primary colour about 10% opaque, giving a faint fill.
            avatarView.setFillColor(ColorUtils.setAlphaComponent(colorCustomization.getPrimaryColor(), 25));
            avatarView.setBorderColor(colorCustomization.getAccentColor(isSpam));
        }
        // A null number can only come from the search path here and falls back to the call data
        // number.
        if (phoneNumber == null) {
            phoneNumber = CalldoradoApplication.getInstance(context).getCallData().getPhoneNumber();
        }
        avatarView.setVisibility(View.VISIBLE);
        // Spam callers skip the contact lookup entirely.
        if (isSpam) {
            createSpamView();
        } else {
            new ContactPhotoLoader(context, phoneNumber).execute();
        }
    }

    /**
     * Looks up the contact photo off the main thread. As an inner class, it reads the avatar's
     * isSpam, state, displayName and listener when it finishes, not when it starts.
     */
    public class ContactPhotoLoader extends AsyncTask<Void, Void, Bitmap> {
        private Bitmap bitmap;
        private Uri contactUri;
        private Context context;
        private String number;

        @Override
        public Bitmap doInBackground(Void... voidArr) {
            contactUri = getContactUri(number);
            if (contactUri == null) {
                return null;
            }
            try {
                DebugLog.log(TAG, "context is null? " + (context == null) + ",       Uti is null? " + (contactUri == null));
                // The decoded bitmap only proves that a photo exists; onPostExecute loads the
                // image again from contactUri through Picasso.
                bitmap = BitmapFactory.decodeStream(ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactUri));
            } catch (SQLiteException sQLiteException) {
            }
            // A database error while reading the photo leaves bitmap null, which leads to the
            // initials fallback.
            return bitmap;
        }

        public ContactPhotoLoader(Context context, String str) {
            this.context = context;
            number = str;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // If a later bind marked the caller as spam, this result is dropped so the spam icon
            // stays.
            if (!isSpam) {
                if (bitmap != null && avatarView != null && context != null) {
                    DebugLog.log(TAG, "Image bmp!=null, we have a contact image");
                    // Resizes to the contact image size but only scales down, so smaller photos
                    // keep their own size.
                    Picasso.get().load(contactUri).resize(CustomizationUtil.getContactImageSize(
                            context), CustomizationUtil.getContactImageSize(context)).onlyScaleDown().into(avatarView, new Callback() {

                        @Override
                        public void onError(Exception e) {
                            if (listener != null) {
                                listener.onContactImageUnavailable();
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (listener != null) {
                                listener.onContactImageLoaded(avatarView);
                            }
                        }
                    });
                } else {
                    // With no photo, view or context, the listener is told first, then initials or
                    // the placeholder are drawn from the current display name and state.
                    if (listener != null) {
                        listener.onContactImageUnavailable();
                    }
                    DebugLog.log(TAG, "Image not existent on contact, using initals");
                    setUnknownOrInitialsView(displayName, state);
                }
            }
        }
    }

    /**
     * Shows the spam icon on a transparent rounded background with the border drawn over the
     * image; the width 5 is passed as is, unlike the dp-converted widths used by applyBorderWidth.
     */
    private void createSpamView() {
        DebugLog.log(TAG, "createSpamView");
        CustomizationUtil.getScaledSize(context, 10);
        ViewUtil.setRoundedBackground(avatarView, 0, CustomizationUtil.dpToPx(33, context));
        avatarView.setBorderOverlay(true);
        avatarView.setBorderWidth(5);
        avatarView.setImageResource(R.drawable.cdo_ic_spam_caller);
    }

    /**
     * The avatar view exists from construction, so getAvatarView can be placed in a layout before
     * bindSearch runs.
     */
    public CallerAvatar(Context context) {
        this.context = context;
        avatarView = new CircleImageView(context);
        colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();

        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(50, context);
        CustomizationUtil.dpToPx(1, context);


        borderWidthFour = CustomizationUtil.dpToPx(2, context);
        borderWidthThree = CustomizationUtil.dpToPx(2, context);
        borderWidthZero = CustomizationUtil.dpToPx(2, context);
        borderWidthOne = CustomizationUtil.dpToPx(1, context);
        borderWidthFive = CustomizationUtil.dpToPx(1, context);
    }
}
