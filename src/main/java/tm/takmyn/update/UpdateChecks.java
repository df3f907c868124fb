package tm.takmyn.update;

/** The release checks ApkReleaseInfo.isValid reads, done by UpdateUtils. */
public final class UpdateChecks {
    /**
     * A release's normalised version code against zero: positive for any usable code (isValid's example: code 5 passes).
     * Whether it is newer than this build (17) is isNewerUpdate's own check; a pending release no newer than this build
     * is how ApkUpdater's recovery knows the install went through.
     */
    public static int compareToCurrent(int versionCode) {
        return Integer.compare(UpdateUtils.normalizeVersion(versionCode), 0);
    }

    public static boolean isValidSha256(String sha256) {
        return UpdateUtils.isSha256Hex(sha256);
    }

    private UpdateChecks() {
    }
}
