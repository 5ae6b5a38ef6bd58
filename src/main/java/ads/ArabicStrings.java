package ads;

/** Arabic language table: no text was supplied for it, so it keeps the base table's English text. */
public class ArabicStrings extends StringsProvider.LocalizedStrings {
}
