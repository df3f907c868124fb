package unnamed;

/**
 * The round user avatar under the name the parent's invitation card (FriendCard2) calls: CommonUi.avatar draws it
 * (the photo at url once loaded, else the first letter of the name, size in dp), as UserAvatar does.
 */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void avatar(String url, String name, float size, Object modifier, Object composer, int changed) {
        CommonUi.avatar(url, name, size, modifier, composer, changed);
    }
}
