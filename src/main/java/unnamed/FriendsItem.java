package unnamed;

/**
 * The friends screen ("friends"), the root of the friends tab.
 */
public final class FriendsItem implements ParsedLink {
    public static final FriendsItem INSTANCE = new FriendsItem();

    private FriendsItem() {
    }

    @Override
    public final NavigationTab getRoutes() {
        return NavigationTab.FRIENDS;
    }

    @Override
    public final String toString() {
        return "Friends";
    }
}
