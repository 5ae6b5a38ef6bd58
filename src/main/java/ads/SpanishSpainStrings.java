package ads;

/** Spanish (Spain) language table: no text was supplied for it, so it keeps the base table's English text. */
public class SpanishSpainStrings extends StringsProvider.LocalizedStrings {
}
