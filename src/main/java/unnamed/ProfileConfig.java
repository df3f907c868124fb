package unnamed;

/**
 * A stateless singleton for the fullscreen profile screen.
 */
public final class ProfileConfig implements SpecType1 {
    public static final ProfileConfig INSTANCE = new ProfileConfig();
    public static final SheetKind screenMode = SheetKind.FULLSCREEN;
    public static final ScreenMode profileType = ScreenMode.PROFILE;

    @Override
    public final ScreenMode getProfileType() {
        return profileType;
    }

    @Override
    public final SheetKind getScreenMode() {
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
        // All instances compare equal, so the fixed hash code keeps equals and hashCode
        // consistent.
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
