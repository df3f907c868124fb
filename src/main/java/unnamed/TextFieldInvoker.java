/*
 * A two-argument function object that calls TextFieldContent.content again with its captured
 * arguments, taking the composer from its first argument and ignoring the second.
 */
package unnamed;

public final class TextFieldInvoker implements wk1 {
    public final Arrangement2 handler;
    public final Action2 value;
    public final Modifier2 state;
    public final wk1 onValueChange;
    public final wk1 onDone;
    public final boolean enabled;
    public final FieldColors colors;
    public final SizeProvider2 typography;
    public final short changedBits;
    public final short defaultBits;

    public TextFieldInvoker(
            Arrangement2 handler, Action2 value, Modifier2 state,
            wk1 onValueChange, wk1 onDone, boolean enabled,
            FieldColors colors, SizeProvider2 typography,
            int changedBits, int defaultBits) {

        this.handler = handler;
        this.value = value;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        // Narrowing to short keeps only the low 16 bits of each flag set.
        this.changedBits = (short) changedBits;
        this.defaultBits = (short) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        // Sets bit 0 of the captured changed bits before UiHelpers2.updateChangedFlags, so
        // captured bits of 6 go in as 7; the default bits pass through unchanged.
        int i = UiHelpers2.updateChangedFlags(this.changedBits | 1);
        TextFieldContent.content(this.handler, this.value, this.state, this.onValueChange, this.onDone, this.enabled, this.colors, this.typography, composer, i, this.defaultBits);
        return UnitValue.INSTANCE;
    }
}
