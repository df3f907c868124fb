package unnamed;

import tm.takmyn.core.model.Friend;

/**
 * Trailing content of a friend's row in FriendPanel (variant 0 under the title, 1 under the
 * subtitle). It keeps the panel's captures; what it draws with them is unknown, so the row is
 * shown without a trailing control.
 */
public final class FriendRow implements wk1 {
    public final byte variant;
    public final gi0 scope;
    public final FriendsRepository repository;
    public final FriendCallback callback;
    public final ChannelHolder holder;
    public final Clock3 strings;
    public final Friend friend;
    public final boolean locationEnabled;

    public FriendRow(byte variant, gi0 scope, FriendsRepository repository, FriendCallback callback, ChannelHolder holder, Clock3 strings, Friend friend, boolean locationEnabled) {
        this.variant = variant;
        this.scope = scope;
        this.repository = repository;
        this.callback = callback;
        this.holder = holder;
        this.strings = strings;
        this.friend = friend;
        this.locationEnabled = locationEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
