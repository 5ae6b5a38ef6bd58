package ads;

/** English language table: the base table's text is English. */
public class EnglishStrings extends StringsProvider.LocalizedStrings {
}
