package ads;

/**
 * Contains some constant dimensions used in the SDK
 */
public class UiDimensions {

    /**
     * @return margin value used in the overall card
     */
    public static int getCardMargin() {
        // These are fixed ints with no unit attached; callers decide how to convert them.
        return 20;
    }

    /**
     * @return margin value used in each card item
     */
    public static int getCardPadding() {
        return 18;
    }

    /**
     * @return title text size
     */
    public static int getTitleTextSize() {
        // Title and body sizes are equal now but come from separate getters, so either can change
        // alone.
        return 16;
    }

    /**
     * @return body text size
     */
    public static int getBodyTextSize() {
        return 16;
    }

    /**
     * @return caption text size
     */
    public static int getCaptionTextSize() {
        return 14;
    }

    /**
     * @return button height
     */
    public static int getButtonHeight() {
        return 48;
    }

    /**
     * @return button stroke width
     */
    public static int getStrokeWidth() {
        return 3;
    }

    public static int getSmallTextSize() {
        return 12;
    }

    public static int getLargeTextSize() {
        return 18;
    }

    /**
     * @return spacing between icon and text
     */
    public static int getIconMargin() {
        return 12;
    }

    public static int getImageHeight() {
        return 90;
    }

    public static int getAvatarSize() {
        return 32;
    }

    public static int getIconSize() {
        return 18;
    }

    public static int getDividerHeight() {
        return 1;
    }


    public static int getLogoSize() {
        return 24;
    }

}
