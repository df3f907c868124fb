package unnamed;

/** The friend under a tap on the friends layer. */
public final class FriendFeatureResult extends FeatureResult {
    public final Friend2 friend;

    public FriendFeatureResult(Friend2 friend) {
        super(friend);
        this.friend = friend;
    }
}
