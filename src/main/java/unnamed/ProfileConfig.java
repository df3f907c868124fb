/*
 * Describes the profile route as a singleton. It reports the PROFILE tab and fullscreen
 * presentation, prints as Profile, and treats every ProfileConfig as equal with a fixed hash code,
 * so any instance matches INSTANCE in maps and comparisons.
 */
package unnamed;

public final class ProfileConfig implements ParsedLink {
    public static final ProfileConfig INSTANCE = new ProfileConfig();
    public static final PanelStyle screenMode = PanelStyle.FULLSCREEN;
    public static final NavigationTab profileType = NavigationTab.PROFILE;

    @Override
    public final NavigationTab getRoutes() {
        return profileType;
    }

    @Override
    public final PanelStyle getPresentation() {
        return screenMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1240060618;
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
