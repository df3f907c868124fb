/*
 * A layout cell whose render writes one MessageAction, built from the message and byte 11, at the
 * channel's current position and then advances the channel.
 */
package unnamed;

public final class ButtonSpacerNode extends BaseCellLayout {

    public static final ButtonSpacerNode INSTANCE = new ButtonSpacerNode(0, 0, 3);

    public ButtonSpacerNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(TextLayout layout, NodeEditor editor, NodeChannel channel, NodeMessage messageId, NodeRoot rootNode) {
        channel.put(channel.position, new MessageAction(messageId, (byte) 11));
        channel.advance();
    }
}
