package unnamed;

/**
 * Battery level in percent and charging state, as LocationSharingHelper.readBatteryStatus reads
 * them; either is null when unknown.
 */
public final class BatteryStatus {
    public final Integer level;
    public final Boolean charging;

    public BatteryStatus(Integer level, Boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
