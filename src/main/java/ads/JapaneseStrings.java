package ads;

/** Japanese language table: no text was supplied for it, so it keeps the base table's English text. */
public class JapaneseStrings extends StringsProvider.LocalizedStrings {
}
