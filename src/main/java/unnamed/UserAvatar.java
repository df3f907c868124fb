package unnamed;

/**
 * The round user avatar under the name the friend rows call: CommonUi.avatar draws it (the photo at
 * url once loaded, else the first letter of the name, size in dp).
 */
public final class UserAvatar {
    private UserAvatar() {
    }

    public static void show(String url, String name, float size, Object modifier, Object composer, int changed) {
        CommonUi.avatar(url, name, size, modifier, composer, changed);
    }
}
