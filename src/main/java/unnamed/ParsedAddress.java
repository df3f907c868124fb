package unnamed;

/**
 * A search query as StreetAddressParser reads it: the normalized text, the address phrase (street
 * words with the house number moved last) and its phonetic keys, the kind of place it names
 * ("street", "area" or null), the street type the words name, and the house number, if any.
 */
public final class ParsedAddress {
    public final String text;
    public final String normalized;
    public final String phonetic;
    public final String category;
    public final String typeHint;
    public final String houseNumber;

    public ParsedAddress(String text, String normalized, String phonetic, String category, String typeHint, String houseNumber) {
        this.text = text;
        this.normalized = normalized;
        this.phonetic = phonetic;
        this.category = category;
        this.typeHint = typeHint;
        this.houseNumber = houseNumber;
    }
}
