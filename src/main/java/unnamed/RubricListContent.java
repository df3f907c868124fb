/*
 * Renders one list row per call for one of five row kinds, chosen by the kind byte. Four
 * constructors store differently typed arguments in the same seven Object fields, and each render
 * branch casts them back for its kind. Every branch first merges changed with composer checks on
 * scope and index into dirty, then either builds the row content and passes it with first/last
 * flags and a gu0 size to hr5.d, or calls composer.U.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.Rubric;

public final class RubricListContent implements ComposableRenderer {
    /**
     * 0, 1 and 2 are fixed by the first three constructors; the fourth stores its byte argument as
     * given.
     */
    public final byte kind;
    public final List items;
    /**
     * Holds an ArrayList (kinds 0 and 1), a Rubric (kind 2) or a ds4 (fourth constructor); render
     * uses it only to decide which rows are first or last.
     */
    public final Object itemsSource;
    /**
     * These five slots take whatever each constructor puts in them, e.g. theme holds a cy2 in
     * kinds 0 and 2 but a Clock3 in kind 1, so each render branch casts per kind.
     */
    public final Object selection;
    public final Object theme;
    public final Object navigator;
    public final Object strings;
    public final Object callbacks;

    /**
     * Kind 0: items hold ListEntry values, and arrayList2 only supplies the size for the last-row
     * test.
     */
    public RubricListContent(ArrayList arrayList, ArrayList arrayList2, cy2 eventSink, ChannelHolder channelHolder, ChannelHolder channelHolder2, ChannelHolder channelHolder3, ChannelHolder channelHolder4) {
        this.kind = 0;
        this.items = arrayList;
        this.itemsSource = arrayList2;
        this.theme = eventSink;
        this.selection = channelHolder;
        this.navigator = channelHolder2;
        this.strings = channelHolder3;
        this.callbacks = channelHolder4;
    }

    /**
     * Kind 1: items hold Friend values, and channelHolder's value must be a Set of user ids,
     * checked per row.
     */
    public RubricListContent(ArrayList arrayList, ArrayList arrayList2, ChannelHolder channelHolder, Clock3 clock3, gi0 scope, FriendCallback friendCallback, FriendsRepository controller) {
        this.kind = 1;
        this.items = arrayList;
        this.itemsSource = arrayList2;
        this.selection = channelHolder;
        this.theme = clock3;
        this.navigator = scope;
        this.strings = friendCallback;
        this.callbacks = controller;
    }

    /**
     * Kind 2: items hold Rubric values; a non-null rubric in itemsSource suppresses the first-row
     * flag, and list2 in navigator decides the last row.
     */
    public RubricListContent(List list, Rubric rubric, List list2, InstallFlag channelHolder, ExtendedContext clock3, AppContainer appContainer, cy2 eventSink) {
        this.kind = 2;
        this.items = list;
        this.itemsSource = rubric;
        this.navigator = list2;
        this.selection = channelHolder;
        this.strings = clock3;
        this.callbacks = appContainer;
        this.theme = eventSink;
    }

    /**
     * The caller chooses kind. render treats 3 as ListRow rows and any other value from here as
     * ListCell rows.
     */
    // The handle is the rubric chips' DisposableHandle (EntranceTask disposes it before navigating).
    public RubricListContent(List list, ds4 stateFlow, DisposableHandle handle, RubricHolder rubricHolder, cy2 eventSink, FriendCallback friendCallback, Object obj, byte b) {
        this.kind = b;
        this.items = list;
        this.itemsSource = stateFlow;
        this.selection = handle;
        this.navigator = rubricHolder;
        this.theme = eventSink;
        this.strings = friendCallback;
        this.callbacks = obj;
    }

    /**
     * Takes scope, index, composer and a changed mask as Objects and casts them per kind; every
     * branch returns Unit2.INSTANCE.
     */
    @Override
    public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    sl1 composer = (sl1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When the bits 2 and 4 of changed (mask 6) are clear, dirty gains 4 if
                    // composer.f(scope) is true, else 2; otherwise changed is kept.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Same for the index: with mask 0x30 clear in changed, 32 or 16 is added from
                    // composer.d(index).
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // 0x93 keeps bits 1, 2, 16 and 128; the second argument is false only when 2,
                    // 16 and 128 are set and 1 is clear. E.g. changed 0 with both checks false
                    // gives dirty 18, and 18 & 0x93 = 18, so true. composer.R decides from these
                    // whether the row is built or composer.U runs.
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        ListEntry entry = (ListEntry) ((ArrayList) items).get(index);
                        // Paired with composer.p(false) after hr5.d in every kind; keep the two
                        // together when editing a branch.
                        composer.a0(-2070138845);
                        boolean isFirst = index == 0;
                        // Measured against itemsSource, not items: an itemsSource of size 5 makes
                        // index 4 the last row.
                        boolean isLast = index == ((ArrayList) itemsSource).size() - 1;
                        gu0 rowHeight = new gu0(64.0F);
                        cy2 eventSink = (cy2) theme;
                        ChannelHolder selectionState = (ChannelHolder) selection;
                        ChannelHolder navigatorState = (ChannelHolder) navigator;
                        ChannelHolder stringsState = (ChannelHolder) strings;
                        ChannelHolder callbacksState = (ChannelHolder) callbacks;
                        // The literal 27648 passed here is the same in kinds 0 to 3; only the
                        // default kind passes 27654.
                        hr5.d(isFirst, isLast, null, rowHeight,
                                v9.O(202048243, new ItemLambda(entry, eventSink, selectionState, navigatorState, stringsState, callbacksState), composer),
                                composer, 27648, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit2.INSTANCE;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    sl1 composer = (sl1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Same dirty computation as kind 0.
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        Friend friend = (Friend) ((ArrayList) items).get(index);
                        composer.a0(-597858505);
                        // Reads selection's current Set on every render; a friend whose user id is
                        // in it is passed to FriendPanel as contained.
                        boolean contains = ((Set) ((ChannelHolder) selection).getValue()).contains(friend.user.id);
                        boolean isFirst = index == 0;
                        boolean isLast = index == ((ArrayList) itemsSource).size() - 1;
                        // 72.0F here, against 64.0F for kinds 0 and 3 and 68.0F for kind 2 and the
                        // default kind.
                        gu0 rowHeight = new gu0(72.0F);
                        Clock3 clock3 = (Clock3) theme;
                        gi0 scopeHandle = (gi0) navigator;
                        FriendCallback friendCallback = (FriendCallback) strings;
                        FriendsRepository controller = (FriendsRepository) callbacks;
                        ChannelHolder selectionState = (ChannelHolder) selection;
                        hr5.d(isFirst, isLast, null, rowHeight,
                                v9.O(-2074106011, new FriendPanel((byte) 1, scopeHandle, controller, friendCallback, selectionState, clock3, friend, contains), composer),
                                composer, 27648, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit2.INSTANCE;
                }
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    sl1 composer = (sl1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Same dirty computation as kind 0.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Read through List, so items may be any list type for this kind.
                        Rubric rubric = (Rubric) items.get(index);
                        composer.a0(-1524473533);
                        List value = (List) ((InstallFlag) selection).getValue();
                        // True when any selected rubric points at this rubric
                        boolean hasSelectedChild = false;
                        // Stops at the first match; e.g. selected rubrics with parentIds null and
                        // 7 give true for the row with id 7 on the second element, while a null or
                        // empty selection leaves it false.
                        if (value != null && !value.isEmpty()) {
                            Iterator iterator = value.iterator();
                            while (iterator.hasNext()) {
                                Long parentId = ((Rubric) iterator.next()).parentId;
                                long id = rubric.id;
                                if (parentId != null && parentId.longValue() == id) {
                                    hasSelectedChild = true;
                                    break;
                                }
                            }
                        }
                        // When a Rubric was given as itemsSource, no row gets the first flag;
                        // otherwise only index 0 does.
                        boolean isFirst = (Rubric) itemsSource == null && index == 0;
                        // Last row is taken from the list in navigator, not from items.
                        boolean isLast = index == ListIndices.lastIndex((List) navigator);
                        gu0 rowHeight = new gu0(68.0F);
                        Clock3 clock3 = (Clock3) strings;
                        AppContainer appContainer = (AppContainer) callbacks;
                        cy2 eventSink = (cy2) theme;
                        hr5.d(isFirst, isLast, null, rowHeight,
                                v9.O(1276683186, new DependencyBinding((byte) 1, rubric, clock3, appContainer, eventSink, hasSelectedChild), composer),
                                composer, 27648, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit2.INSTANCE;
                }
            case 3:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    sl1 composer = (sl1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Same dirty computation as kind 0.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        ListRow row = (ListRow) items.get(index);
                        composer.a0(-438742713);
                        boolean isFirst = index == 0;
                        // Reads the ds4's current value on every render, cast to List, so the last
                        // row follows that state rather than items.
                        boolean isLast = index == ListIndices.lastIndex((List) ((ds4) itemsSource).getValue());
                        gu0 rowHeight = new gu0(64.0F);
                        DisposableHandle handle = (DisposableHandle) selection;
                        RubricHolder rubricHolder = (RubricHolder) navigator;
                        cy2 eventSink = (cy2) theme;
                        FriendCallback friendCallback = (FriendCallback) strings;
                        AppContainer appContainer = (AppContainer) callbacks;
                        // ItemLambda gets the row with handle, rubric holder, event sink, friend
                        // callback and callbacks cast to AppContainer.
                        hr5.d(isFirst, isLast, null, rowHeight,
                                v9.O(-856892889, new ItemLambda(row, handle, rubricHolder, eventSink, friendCallback, appContainer), composer),
                                composer, 27648, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit2.INSTANCE;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    sl1 composer = (sl1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Same dirty computation as kind 0.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Reached for any kind outside 0 to 3, which only the fourth constructor
                        // can set; items must hold ListCell values.
                        ListCell cell = (ListCell) items.get(index);
                        composer.a0(1977474045);
                        boolean isLast = index == ListIndices.lastIndex((List) ((ds4) itemsSource).getValue());
                        gu0 rowHeight = new gu0(68.0F);
                        DisposableHandle handle = (DisposableHandle) selection;
                        RubricHolder rubricHolder = (RubricHolder) navigator;
                        cy2 eventSink = (cy2) theme;
                        FriendCallback friendCallback = (FriendCallback) strings;
                        ds4 stateFlow = (ds4) callbacks;
                        // isFirst is passed as false here, so even index 0 is not flagged first.
                        hr5.d(false, isLast, null, rowHeight,
                                v9.O(-1201995679, new ItemLambda(cell, handle, rubricHolder, eventSink, friendCallback, stateFlow), composer),
                                composer, 27654, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit2.INSTANCE;
                }
        }
    }
}
