/*
 * Holds one state holder and a variant byte that are both fixed at construction. Each call to a()
 * or invoke() runs the single action that the variant selects against that holder. Most variants
 * write a constant TRUE or FALSE, some clear the holder to null, and a few read, flip or increment
 * the held value. This lets one class act as many small handlers that share a holder. Both entry
 * points run the same switch.
 */
package unnamed;

public final class BooleanToggleAction implements gk1, Action2 {
    /**
     * Selects the branch in a(); any value above 28 falls to the default, which writes FALSE.
     */
    public final byte variant;
    public final ChannelHolder state;

    public BooleanToggleAction(ChannelHolder channelHolder, byte b) {
        this.variant = b;
        this.state = channelHolder;
    }

    // The settings screen's language menu reads it as an Action2 (SettingsScreenContent kind 0).
    @Override
    public final Object invoke() {
        // Delegates so that the Action2 and gk1 entry points behave the same.
        return a();
    }

    @Override
    public final Object a() {
        byte b = this.variant;
        Unit2 unit = Unit2.INSTANCE;
        ChannelHolder channelHolder = this.state;
        // Every branch except 11 returns Unit2.INSTANCE; branch 11 returns the held value itself.
        switch (b) {
            case 0:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 1:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 2:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 3:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 4:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 5:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 6:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 7:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 8:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 9:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 10:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 11:
                // The cast assumes the holder currently contains a Boolean; a value of any other
                // type throws ClassCastException.
                return (Boolean) channelHolder.getValue();
            case 12:
                // Flips the value, so a held TRUE becomes FALSE. Unboxing a null throws
                // NullPointerException, so variant 12 needs the holder to already contain a
                // Boolean.
                channelHolder.setValue(!(Boolean) channelHolder.getValue());
                return unit;
            case 13:
                // Variants 13 to 16 clear the holder to null instead of writing a Boolean.
                channelHolder.setValue(null);
                return unit;
            case 14:
                channelHolder.setValue(null);
                return unit;
            case 15:
                channelHolder.setValue(null);
                return unit;
            case 16:
                channelHolder.setValue(null);
                return unit;
            case 17:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 18:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 19:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // Counter variant: the holder must contain a Number, so a held 3 becomes the
                // Integer 4. The result is stored as an Integer even if a Long was held before.
                channelHolder.setValue(((Number) channelHolder.getValue()).intValue() + 1);
                return unit;
            case 21:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 22:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 23:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 24:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 25:
                channelHolder.setValue(Boolean.TRUE);
                return unit;
            case 26:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 27:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            case 28:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
            default:
                channelHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
