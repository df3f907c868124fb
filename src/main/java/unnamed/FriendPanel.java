/*
 * Composable content for one friend's panel, chosen by the variant byte. Variant 0 shows the
 * friend's user name with the Clock3 title, and any other variant shows the subtitle instead. Both
 * branches build a FriendItem lambda and a FriendRow lambda, then pass them to
 * AppUi.renderHomeWork. The FriendRow lambda carries this panel's scope, repository, callback,
 * holder, clock, friend and location flag. invoke expects a ColumnScope, the composer and the
 * changed bits, and it skips the whole body whenever the composer's R test returns false.
 */
package unnamed;

import tm.takmyn.core.model.Friend;

public final class FriendPanel implements Function3 {
    /**
     * Value 0 selects the title text and FriendRow variant 0; any other value selects the subtitle
     * and FriendRow variant 1.
     */
    public final byte variant;
    public final Clock3 attributes;
    public final Friend friend;
    public final gi0 job;
    public final FriendCallback listener;
    public final FriendsRepository location_client;
    public final boolean location_enabled;
    public final ChannelHolder holder;

    public FriendPanel(byte b, gi0 coroutineScope, FriendsRepository friendsRepository, FriendCallback friendCallback, ChannelHolder channelHolder, Clock3 clock3, Friend friend, boolean z) {
        this.variant = b;
        this.friend = friend;
        this.attributes = clock3;
        this.location_enabled = z;
        this.job = coroutineScope;
        this.listener = friendCallback;
        this.location_client = friendsRepository;
        this.holder = channelHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit2 unit = Unit2.INSTANCE;
        Clock3 clock3 = this.attributes;
        // Used only in the default branch's ternary, where it yields the same test as in variant
        // 0.
        boolean z = false;
        switch (b) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope panelScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                sl1 composer = (sl1) obj2;
                int intValue = ((Number) obj3).intValue();
                panelScope.getClass();
                // R receives bit 0 of the mask and whether bits 0 and 4 differ from the pattern
                // 16. With mask 16 the test is 16 & 17 = 16, which gives false, so U is called
                // instead. With mask 17 the result is 17, which gives true, so the panel renders.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Friend friend = this.friend;
                    // friend.user must not be null here.
                    String str = friend.user.userName;
                    String title = clock3.title();
                    ra0 composableLambda = ComposableLambdaFactory.composableLambda(-1773443644, new FriendItem(friend, (byte) 0), composer);
                    ChannelHolder channelHolder = this.holder;
                    gi0 coroutineScope = this.job;
                    FriendsRepository friendsRepository = this.location_client;
                    FriendCallback friendCallback = this.listener;
                    Clock3 clock32 = this.attributes;
                    boolean z2 = this.location_enabled;
                    // The row lambda reuses this panel's own fields, so the panel and its
                    // FriendRow always share one scope, repository, callback and holder.
                    AppUi.renderHomeWork(str, null, title, composableLambda, ComposableLambdaFactory.composableLambda(-916793501, new FriendRow((byte) 0, coroutineScope, friendsRepository, friendCallback, channelHolder, clock32, friend, z2), composer), null, 0, null, composer, 27648, 226);
                } else {
                    composer.U();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScope panelScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                sl1 composer2 = (sl1) obj2;
                int intValue2 = ((Number) obj3).intValue();
                panelScope2.getClass();
                // Because z is false, this ternary reduces to the same test as in variant 0.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    Friend friend2 = this.friend;
                    String str2 = friend2.user.userName;
                    String subtitle = clock3.subtitle();
                    // FriendItem receives variant 2 in this branch, while FriendRow receives
                    // variant 1.
                    ra0 composableLambda2 = ComposableLambdaFactory.composableLambda(-749667874, new FriendItem(friend2, (byte) 2), composer2);
                    ChannelHolder channelHolder2 = this.holder;
                    gi0 coroutineScope2 = this.job;
                    FriendsRepository friendsRepository2 = this.location_client;
                    FriendCallback friendCallback2 = this.listener;
                    Clock3 clock33 = this.attributes;
                    boolean z3 = this.location_enabled;
                    AppUi.renderHomeWork(str2, null, subtitle, composableLambda2, ComposableLambdaFactory.composableLambda(-757048195, new FriendRow((byte) 1, coroutineScope2, friendsRepository2, friendCallback2, channelHolder2, clock33, friend2, z3), composer2), null, 0, null, composer2, 27648, 226);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
