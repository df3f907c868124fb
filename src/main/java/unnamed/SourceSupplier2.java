/*
 * Reads values from a SettingsStore, chosen by a branch byte: the sheet value, the offset's value,
 * or both as a Pair. Any other byte sets the sheet to Expanded instead of reading.
 */
package unnamed;

public final class SourceSupplier2 implements Action2 {
    public final byte branch;
    public final SettingsStore source;

    public SourceSupplier2(SettingsStore source, byte branch) {
        this.branch = branch;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return source.getSheetValue();
            case 1:
                return source.offset.getValue();
            case 2:
                return new Pair(source.getSheetValue(), source.offset.getValue());
            // This default branch writes to the store instead of reading it, and returns
            // UnitValue.INSTANCE.
            default:
                source.setSheetValue(SensorKey.Expanded);
                return UnitValue.INSTANCE;
        }
    }
}
