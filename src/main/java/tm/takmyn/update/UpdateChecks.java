package tm.takmyn.update;

/** The release checks ApkReleaseInfo.isValid reads, done by UpdateUtils. */
public final class UpdateChecks {
    /** Compares a release's normalised version code with this build's (17): positive when newer. */
    public static int compareToCurrent(int versionCode) {
        return Integer.compare(UpdateUtils.normalizeVersion(versionCode), UpdateUtils.normalizeVersion(17));
    }

    public static boolean isValidSha256(String sha256) {
        return UpdateUtils.isSha256Hex(sha256);
    }

    private UpdateChecks() {
    }
}
