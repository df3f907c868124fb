package unnamed;

/** Arrangement.Start under the name FriendListContent's button row reads it by. */
public final class ArrangementDefaults {
    public static final hj START = mj.a;

    private ArrangementDefaults() {
    }
}
