/*
 * A zero-argument action that gathers the PackInfo of each download item, sets visibleState to
 * false, clears selectionState, and then passes the packs to AccountContent.processPacks. The
 * constructor stores all twelve fields, and a() only reads them. The order is: collect the packs,
 * reset both UI states, then process.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

public final class OfflineSyncAction implements gk1 {

    public final ArrayList items;

    public final ChannelHolder visibleState;

    public final ChannelHolder selectionState;

    public final AppContainer appContainer;

    public final ds4 stateFlow;

    public final ds4 stateFlow2;

    public final ChannelHolder channelHolder;

    public final ik1 onEvent;

    public final gi0 coroutineScope;

    public final FriendCallback friendCallback;

    public final Clock3 clock;

    public final OfflineStore offlineStore;

    public OfflineSyncAction(ArrayList items, ChannelHolder visibleState, ChannelHolder selectionState, AppContainer appContainer, ds4 stateFlow, ds4 stateFlow2, ChannelHolder channelHolder, ik1 onEvent, gi0 coroutineScope, FriendCallback friendCallback, Clock3 clock, OfflineStore offlineStore) {
        this.items = items;
        this.visibleState = visibleState;
        this.selectionState = selectionState;
        this.appContainer = appContainer;
        this.stateFlow = stateFlow;
        this.stateFlow2 = stateFlow2;
        this.channelHolder = channelHolder;
        this.onEvent = onEvent;
        this.coroutineScope = coroutineScope;
        this.friendCallback = friendCallback;
        this.clock = clock;
        this.offlineStore = offlineStore;
    }

    @Override
    public final Object a() {
        // Items whose packInfo is null are skipped, so packs may be shorter than items or even
        // empty; an empty list is still passed on.
        ArrayList packs = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            PackInfo packInfo = ((DownloadItem) it.next()).packInfo;
            if (packInfo != null) {
                packs.add(packInfo);
            }
        }
        // Both resets happen before processPacks is called, so both states are already changed
        // when processing begins.
        this.visibleState.setValue(Boolean.FALSE);
        this.selectionState.setValue(EmptyList2.INSTANCE);
        AccountContent.processPacks(this.appContainer, this.stateFlow, this.stateFlow2, this.channelHolder, this.onEvent, this.coroutineScope, this.friendCallback, this.clock, this.offlineStore, packs);
        return Unit2.INSTANCE;
    }
}
