/*
 * Composable content whose inputs come from captured fields; invoke itself receives only a scope,
 * the composer and the changed bits. The outer branch renders the session block and a sheet padded
 * by 16. The inner branch computes the switch's label texts and two flags from Clock3, the
 * presence flow and a Boolean holder. It then remembers a LocationSync handler that is rebuilt
 * when the scope, repository, callback or clock changes.
 */
package unnamed;

import tm.takmyn.core.model.MyPresence;

/**
 * The friends list's privacy card (PrivacySection draws it). Variant 0 renders the outer block and
 * sheet. The sheet content is another RoutePanel built with variant 1, which takes the default
 * branch: the invisibility switch.
 */
public final class RoutePanel implements SuspendFunction3 {
    public final byte variant;
    public final gi0 bubbled;
    public final ChannelHolder events;
    public final FriendsRepository layout;
    public final FriendCallback profile;
    public final ds4 reveal;
    public final Clock3 state;
    public final boolean style;

    public RoutePanel(Clock3 clock3, boolean z, gi0 coroutineScope, FriendsRepository friendsRepository, FriendCallback friendCallback, ds4 stateFlow, ChannelHolder channelHolder, byte b) {
        this.variant = b;
        this.state = clock3;
        this.style = z;
        this.bubbled = coroutineScope;
        this.layout = friendsRepository;
        this.profile = friendCallback;
        this.reveal = stateFlow;
        this.events = channelHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit2 unit = Unit2.INSTANCE;
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                sl1 composer = (sl1) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // With changed bits 16 the test passes false and U is called; with 17 or 0 the
                // body renders.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Clock3 clock3 = this.state;
                    AppUi.renderBlock(clock3.getSessionState(), null, null, composer, 0, 6);
                    // The nested panel reuses every field of this panel, with only the variant
                    // changed to 1.
                    AppUi.renderSheet(Spacing.padding(gr2.b, 0.0F, 0.0F, 0.0F, 16.0F, 7), ComposableLambdaFactory.composableLambda(-1610500264, new RoutePanel(clock3, this.style, this.bubbled, this.layout, this.profile, this.reveal, this.events, (byte) 1), composer), composer, 54, 0);
                } else {
                    composer.U();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScope panelScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                sl1 composer2 = (sl1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                panelScope.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Clock3 clock32 = this.state;
                    String firstName = clock32.getFirstName();
                    boolean z = this.style;
                    // When style is true the second text is the email; otherwise it is the display
                    // name.
                    String email = z ? clock32.getEmail() : clock32.getDisplayName();
                    // On only when the presence reports invisible and style is false; for example,
                    // invisible with style true gives false.
                    boolean z2 = ((MyPresence) this.reveal.getValue()).invisible && !z;
                    ChannelHolder channelHolder = this.events;
                    // True only when style is false and the holder contains false. The holder must
                    // contain a non-null Boolean, or unboxing throws.
                    boolean z3 = (z || ((Boolean) channelHolder.getValue()).booleanValue()) ? false : true;
                    gi0 coroutineScope = this.bubbled;
                    // The single | keeps every composer.h call evaluated instead of stopping at
                    // the first true result.
                    boolean changed = composer2.h(coroutineScope) | composer2.h(this.layout) | composer2.h(this.profile);
                    Clock3 clock33 = this.state;
                    boolean changed2 = changed | composer2.h(clock33);
                    Object rememberedValue = composer2.O();
                    // A new LocationSync is built and stored with k0 when any checked input
                    // changed or nothing has been stored yet (EmptyMarker). Otherwise the stored
                    // handler is reused.
                    if (changed2 || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new LocationSync(coroutineScope, channelHolder, this.layout, this.profile, clock33, (byte) 1);
                        composer2.k0(rememberedValue);
                    }
                    SwitchRows.switchRow(firstName, email, z2, z3, (SuspendFunction1) rememberedValue, composer2, 0, 0);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
