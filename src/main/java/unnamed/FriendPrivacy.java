/*
 * Navigation key holding a friend's user id and display name. Equality, hashing and toString all
 * use both fields, so two keys for the same id and name compare equal.
 */
package unnamed;

/**
 * What one friend may see ("friend_privacy").
 */
public final class FriendPrivacy implements ParsedLink {
    public final long userId;
    public final String name;

    public FriendPrivacy(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendPrivacy)) {
            return false;
        }
        FriendPrivacy o = (FriendPrivacy) other;
        return this.userId == o.userId && StringUtils.areEqual(this.name, o.name);
    }

    @Override
    public final int hashCode() {
        // A null name adds 0, so userId 5 with no name hashes to Long.hashCode(5) * 31 = 155.
        return (Long.hashCode(this.userId)) * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "FriendPrivacy(userId=" + this.userId + ", name=" + this.name + ")";
    }
}
