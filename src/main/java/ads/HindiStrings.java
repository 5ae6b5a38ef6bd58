package ads;

/** Hindi language table: no text was supplied for it, so it keeps the base table's English text. */
public class HindiStrings extends StringsProvider.LocalizedStrings {
}
