/*
 * Describes the whole family dashboard as a lazy list: invoke receives the list scope and adds
 * keyed single entries and counted runs of rows in a fixed order. A tab header, an optional
 * parents entry and the member rows come first. The children tab flag then picks one of two
 * bodies: the children view with its child, pending and add-child entries, or the friends view
 * with empty, status, incoming, list and outgoing entries. Sharing and privacy entries always
 * close the list. The fields are passed on unchanged to the section and row builders, so several
 * builders share the same busyIds, strings and flag objects.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FamilyDashboardContent implements Callback3 {
    /**
     * Decides whether the parents entry is added near the top, and is also passed to the sharing
     * and privacy sections at the end.
     */
    public final boolean showParents;
    public final ArrayList members;
    public final ArrayList children;
    public final ArrayList pendingChildren;
    public final ArrayList listItems;
    public final ArrayList incoming;
    public final ArrayList outgoing;
    /**
     * Read once per invoke to pick the body. The same object goes to the tab header, so the header
     * and the chosen body follow one flag.
     */
    public final InstallFlag childrenTabSelected;
    public final ExtendedContext strings;
    public final ArrayList parents;
    /**
     * Passed to every row builder and to none of the single-entry sections.
     */
    public final InstallFlag busyIds;
    public final ConfigProvider scope;
    public final MapSearchViewModel mapSearchViewModel;
    public final FriendsRepository friendsRepository;
    public final TaskScope taskScope;
    public final Callback3 callback;
    public final Context context;
    public final InstallFlag rowState;
    public final InstallFlag rowExtraState;
    /**
     * Passed only to the child and friends-list row builders.
     */
    public final LinkedHashMap entriesByKey;
    public final AppContainer appContainer;
    public final NavBackStack navBackStack;
    public final StateFlowHolder stateHolder;
    public final InstallFlag rowFlag;
    public final InstallFlag addChildState;
    public final InstallFlag statusState;
    /**
     * Passed to the status card and to the sharing and privacy sections, so all three read one
     * holder.
     */
    public final StateFlowHolder sharingState;
    public final StateFlowHolder sharingHolder;
    public final InstallFlag sharingFlag;
    public final InstallFlag privacyState;

    /**
     * Stores each argument as the reference passed in. The lists are not copied, so changes the
     * caller makes to them before invoke runs show up in the built list.
     */
    public FamilyDashboardContent(boolean showParents, ArrayList members, ArrayList children, ArrayList pendingChildren,
            ArrayList listItems, ArrayList incoming, ArrayList outgoing, InstallFlag childrenTabSelected,
            ExtendedContext strings, ArrayList parents, InstallFlag busyIds, ConfigProvider scope,
            MapSearchViewModel mapSearchViewModel, FriendsRepository friendsRepository, TaskScope taskScope,
            Callback3 callback, Context context, InstallFlag rowState, InstallFlag rowExtraState,
            LinkedHashMap entriesByKey, AppContainer appContainer, NavBackStack navBackStack,
            StateFlowHolder stateHolder, InstallFlag rowFlag, InstallFlag addChildState, InstallFlag statusState,
            StateFlowHolder sharingState, StateFlowHolder sharingHolder, InstallFlag sharingFlag,
            InstallFlag privacyState) {
        this.showParents = showParents;
        this.members = members;
        this.children = children;
        this.pendingChildren = pendingChildren;
        this.listItems = listItems;
        this.incoming = incoming;
        this.outgoing = outgoing;
        this.childrenTabSelected = childrenTabSelected;
        this.strings = strings;
        this.parents = parents;
        this.busyIds = busyIds;
        this.scope = scope;
        this.mapSearchViewModel = mapSearchViewModel;
        this.friendsRepository = friendsRepository;
        this.taskScope = taskScope;
        this.callback = callback;
        this.context = context;
        this.rowState = rowState;
        this.rowExtraState = rowExtraState;
        this.entriesByKey = entriesByKey;
        this.appContainer = appContainer;
        this.navBackStack = navBackStack;
        this.stateHolder = stateHolder;
        this.rowFlag = rowFlag;
        this.addChildState = addChildState;
        this.statusState = statusState;
        this.sharingState = sharingState;
        this.sharingHolder = sharingHolder;
        this.sharingFlag = sharingFlag;
        this.privacyState = privacyState;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // The argument must be the list scope; any other type fails this cast with a
        // ClassCastException.
        ListScope LazyColumn = (ListScope) obj;
        // The tabs entry is added first on every call, whichever tab is selected.
        TabsSection tabs = new TabsSection(this.childrenTabSelected, this.strings, this.children, (byte) 0);
        // The string is the entry's key. Every key literal used in this method differs from the
        // others, including across the two tab bodies.
        ListScope.item(LazyColumn, "tabs", new Arrangement2(-1848532957, true, tabs), 2);
        if (this.showParents) {
            ListTitleSection parentsSection = new ListTitleSection(this.strings, this.parents, (byte) 1);
            ListScope.item(LazyColumn, "parents-see", new Arrangement2(593780840, true, parentsSection), 2);
        }
        KeySelector memberKeys = new KeySelector((byte) 28);
        // Member rows appear under both tabs. The count is read from size() just before items is
        // called, and the key and content-type functions and the row builder all get that same
        // members list. An empty list still makes the call, with a count of zero.
        int memberCount = this.members.size();
        MultiCaseFunction memberKey = new MultiCaseFunction(memberKeys, this.members, (byte) 15);
        ContentTypeFunction memberType = new ContentTypeFunction(this.members, (byte) 2);
        FriendListItem memberRow = new FriendListItem(this.members, this.busyIds, this.strings, this.scope,
                this.mapSearchViewModel, this.friendsRepository, this.taskScope, this.callback, this.context,
                this.rowState, this.rowExtraState);
        LazyColumn.items(memberCount, memberKey, memberType, new Arrangement2(802480018, true, memberRow));
        // The flag must hold a non-null Boolean, because unboxing null throws a
        // NullPointerException. It is read at this moment, so switching tabs needs a new invoke to
        // rebuild the body.
        boolean childrenSelected = (Boolean) this.childrenTabSelected.getValue();
        if (childrenSelected) {
            SectionTitle childrenTitle = new SectionTitle(this.strings, (byte) 4);
            ListScope.item(LazyColumn, "children-title", new Arrangement2(-1449744879, true, childrenTitle), 2);
            // The empty message needs both lists empty. With one pending child and no children it
            // is left out, and the single pending row shows instead.
            if (this.children.isEmpty() && this.pendingChildren.isEmpty()) {
                SectionTitle childrenEmpty = new SectionTitle(this.strings, (byte) 5);
                ListScope.item(LazyColumn, "children-empty", new Arrangement2(-27646250, true, childrenEmpty), 2);
            }
            // Child rows and then pending rows follow the title, each run sized from its own list.
            // For 2 children and 1 pending child that gives three rows between the title and
            // add-child; for 0 and 0 it gives title, empty message and add-child only.
            ProjectionSelector childKeys = new ProjectionSelector((byte) 14);
            int childCount = this.children.size();
            MultiCaseFunction childKey = new MultiCaseFunction(childKeys, this.children, (byte) 18);
            ContentTypeFunction childType = new ContentTypeFunction(this.children, (byte) 5);
            ChildRow childRow = new ChildRow(this.children, this.entriesByKey, this.children, this.pendingChildren,
                    this.strings, this.scope, this.mapSearchViewModel, this.friendsRepository,
                    this.appContainer, this.navBackStack, this.stateHolder, this.rowFlag, this.busyIds);
            LazyColumn.items(childCount, childKey, childType, new Arrangement2(2039820996, true, childRow));
            ProjectionSelector pendingKeys = new ProjectionSelector((byte) 15);
            int pendingCount = this.pendingChildren.size();
            MultiCaseFunction pendingKey = new MultiCaseFunction(pendingKeys, this.pendingChildren, (byte) 19);
            ContentTypeFunction pendingType = new ContentTypeFunction(this.pendingChildren, (byte) 6);
            PendingRow pendingRow = new PendingRow(this.pendingChildren, this.children, this.pendingChildren,
                    this.busyIds, this.strings, this.scope, this.mapSearchViewModel,
                    this.friendsRepository);
            LazyColumn.items(pendingCount, pendingKey, pendingType, new Arrangement2(2039820996, true, pendingRow));
            // Added on every children-tab call, after all child and pending rows.
            ClickableItem addChild = new ClickableItem(this.addChildState, this.strings, (byte) 7);
            ListScope.item(LazyColumn, "add-child", new Arrangement2(1558565754, true, addChild), 2);
        } else {
            // Outgoing requests do not count toward this test. For example, with listItems and
            // incoming empty and 2 outgoing entries, the body is empty, status, zero list rows,
            // out-title and two outgoing rows.
            if (this.listItems.isEmpty() && this.incoming.isEmpty()) {
                FriendsEmptySection emptySection = new FriendsEmptySection(this.context, this.strings, (byte) 0);
                ListScope.item(LazyColumn, "empty", new Arrangement2(291379949, true, emptySection), 2);
            }
            // Added on every friends-tab call, between the optional empty entry and the incoming
            // section.
            StatusCard status = new StatusCard(this.statusState, this.sharingState, this.strings, (byte) 6);
            ListScope.item(LazyColumn, "status", new Arrangement2(647441640, true, status), 2);
            // The incoming title and its rows are added together, and only when there is at least
            // one incoming request.
            if (!this.incoming.isEmpty()) {
                SectionTitle inTitle = new SectionTitle(this.strings, (byte) 2);
                ListScope.item(LazyColumn, "in-title", new Arrangement2(-264756906, true, inTitle), 2);
                ProjectionSelector incomingKeys = new ProjectionSelector((byte) 11);
                int incomingCount = this.incoming.size();
                MultiCaseFunction incomingKey = new MultiCaseFunction(incomingKeys, this.incoming, (byte) 20);
                ContentTypeFunction incomingType = new ContentTypeFunction(this.incoming, (byte) 7);
                PendingRow incomingRow = new PendingRow(this.incoming, this.incoming, this.busyIds, this.strings,
                        this.callback, this.scope, this.mapSearchViewModel, this.friendsRepository);
                LazyColumn.items(incomingCount, incomingKey, incomingType, new Arrangement2(2039820996, true, incomingRow));
            }
            // The title depends on listItems alone. The rows below are added whatever the list
            // holds, with a count of zero when it is empty.
            if (!this.listItems.isEmpty()) {
                ListTitleSection listTitle = new ListTitleSection(this.strings, this.listItems, (byte) 0);
                ListScope.item(LazyColumn, "list-title", new Arrangement2(1845934453, true, listTitle), 2);
            }
            ProjectionSelector listKeys = new ProjectionSelector((byte) 12);
            int listCount = this.listItems.size();
            MultiCaseFunction listKey = new MultiCaseFunction(listKeys, this.listItems, (byte) 16);
            ContentTypeFunction listType = new ContentTypeFunction(this.listItems, (byte) 3);
            FriendsListRow listRow = new FriendsListRow(this.listItems, this.entriesByKey, this.listItems, this.strings,
                    this.scope, this.mapSearchViewModel, this.friendsRepository, this.appContainer,
                    this.navBackStack, this.stateHolder, this.rowFlag, this.busyIds);
            LazyColumn.items(listCount, listKey, listType, new Arrangement2(2039820996, true, listRow));
            // Like the incoming section, the outgoing title and rows are added together only when
            // the list is non-empty.
            if (!this.outgoing.isEmpty()) {
                SectionTitle outTitle = new SectionTitle(this.strings, (byte) 3);
                ListScope.item(LazyColumn, "out-title", new Arrangement2(-338341484, true, outTitle), 2);
                ProjectionSelector outgoingKeys = new ProjectionSelector((byte) 13);
                int outgoingCount = this.outgoing.size();
                MultiCaseFunction outgoingKey = new MultiCaseFunction(outgoingKeys, this.outgoing, (byte) 17);
                ContentTypeFunction outgoingType = new ContentTypeFunction(this.outgoing, (byte) 4);
                OutgoingRow outgoingRow = new OutgoingRow(this.outgoing, this.outgoing, this.busyIds, this.strings,
                        this.scope, this.mapSearchViewModel, this.friendsRepository);
                LazyColumn.items(outgoingCount, outgoingKey, outgoingType, new Arrangement2(2039820996, true, outgoingRow));
            }
        }
        // Sharing and then privacy close the list under both tabs. Both receive showParents and
        // sharingState.
        SharingSection sharing = new SharingSection(this.sharingHolder, this.strings, this.sharingFlag, this.showParents,
                this.sharingState);
        ListScope.item(LazyColumn, "sharing", new Arrangement2(833807116, true, sharing), 2);
        PrivacySection privacy = new PrivacySection(this.strings, this.showParents, this.scope,
                this.friendsRepository, this.mapSearchViewModel, this.sharingState, this.privacyState, (byte) 0);
        ListScope.item(LazyColumn, "privacy", new Arrangement2(1595688427, true, privacy), 2);
        // The work lies in the entries added to the scope; the unit singleton only completes the
        // callback.
        return UnitValue.INSTANCE;
    }
}
