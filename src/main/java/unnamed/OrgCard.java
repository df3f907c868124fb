/*
 * A parsed link value that pairs a card id with an optional OrgShort preview and is always
 * selectable. Two cards are equal when their ids match and their previews compare equal under
 * l12.n. The hash is consistent with that: 31 * Long.hashCode(id) plus the preview's hash.
 */
package unnamed;

import tm.takmyn.core.model.OrgShort;

public final class OrgCard implements ParsedLink {
    public static final int DEFAULT_FLAGS;
    public final boolean selectable;
    public final long cardId;
    public final OrgShort preview;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the companion forces OrgShort's class initialisation when this class is
        // initialised.
        OrgShort.Companion companion = OrgShort.Companion;
    }

    public OrgCard(long id, OrgShort data) {
        this.cardId = id;
        this.preview = data;
        // Neither constructor argument can change this, so equals and hashCode leave it out.
        this.selectable = true;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgCard)) {
            return false;
        }
        OrgCard other = (OrgCard) obj;
        return this.cardId == other.cardId && 
                l12.n(this.preview, other.preview);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.cardId);
        OrgShort orgShort = this.preview;
        // A null preview contributes 0 to the hash.
        return (hash * 31) + (orgShort == null ? 0 : orgShort.hashCode());
    }

    @Override
    public final String toString() {
        return "OrgCard(id=" + this.cardId + ", preview=" + this.preview + ")";
    }
}
