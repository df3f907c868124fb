package unnamed;

/** ComposeUiNode.Constructor (NodeFactory) under the name FriendCard2 reads it by. */
public final class Markers {
    public static final NodeConstructor NODE_CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private Markers() {
    }
}
