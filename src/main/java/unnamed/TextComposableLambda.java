/*
 * Captures the arguments for one AppUi.render call and replays them on invoke with the given
 * composer, returning Unit2.INSTANCE.
 */
package unnamed;

public final class TextComposableLambda implements BinaryFunction {

    public final String text;
    public final ComposableFunction content;
    public final Session session;
    public final ik1 action;
    public final byte mode;
    public final boolean enabled;
    public final int count;
    public final byte variant;
    public final int changed;
    public final short defaults;

    public TextComposableLambda(String text, ComposableFunction content, Session session, ik1 action, int mode, boolean enabled, int count, int variant, int changed, int defaults) {
        this.text = text;
        this.content = content;
        this.session = session;
        this.action = action;
        // mode and variant are narrowed to byte and defaults to short, so large values wrap: mode
        // 300 is stored as 44, and defaults 70000 as 4464.
        this.mode = (byte) mode;
        this.enabled = enabled;
        this.count = count;
        this.variant = (byte) variant;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        sl1 composer2 = (sl1) composer;
        ((Integer) integer).intValue();
        // The lowest bit of changed is forced on before interleaving, so 6 becomes 7; the Integer
        // argument does not feed into this value.
        int interleaveBits = vr0.interleaveBits(this.changed | 1);
        String text = this.text;
        ComposableFunction content = this.content;
        Session session = this.session;
        ik1 action = this.action;
        AppUi.render(text, content, session, action, this.mode, this.enabled, this.count, this.variant, composer2, interleaveBits, this.defaults);
        return Unit2.INSTANCE;
    }
}
