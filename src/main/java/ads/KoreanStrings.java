package ads;

/** Korean language table: no text was supplied for it, so it keeps the base table's English text. */
public class KoreanStrings extends StringsProvider.LocalizedStrings {
}
