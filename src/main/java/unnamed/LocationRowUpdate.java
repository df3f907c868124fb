/*
 * Re-runs a captured location row call, passing the composer it is given with the same location
 * info, modifier and flags.
 */
package unnamed;

/**
 * Restart block of the location rows: kind 0 composes ReportComponents.addressRow again, kind 1 reportLocation.
 */
public final class LocationRowUpdate implements wk1 {
    public final LocationInfo locationInfo;
    public final jr2 modifier;
    public final int changed;
    public final byte kind;

    public LocationRowUpdate(LocationInfo locationInfo, jr2 modifier, int changed, byte kind) {
        this.locationInfo = locationInfo;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and checked non-null above; the flags passed on are the
        // captured ones with the lowest bit forced on.
        int changedFlags = vr0.a0(this.changed | 1);
        // Any kind other than 0 falls to reportLocation.
        if (this.kind == 0) {
            ReportComponents.addressRow(this.locationInfo, this.modifier, composer, changedFlags);
        } else {
            ReportComponents.reportLocation(this.locationInfo, this.modifier, composer, changedFlags);
        }
        return te5.a;
    }
}
