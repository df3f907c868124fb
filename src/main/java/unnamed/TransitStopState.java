/*
 * Value type holding a loading flag, optional stop details and error, and offline and fromPack
 * flags, with equality over those five. Construction and copy use bit masks to pick defaults;
 * isActive is the only mutable field and is outside equals, hashCode and toString.
 */
package unnamed;

import tm.takmyn.core.model.StopDetails;

public final class TransitStopState {

    public final boolean loading;
    public final StopDetails stop;
    public final ApiError error;
    public final boolean offline;
    public final boolean fromPack;
    // The flag ComposableSlot's title (mode 13, which no file builds) reads under this name; no file sets it.
    public boolean isActive;

    public TransitStopState(StopDetails stopDetails, ApiError apiError, boolean z, boolean z2, int i) {
        // Mask bits: 1 makes loading true (no argument supplies it), 2 nulls stop, 4 nulls error,
        // 8 forces offline false, 16 forces fromPack false. Mask 1 with details d gives loading
        // true, stop d and the other arguments as passed.
        this((i & 1) != 0, (i & 2) != 0 ? null : stopDetails, (i & 4) != 0 ? null : apiError, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2);
    }

    /**
     * Bits here keep rather than reset: 4 keeps the current error, else it becomes null; 8 keeps
     * offline, else it becomes true. stop and fromPack are always copied and loading always takes
     * z, so copy(s, false, 12) only sets loading to false.
     */
    public static TransitStopState copy(TransitStopState transitStopState, boolean z, int i) {
        StopDetails stopDetails = transitStopState.stop;
        ApiError apiError = (i & 4) != 0 ? transitStopState.error : null;
        boolean z2 = (i & 8) != 0 ? transitStopState.offline : true;
        boolean z3 = transitStopState.fromPack;
        transitStopState.getClass();
        return new TransitStopState(z, stopDetails, apiError, z2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitStopState)) {
            return false;
        }
        TransitStopState transitStopState = (TransitStopState) obj;
        if (this.loading != transitStopState.loading || !Taze.areEqual(this.stop, transitStopState.stop) || !Taze.areEqual(this.error, transitStopState.error) || this.offline != transitStopState.offline) {
            return false;
        }
        return this.fromPack == transitStopState.fromPack;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        StopDetails stopDetails = this.stop;
        int hashCode2 = (hashCode + (stopDetails == null ? 0 : stopDetails.hashCode())) * 31;
        ApiError apiError = this.error;
        int hashCode3 = zo2.f((hashCode2 + (apiError != null ? apiError.hashCode() : 0)) * 31, this.offline, 31);
        return Boolean.hashCode(this.fromPack) + hashCode3;
    }

    @Override
    public final String toString() {
        return DensityLambda3.appendAndBuild(new StringBuilder("TransitStopState(loading=").append(this.loading).append(", stop=").append(this.stop)
                .append(", error=").append(this.error).append(", offline=").append(this.offline).append(", fromPack="), this.fromPack, ")");
    }

    public TransitStopState(boolean z, StopDetails stopDetails, ApiError apiError, boolean z2, boolean z3) {
        this.loading = z;
        this.stop = stopDetails;
        this.error = apiError;
        this.offline = z2;
        this.fromPack = z3;
    }

    static {
        StopDetails.Companion companion = StopDetails.Companion;
    }
}
