/*
 * Packs several Compose content blocks into one Function2 object, and kind chooses which block
 * invoke runs. The constructor captures two objects and an int. invoke casts them to the types its
 * branch expects, draws with the composer it is given, and returns the Unit instance. Kind 7 draws
 * a weather icon followed by a signed temperature. Kind 8 shows a review. Kind 0 and the default
 * forward to another composable, with flags derived from value.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Weather;

/**
 * A lambda of type (Composer, Int) -> Unit.
 */
public final class ComposeBlockLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 9 have their own case. Any other value falls to
     * the default branch, which casts target to ContentSlot.
     */
    public final byte kind;
    /**
     * First captured object, and its type depends on kind: a Callback3 for 0, an ImageVector for
     * 7, a Review for 8, and a ContentSlot otherwise.
     */
    public final Object target;
    /**
     * Serves as the temperature in kind 7. The other branches set its low bit and pass it through
     * interleaveBits as their flags.
     */
    public final int value;
    /**
     * Second captured object: a Modifier2 for 0, the Weather for 7, an ExtendedContext for 8, and
     * the value the slot renders otherwise.
     */
    public final Object argument;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ComposeWidgets.CoordChangeCallback(
                        UiHelpers2.interleaveBits(value | 1),
                        (Callback3) target,
                        (Composer) composer,
                        (Modifier2) argument);
                break;
            case 7: {
                ImageVector icon = (ImageVector) target;
                Weather weather = (Weather) argument;
                Composer composer5 = (Composer) composer;
                int res4 = (Integer) changed;
                // Runs the body unless bit 0 is clear and the two low bits equal 2. In that case
                // the composer skips to the group end in the else branch.
                if (composer5.shouldExecute(res4 & 1, (res4 & 3) != 2)) {
                    StateValue key = AppStrings.CENTER_BIAS;
                    StateHolder3 holder = AnimationHelper.rememberState(StateKeys.DEFAULT, key, composer5, 48);
                    int res5 = Long.hashCode(composer5.compoundKeyHash);
                    ComposeTrace composeTrace = composer5.currentCompositionLocalMap();
                    BoxSize boxSize = BoxSize.EMPTY;
                    Modifier2 modifier = ParamsHelper.rememberModifier(composer5, boxSize);
                    TextStyleDefaults.defaultStyle.getClass();
                    // Opens the layout node. On first composition inserting is true and a new node
                    // is created; later passes reuse the existing node. The endGroup(true) further
                    // down closes it.
                    composer5.startReusableNode();

                    if (composer5.inserting) {
                        composer5.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer5.useNode();
                    }

                    // Hands the node its state holder, composition-local map and key hash, then
                    // finishProvide, then the modifier, in this order.
                    ComposeRemember.provide(AppStrings.LOCAL_VALUE, composer5, holder);
                    ComposeRemember.provide(AppStrings.LOCAL_TRACE, composer5, composeTrace);
                    ComposeRemember.provide(AppStrings.LOCAL_HASH, composer5, res5);
                    ComposeRemember.finishProvide(composer5);
                    ComposeRemember.provide(AppStrings.LOCAL_MODIFIER, composer5, modifier);

                    String contentDescription = weather.text;
                    Modifier2 modifier5 = SizeModifiers.sized(boxSize, 18.0f);
                    LocalColor colorLocal;
                    long backColor;
                    if (CommonUtils.isEqual(weather.icon, "clear")) {
                        // Each tint branch uses its own replace-group key, so switching between
                        // clear and other weather swaps the whole group.
                        composer5.startReplaceGroup(1979340012);
                        colorLocal = ColorLocals.LocalContentColor;
                        // Pick a tint that stays visible on light and dark backgrounds
                        backColor = CommonUtils.toColor(
                                CommonUtils.luminance(((ThemeState) composer5.consume(colorLocal)).baseColor) > 0.5F
                                        ? 4290934787L
                                        : 4294948685L);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(1979477931);
                        colorLocal = ColorLocals.LocalContentColor;
                        // Non-clear weather uses the theme's content color unchanged.
                        backColor = ((ThemeState) composer5.consume(colorLocal)).contentColor;
                        composer5.endGroup(false);
                    }

                    IconModifiers.draw(icon, contentDescription, modifier5, backColor, composer5, 384, 0);
                    SpacerHelper.spacer(composer5, SizeModifiers.padding(boxSize, 4.0f));

                    // A positive value gets a plus prefix, while zero and negative values get an
                    // empty prefix. For value 12 the parts are "+", 12 and the degree sign.
                    String textMessage = CancelSignal.format(value > 0 ? "+" : "", value, "\u00b0");
                    TextStyleSpec textStyle = ((Typography2) composer5.consume(TypographyLocals.LOCAL)).bodyStyle;

                    BadgeHolder.Badge(textMessage,
                            null,
                            ((ThemeState) composer5.consume(colorLocal)).contentColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L, 0, false, 0, 0, null, textStyle, composer5, 0, 0, 131066);

                    composer5.endGroup(true);
                } else {
                    // Nothing relevant changed, so the previous output of this group is kept.
                    composer5.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Review rev = (Review) target;
                ExtendedContext context = (ExtendedContext) argument;
                ((Integer) changed).intValue();
                // The review's flags come from value with bit 0 forced on.
                int temp = UiHelpers2.interleaveBits(value | 1);
                AppStateAccess.showReview(rev, context, (Composer) composer, temp);
                break;
            }
            default: {
                ContentSlot slot = (ContentSlot) target;
                ((Integer) changed).intValue();
                int res_1 = UiHelpers2.interleaveBits(value | 1);
                slot.render(argument, (Composer) composer, res_1);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Stores mod as target, inner as argument and erased as value.
     */
    public ComposeBlockLambda(Object mod, Object inner, int erased, byte kind) {
        this.target = mod;
        this.argument = inner;
        this.value = erased;
        this.kind = kind;
    }
}
