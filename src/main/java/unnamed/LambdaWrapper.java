/*
 * Adapts a two-argument callback, a ComposerScope plus an Integer, to one of seven render calls
 * chosen by kind, each given the stored content. Six of the branches cast the Integer only as a
 * null and type check and pass a fixed value from UiHelpers2.interleaveBits instead: 7 for kind 1
 * and 1 for the others. Kind 5, the only kind set by the one-argument constructor, reads the
 * Integer as flags and either shows the content with OfflineFlagKey.defaultContent or skips the
 * group. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class LambdaWrapper implements Callback2 {
    /**
     * Picks the render target in invoke. It is set to 5 by the one-argument constructor, and to
     * the caller's byte by the other.
     */
    public final byte kind;
    public final Action2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Action2 content = this.content;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposerScope composer;
        switch (kind) {
            case 0:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                AbstractTurnFormatter.render(content, composer, UiHelpers2.interleaveBits(1));
                return unitValue;
            case 1:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                Coroutines.render(content, composer, UiHelpers2.interleaveBits(7));
                return unitValue;
            case 2:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ReportComponents.render(content, composer, UiHelpers2.interleaveBits(1));
                return unitValue;
            case 3:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                UiHelpers2.render(content, composer, UiHelpers2.interleaveBits(1));
                return unitValue;
            case 4:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ScreenContainer.render(content, composer, UiHelpers2.interleaveBits(1));
                return unitValue;
            case 5:
                composer = (ComposerScope) obj;
                int flags = (Integer) obj2;
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // 2. For example, flags 2 gives 0 and false, and flags 3 gives 1 and true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Arrangement2 defaultContent = OfflineFlagKey.defaultContent;
                    CharUtils.showContent(this.content, null, false, null, null, defaultContent, composer, 1572864, 62);
                } else {
                    // When the composer declines execution, the group's contents are skipped
                    // rather than rendered.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                SpacerHelper.render(content, composer, UiHelpers2.interleaveBits(1));
                return unitValue;
        }
    }

    /**
     * The int argument is not stored; only the content and the kind are.
     */
    public LambdaWrapper(Action2 content, int i, byte b) {
        this.kind = b;
        this.content = content;
    }

    public LambdaWrapper(Action2 content) {
        this.kind = (byte) 5;
        this.content = content;
    }
}
