/*
 * An immutable link describing an error report against a target. The target has a type, an
 * optional id, an optional title, map point and organisation, and an owner flag. Equality, hashing
 * and toString cover those six constructor fields, but not the presentation mode, which is fixed.
 */
package unnamed;

import tm.takmyn.core.model.OrgDetails;

public final class ReportError implements ParsedLink {
    public static final byte defaultPriority;
    public final String targetType;
    public final Long targetId;
    public final String title;
    public final LatLng2 point;
    public final boolean owner;
    public final OrgDetails initialOrg;
    public final PanelStyle presentationMode;

    static {
        OrgDetails.Companion companion = OrgDetails.Companion;
        defaultPriority = (byte) 8;
    }

    public ReportError(String targetType, Long targetId, String title, LatLng2 point, boolean owner, OrgDetails initialOrg) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.title = title;
        this.point = point;
        this.owner = owner;
        this.initialOrg = initialOrg;
        // Set to FULLSCREEN for every instance, whichever constructor is used.
        this.presentationMode = PanelStyle.FULLSCREEN;
    }

    @Override
    public final PanelStyle getPresentationMode() {
        return this.presentationMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReportError) {
                ReportError report = (ReportError) other;
                // The owner field is a primitive, so it is compared directly; every other field
                // goes through StringUtils.areEqual.
                if (StringUtils.areEqual(this.targetType, report.targetType) && StringUtils.areEqual(this.targetId, report.targetId) && StringUtils.areEqual(this.title, report.title) && StringUtils.areEqual(this.point, report.point) && this.owner == report.owner && StringUtils.areEqual(this.initialOrg, report.initialOrg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain. Nullable fields add 0 when null, but targetType is
        // dereferenced directly, so a null targetType throws here.
        int typeHash = this.targetType.hashCode() * 31;
        Long id = this.targetId;
        int idHash = (typeHash + (id == null ? 0 : id.hashCode())) * 31;
        String titleValue = this.title;
        int titleHash = (idHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        LatLng2 pointValue = this.point;
        int result = HashUtils.combineBoolean((titleHash + (pointValue == null ? 0 : pointValue.hashCode())) * 31, this.owner, 31);
        OrgDetails org = this.initialOrg;
        return result + (org != null ? org.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReportError(targetType=" + this.targetType + ", targetId=" + this.targetId + ", title=" + this.title + ", point=" + this.point + ", owner=" + this.owner + ", initialOrg=" + this.initialOrg + ")";
    }

    /**
     * The mask-taking overload always sets owner to false. If bit 32 of the mask is set,
     * initialOrg is dropped: mask 32 gives a null initialOrg, while mask 0 keeps the one passed
     * in.
     */
    public ReportError(String targetType, Long targetId, String title, LatLng2 point, OrgDetails initialOrg, int mask) {
        this(targetType, targetId, title, point, false, (32 & mask) != 0 ? null : initialOrg);
    }
}
