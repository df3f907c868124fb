package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazily parsed opening hours of an org row (kind 20, the one the offline filters build). */
public final class HoursSupplier implements Function0 {
    public final OrgRow org;
    public final Language lang;
    public final byte kind;

    public HoursSupplier(OrgRow org, Language lang, byte kind) {
        this.org = org;
        this.lang = lang;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 20) {
            throw new IllegalStateException("HoursSupplier kind " + this.kind);
        }
        return PlaceJsonParser.parseHours(this.lang, this.org.hours);
    }
}
