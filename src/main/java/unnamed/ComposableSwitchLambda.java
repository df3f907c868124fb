/*
 * Composable lambda whose behavior depends on kind. Kind 1 lays out a row holding a 20-wide icon,
 * an 8-wide spacer and a text label, with color as the tint of both. Every other kind, including
 * 0, passes color and the stored content lambda to ComposeRemember.provideColor. invoke takes a
 * Composer and an int of changed flags and returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Three composables selected by kind. 0 is a box, sized when color holds a size (foundation's cursor
 * handle, in librarycopies/). 1 is an
 * icon-and-label row tinted by color. Any other kind provides color to a content lambda. color is
 * a packed size for kind 0 and a color otherwise.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final byte kind;
    public final long color;
    public final Object content;

    /**
     * Always sets kind 2; the trailing int is not stored.
     */
    public ComposableSwitchLambda(long color, Function2 content, int i) {
        this.kind = 2;
        this.color = color;
        this.content = content;
    }

    public ComposableSwitchLambda(byte kind, long color, Object content) {
        this.kind = kind;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;
        switch (kind) {
            case 1: {
                int i;
                Composer composer;
                // For kind 1, content must be an ExtendedContext or this cast throws.
                MapStrings strings = (ExtendedContext) content;
                composer = (Composer) p1;
                i = (Integer) p2;
                // The body runs only when the composer allows it, based on bit 0 of the flags and
                // on whether the low two bits differ from 2. Otherwise the group is skipped.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, AppStrings.centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace localMap = composer.currentLocalMap();
                    Modifier2 modifier2 = ParamsHelper.materialize(composer, BoxSize.INSTANCE);
                    TextStyleDefaults.defaultStyle.getClass();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused. Its measure policy, local map, key hash and modifier are then
                    // applied in that order, before the children are emitted.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    ComposeRemember.update(AppStrings.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeRemember.update(AppStrings.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    ComposeRemember.update(AppStrings.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeRemember.reconcileKeyHash(composer);
                    ComposeRemember.update(AppStrings.SET_MODIFIER, composer, modifier2);
                    IconView.icon(AppIcons.getIcon(), null, SizeModifiers.size(BoxSize.INSTANCE, 20.0f), color, composer, 432, 0);
                    SpacerHelper.spacer(composer, SizeModifiers.width(BoxSize.INSTANCE, 8.0f));
                    long j2 = color;
                    String label = strings.getLabel();
                    // The label text comes from the content object, and its style from the
                    // configuration consumed through LocalConfiguration.CURRENT.
                    Texts.text(label, null, j2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((ConfigurationValue) composer.consume(LocalConfiguration.CURRENT)).textStyle, composer, 0, 24960, 110586);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Function2 contentLambda = (Function2) this.content;
                Composer composer = (Composer) p1;
                // Bit 0 of the changed flags is forced on before the content is handed over.
                ComposeRemember.provideColor(color, contentLambda, composer, UiHelpers2.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
