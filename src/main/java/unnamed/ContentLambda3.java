/*
 * Composable two-argument callback whose behavior is chosen by a type byte. Type 0 hands the
 * stored CacheKey to ComposableDefaults.content, and any other type shows content.key.value as
 * text. Both branches take a UiComposer and an int change word, and both return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda3 implements BiCallback {
    public final byte type;
    public final CacheKey content;

    /**
     * Both constructor branches store content unchanged, so the type matters only in invoke, where
     * type 1 takes the text branch.
     */
    public ContentLambda3(CacheKey content, byte type) {
        this.type = type;
        switch (type) {
            case 1:
                this.content = content;
                break;
            default:
                Arrangement2 defaultContent = ComposableDefaults.content;
                this.content = content;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0: {
                UiComposer $composer = (UiComposer) p1;
                int $changed = ((Number) p2).intValue();
                // The body runs unless the low two bits of $changed equal 2; otherwise the group
                // is skipped.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Arrangement2 defaultContent = ComposableDefaults.content;
                    defaultContent.invoke(this.content, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer $composer = (UiComposer) p1;
                int $changed = ((Number) p2).intValue();
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(
                        this.content.key.value,
                        null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null,
                        $composer, 0, 0, 262142
                    );
                } else {
                    $composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
