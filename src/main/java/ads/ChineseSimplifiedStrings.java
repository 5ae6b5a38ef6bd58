package ads;

/** Chinese (Simplified) language table: no text was supplied for it, so it keeps the base table's English text. */
public class ChineseSimplifiedStrings extends StringsProvider.LocalizedStrings {
}
