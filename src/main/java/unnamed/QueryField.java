package unnamed;

/** The query field ContentLambda6 kind 5 shows: its text, with an error note and a pending note. */
public final class QueryField {
    public String text;
    public boolean error;
    public boolean dismissed;
    public boolean touched;
    public boolean valid;

    public final boolean hasError() {
        return this.error;
    }

    public final boolean isValid() {
        return this.valid;
    }
}
