package unnamed;

/**
 * kotlinx.coroutines.internal.Symbol under its shrunk name (final in the library): a marker
 * compared by identity; kind is the merged-class tag the decompiled code passes.
 */
public final class t14 {
    public final String symbol;

    public t14(String symbol, byte kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
