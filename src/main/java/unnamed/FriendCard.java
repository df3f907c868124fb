/*
 * Navigation destination that carries a user id and an optional name, with value equality over
 * both fields. isActive reports true for every instance.
 */
package unnamed;

public final class FriendCard implements ParsedLink {
    public final long userId;
    public final String name;

    public FriendCard(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendCard)) {
            return false;
        }
        if (this.userId != ((FriendCard) o).userId) {
            return false;
        }
        if (!StringUtils.same(this.name, ((FriendCard) o).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31·hash(userId) + hash(name), with a null name counting as 0. For example,
        // userId 1 with a null name gives 31. It uses the same two fields that equals compares, so
        // equal cards hash alike.
        int result1 = Long.hashCode(this.userId) * 31;
        String name = this.name;
        return result1 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        return TextBuilder.concatWithLong("FriendCard(userId=", this.userId, ", name=", this.name).append(")").toString();
    }
}
