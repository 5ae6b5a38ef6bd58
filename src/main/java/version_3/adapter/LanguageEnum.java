/*
 * Holds the fixed table of selectable languages as immutable records built once in a static
 * initializer. Each record carries a display name, an index, a calling code string and a language
 * code, and LanguageAdapter reads name and languageCode by array position.
 */
package version_3.adapter;

public final class LanguageEnum {

    public static final LanguageEnum[] LANGUAGES;

    static {
        // Each index argument equals the entry's position in the array.
        LANGUAGES = new LanguageEnum[]{new LanguageEnum("English", 0, "677", "en"), new LanguageEnum("Hindi", 1, "91", "hi"), new LanguageEnum("German", 2, "34", "de"), new LanguageEnum("French", 3, "54", "fr"), new LanguageEnum("Spanish", 4, "673", "es"), new LanguageEnum("Italian", 5, "7", "it"), new LanguageEnum("Turkish", 6, "49", "tr"), new LanguageEnum("Arabic", 7, "39", "ar"), new LanguageEnum("Dutch", 8, "433", "nl"), new LanguageEnum("Thai", 9, "233", "th"), new LanguageEnum("Portuguese", 10, "233", "pt")};
    }

    public final int index;

    public final String name;

    public final String callingCode;

    public final String languageCode;


    /**
     * Parameters come in the order name, index, calling code, language code, which differs from
     * the field order.
     */
    public LanguageEnum(String str, int i, String code, String lang_code) {

        this.index = i;
        this.name = str;
        this.callingCode = code;
        this.languageCode = lang_code;
    }
}
