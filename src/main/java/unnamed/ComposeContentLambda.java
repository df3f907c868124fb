/*
 * Supplies three composable content bodies from one class, chosen by the variant byte; each body
 * works from the same ChannelHolder and returns Unit2.INSTANCE. Variant 0 shows an indicator for a
 * load state, variant 3 a text button whose click action is built once, and any other variant a
 * character counter for written text.
 */
package unnamed;

public final class ComposeContentLambda implements wk1 {
    public final byte variant;
    public final ChannelHolder state;

    public ComposeContentLambda(ChannelHolder channelHolder, byte variant) {
        this.variant = variant;
        this.state = channelHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        EmptyFunctionHolder emptyFunctionHolder = EmptyFunctionHolder.EMPTY;
        Object emptyMarkerType = EmptyMarker.INSTANCE;
        boolean changed = false;
        Unit2 unit2 = Unit2.INSTANCE;
        ChannelHolder channelHolder = this.state;
        // Only 0 and 3 have their own bodies; any other byte, such as 1 or 2, runs the default
        // counter body.
        switch (variant) {
            case 0:
                sl1 composer = (sl1) p1;
                int intValue = ((Integer) p2).intValue();
                // When R returns false the body is skipped and U is called instead; its second
                // argument is true unless the two low bits of the int equal 2.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                } else {
                    // The state is read on every run, and its runtime class picks the branch:
                    // LoadingState, ErrorState, or anything else, including null, which falls
                    // through to the empty icon.
                    hg5 loadState = (hg5) channelHolder.getValue();
                    if (loadState instanceof LoadingState) {
                        composer.a0(-816004643);
                        ProgressIndicator.show(DialogColors.sized(emptyFunctionHolder, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.p(false);
                    } else if (loadState instanceof ErrorState) {
                        composer.a0(-816000334);
                        // The error icon is tinted with the a field of the value read for
                        // ContentColorLocal.LOCAL, while the empty icon passes 0L.
                        ContainerDrawer.draw(kr5.errorIcon(), null, null, ((z70) composer.j(ContentColorLocal.LOCAL)).a, composer, 48, 4);
                        composer.p(false);
                    } else {
                        composer.a0(-815996028);
                        ContainerDrawer.draw(ExceptionUtil.emptyIcon(), null, null, 0L, composer, 48, 12);
                        composer.p(false);
                    }
                }
                return unit2;
            case 3:
                sl1 composer3 = (sl1) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2 ? true : changed)) {
                    // When O yields EmptyMarker.INSTANCE, a new ValueAction(channelHolder, 12) is
                    // built and passed to k0; otherwise the object from O is reused as the click
                    // action.
                    Object remembered2 = composer3.O();
                    if (remembered2 == emptyMarkerType) {
                        remembered2 = new ValueAction(channelHolder, (byte) 12);
                        composer3.k0(remembered2);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ColorMath.defaultColor, Composer.real(composer3), 805306374, 510);
                } else {
                    composer3.U();
                }
                return unit2;
            default:
                sl1 composer4 = (sl1) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2 ? true : changed)) {
                    // The length is read fresh from the WriteState on each run and shown with the
                    // suffix " / 4000", so 12 characters give a label from 12 and " / 4000".
                    Texts.text(Hashing.concat(((WriteState) channelHolder.getValue()).text.length(), " / 4000"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit2;
        }
    }
}
