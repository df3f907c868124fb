package unnamed;

/** The graph reader's outlined throw: a header count out of its limits. */
public final class dl3 {
    private dl3() {
    }

    public static Void reject(String message) throws GraphFormatException {
        throw new GraphFormatException(message, null);
    }
}
