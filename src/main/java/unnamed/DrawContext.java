package unnamed;

// Where DrawCommands draw (LambdaDispatcher).
public final class DrawContext {
    public void begin() {
        throw new UnsupportedOperationException("what a frame begins with");
    }
}
