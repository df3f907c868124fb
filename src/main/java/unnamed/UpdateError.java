/*
 * Update state for a failure, holding the release info, which may be null, and an error kind.
 */
package unnamed;

import tm.takmyn.update.ApkReleaseInfo;

public final class UpdateError implements UpdateState {
    public final ApkReleaseInfo apk;
    public final UpdateErrorKind kind;

    public UpdateError(ApkReleaseInfo apkReleaseInfo, UpdateErrorKind updateErrorKind) {
        this.apk = apkReleaseInfo;
        this.kind = updateErrorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateError) {
            UpdateError updateError = (UpdateError) obj;
            // The release info is compared through StringUtils.areEqual, and the kind by identity.
            return StringUtils.areEqual(this.apk, updateError.apk) && this.kind == updateError.kind;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ApkReleaseInfo apkReleaseInfo = this.apk;
        // A null apk adds 0 before the multiply by 31, so the hash works whether or not release
        // info is present.
        return this.kind.hashCode() + ((apkReleaseInfo == null ? 0 : apkReleaseInfo.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(apk=" + this.apk + ", kind=" + this.kind + ")";
    }
}
