/*
 * Answers queries about cb2's scheme state by kind: item count, offset, or whether the last entry
 * lies within the final four items.
 */
package unnamed;

public final class StateQuery implements Action2 {

    public final byte kind;
    public final cb2 owner;

    public StateQuery(cb2 owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = true;
        cb2 owner = this.owner;
        switch (b) {
            case 0:
                return Integer.valueOf(owner.g().itemCount);
            case 1:
                return Integer.valueOf(((SchemeState) owner.f.getValue()).offset);
            case 2:
                // An empty entry list counts as index 0. With 20 items, index 16 gives true and 15
                // false; with 4 or fewer items an empty list still gives true.
                SchemeEntry schemeEntry = (SchemeEntry) contacts.lastOrNull(owner.g().entries);
                int i = schemeEntry != null ? schemeEntry.index : 0;
                if (i < owner.g().itemCount - 4) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Same test as case 2, but both values come from one call to g().
                SchemeState schemeState2 = owner.g();
                SchemeEntry schemeEntry2 = (SchemeEntry) contacts.lastOrNull(schemeState2.entries);
                int i2 = schemeEntry2 != null ? schemeEntry2.index : 0;
                if (i2 < schemeState2.itemCount - 4) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
