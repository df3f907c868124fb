/*
 * Marks a review cache as confirmed when invoked, by calling setConfirmed(true) and returning
 * UnitValue.INSTANCE. kind 0 and every other kind do exactly the same, so the byte passed in never
 * changes the effect.
 */
package unnamed;

public final class ConfirmAction implements Action2 {
    public ConfirmAction(ReviewCache cache, byte b) {
        this.kind = b;
        this.cache = cache;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                UnitValue unit = UnitValue.INSTANCE;
                this.cache.setConfirmed(true);
                return unit;
            }
            case 0: {
                UnitValue unit = UnitValue.INSTANCE;
                this.cache.setConfirmed(true);
                return unit;
            }
        }
    }

    public final byte kind;

    public final ReviewCache cache;
}
