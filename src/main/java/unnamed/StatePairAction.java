package unnamed;

/**
 * The click of SettingsRowsContent's text button (kind 0) over its two states (kind 1). It captures nothing else,
 * and no file tells what it does with them, nor which dialog the button belongs to; nothing builds that kind.
 */
public final class StatePairAction implements Callback0 {
    public final InstallFlag first;
    public final InstallFlag second;
    public final byte kind;

    public StatePairAction(InstallFlag first, InstallFlag second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("StatePairAction kind " + this.kind + ": what the button does is lost");
    }
}
