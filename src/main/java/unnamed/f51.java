package unnamed;

/**
 * Lambda group (shrunk name) of click callbacks over the back stack and the strings. Kind 4: the button under
 * ContentLambda5's box (mode 0); no file tells what it does with the two, and nothing builds that box.
 */
public final class f51 implements gk1 {
    public final byte kind;
    public final cy2 backStack;
    public final lt4 strings;

    public f51(byte kind, cy2 backStack, lt4 strings) {
        this.kind = kind;
        this.backStack = backStack;
        this.strings = strings;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("f51 kind " + this.kind + ": what the box's button does is lost");
    }
}
