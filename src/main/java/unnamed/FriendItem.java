/*
 * Draws a 44-unit avatar for the held friend's user, taking a composer and change flags. Every
 * kind value runs the same body.
 */
package unnamed;

import tm.takmyn.core.model.Friend;

public final class FriendItem implements Callback2 {
    public final byte kind;
    public final Friend friend;

    public FriendItem(Friend friend, byte b) {
        this.kind = b;
        this.friend = friend;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Example: changed 2 passes 0 and false, since 2 & 3 equals 2. changed 3 passes 1
                // and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The user's avatar and userName come from friend.user. The constant 384 is
                    // passed through to UserAvatar.show unchanged.
                    UserAvatar.show(this.friend.user.avatar, this.friend.user.userName, 44.0f, null, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UserAvatar.show(this.friend.user.avatar, this.friend.user.userName, 44.0f, null, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer3 = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UserAvatar.show(this.friend.user.avatar, this.friend.user.userName, 44.0f, null, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
