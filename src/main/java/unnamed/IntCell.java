package unnamed;

// The int holder DefaultConstants builds once when it loads (with 0); nothing else reads it.
public final class IntCell {
    public final int value;

    public IntCell(int value) {
        this.value = value;
    }
}
