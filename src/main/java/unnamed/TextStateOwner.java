package unnamed;

/** What MultiActionFunction kind 10 writes a new text into: its observable state. */
public final class TextStateOwner {
    public final ObservableState state;

    public TextStateOwner(ObservableState state) {
        this.state = state;
    }
}
