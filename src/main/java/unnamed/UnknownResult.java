package unnamed;

/** Text that held no map link the parser understood; it leads to no screen. */
public final class UnknownResult implements SearchResult {
    public final String text;

    public UnknownResult(String text) {
        this.text = text;
    }
}
