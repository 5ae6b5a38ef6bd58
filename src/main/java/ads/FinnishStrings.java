package ads;

/** Finnish language table: no text was supplied for it, so it keeps the base table's English text. */
public class FinnishStrings extends StringsProvider.LocalizedStrings {
}
