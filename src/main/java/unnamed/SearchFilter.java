package unnamed;

/**
 * A search filter chip. The string tables label the constants by ordinal in this order; value
 * is what v1/search takes in its comma-separated "filters".
 */
public enum SearchFilter {
    OPEN_NOW("open_now"),
    ROUND_THE_CLOCK("24_7"),
    TOP_RATED("top_rated"),
    WITH_PHOTOS("has_photo"),
    ACCEPTS_CARDS("cards"),
    WIFI("wifi"),
    DELIVERY("delivery"),
    PARKING("parking"),
    VERIFIED("verified"),
    DEALS("has_promo");

    public final String value;

    SearchFilter(String value) {
        this.value = value;
    }
}
