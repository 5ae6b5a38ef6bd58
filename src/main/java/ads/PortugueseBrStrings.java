package ads;

/** Portuguese (Brazil) language table: no text was supplied for it, so it keeps the base table's English text. */
public class PortugueseBrStrings extends StringsProvider.LocalizedStrings {
}
