package unnamed;

import tm.takmyn.core.model.Friend;

// A lambda group (shrunk name); kind 19, the only one a file in the build makes, is the leading content of a friend's
// row in the add-child picker (ConditionalContent kind 2): the friend's avatar, as the friends list's rows draw it
// (FriendItem).
public final class b0 implements wk1 {
    public final Object captured;
    public final byte kind;

    public b0(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 19) {
            throw new IllegalStateException("kind " + this.kind);
        }
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Friend friend = (Friend) this.captured;
            UserAvatar.show(friend.user.avatar, friend.user.userName, 44.0f, null, composer, 384);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
