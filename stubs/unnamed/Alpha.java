package unnamed;

/** The weight(weight, fill) modifier of a Row/Column child (foundation's LayoutWeightElement, as c82) under the name FriendCard2 builds it by. */
public final class Alpha extends c82 {
    public Alpha(float weight, boolean fill) {
        super(weight, fill);
    }
}
