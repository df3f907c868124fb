/*
 * Immutable screen state for one organization: a short preview, optional full details, loading and
 * offline flags, an error, the open status, reviews and building geometry. copy builds a new state
 * in which a bitmask chooses which fields keep their old values. The getters derive display values
 * by preferring details or status over the preview, with empty-string or null fallbacks. equals,
 * hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.OrgShort;

public final class OrgUiState {
    public final OrgShort preview;
    public final OrgDetails org;
    public final boolean loading;
    public final ApiError error;
    public final boolean offline;
    public final OpenStatus status;
    public final List reviews;
    public final String buildingGeometry;

    static {
        OrgDetails.Companion companion = OrgDetails.Companion;
        OrgShort.Companion shortCompanion = OrgShort.Companion;
    }

    public OrgUiState(OrgShort orgShort, OrgDetails orgDetails, boolean z, ApiError apiError, boolean z4, OpenStatus openStatus, List list, String str) {
        this.preview = orgShort;
        this.org = orgDetails;
        this.loading = z;
        this.error = apiError;
        this.offline = z4;
        this.status = openStatus;
        this.reviews = list;
        this.buildingGeometry = str;
    }

    /**
     * preview is always taken from state. For each other field, a set bit in i keeps the old value
     * and a clear bit takes the argument: 2 org, 4 loading, 8 error, 16 offline, 32 status, 64
     * reviews, 128 buildingGeometry. For example, i = 254 keeps everything, and i = 252 replaces
     * only org.
     */
    public static OrgUiState copy(OrgUiState state, OrgDetails orgDetails, boolean z, ApiError apiError, boolean z4, OpenStatus openStatus, List list, String str, int i) {
        OrgShort orgShort = state.preview;
        if ((i & 2) != 0) {
            orgDetails = state.org;
        }
        return new OrgUiState(orgShort, orgDetails, (i & 4) != 0 ? state.loading : z, (i & 8) != 0 ? state.error : apiError, (i & 16) != 0 ? state.offline : z4, (i & 32) != 0 ? state.status : openStatus, (i & 64) != 0 ? state.reviews : list, (i & 128) != 0 ? state.buildingGeometry : str);
    }

    /**
     * Returns the details name when both the details and their name are non-null, else the preview
     * title, and the empty string when neither exists.
     */
    public final String getName() {
        String str;
        OrgDetails orgDetails = this.org;
        // Because the assignment sits inside the condition, details with a null name still fall
        // through to the preview.
        if (orgDetails == null || (str = orgDetails.name) == null) {
            OrgShort orgShort = this.preview;
            if (orgShort != null) {
                str = orgShort.title;
            } else {
                str = null;
            }
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Details coordinates win when details exist. From the preview, both lat and lon must be
     * non-null; otherwise the result is null.
     */
    // The status line of the org header (OrgDetailsContent2): the details' open status, else the summary's.
    public final String getStatusText() {
        OpenStatus openStatus = this.status != null ? this.status : this.preview != null ? this.preview.openStatus : null;
        // A null status text is treated like a missing status, so the result is the empty string
        // and never null.
        return openStatus != null && openStatus.text != null ? openStatus.text : "";
    }

    public final LatLng2 getLocation() {
        Number number;
        OrgDetails orgDetails = this.org;
        if (orgDetails != null) {
            // With details present, their coordinates are used even when the preview has its own.
            return new LatLng2(orgDetails.lat, orgDetails.lon);
        }
        OrgShort orgShort = this.preview;
        if (orgShort == null || (number = orgShort.lat) == null) {
            return null;
        }
        // Converted with doubleValue, so any Number subtype is accepted.
        double latitude = number.doubleValue();
        Number number3 = orgShort.lon;
        if (number3 == null) {
            return null;
        }
        double longitude = number3.doubleValue();
        return new LatLng2(latitude, longitude);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgUiState)) {
            return false;
        }
        OrgUiState orgUiState = (OrgUiState) obj;
        // Object fields are compared with StringUtils.equal and the two flags with ==; the first
        // difference returns false.
        if (!StringUtils.equal(this.preview, orgUiState.preview) || !StringUtils.equal(this.org, orgUiState.org) || this.loading != orgUiState.loading || !StringUtils.equal(this.error, orgUiState.error) || this.offline != orgUiState.offline || !StringUtils.equal(this.status, orgUiState.status) || !StringUtils.equal(this.reviews, orgUiState.reviews) || !StringUtils.equal(this.buildingGeometry, orgUiState.buildingGeometry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrgShort orgShort = this.preview;
        // Hash with multiplier 31 over all fields in declaration order, using 0 for each null; the
        // flags and reviews go through HashUtils helpers.
        int previewHash = (orgShort == null ? 0 : orgShort.hashCode()) * 31;
        OrgDetails orgDetails = this.org;
        int withLoading = HashUtils.hashBoolean((previewHash + (orgDetails == null ? 0 : orgDetails.hashCode())) * 31, this.loading, 31);
        ApiError apiError = this.error;
        int withOffline = HashUtils.hashBoolean((withLoading + (apiError == null ? 0 : apiError.hashCode())) * 31, this.offline, 31);
        OpenStatus openStatus = this.status;
        int withReviews = HashUtils.hashObject((withOffline + (openStatus == null ? 0 : openStatus.hashCode())) * 31, 31, this.reviews);
        String str = this.buildingGeometry;
        // The last field is added without a further multiply.
        return withReviews + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrgUiState(preview=" + this.preview + ", org=" + this.org + ", loading=" + this.loading + ", error=" + this.error + ", offline=" + this.offline + ", status=" + this.status + ", reviews=" + this.reviews + ", buildingGeometry=" + this.buildingGeometry + ")";
    }
}
