/*
 * Packs many small callbacks into one SuspendFunction1. The kind byte picks which body invoke
 * runs, and each body casts the four captured values arg0 to arg3 and the call's argument to the
 * types it needs. Kinds 0, 11, 14, 15 and 16 fill a lazy list scope with a count, keys, content
 * types and a row renderer. The other kinds react to a picked Uri, a Vector position, a map of
 * Boolean results, measured row sizes, an AdItem, cursor rows or byte counts. Kinds 12 and 2 start
 * work and return an action object instead of Unit2.INSTANCE, and any kind without its own case,
 * such as 6, 8 or 10, runs the default Uri body.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AdOrg;
import tm.takmyn.data.DataRepository;
import tm.takmyn.nav.voice.VoicePackStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class ArgumentTask implements SuspendFunction1 {
    /** Selects which body {@link #invoke} runs. */
    public final byte kind;

    /**
     * These are captured values whose types depend on kind, and each case casts them itself, so
     * values of the wrong type for a kind fail with ClassCastException only when invoke runs.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Builds a kind 3 task. Each argument goes into the field that case 3 reads it from, so the
     * parameter order does not follow the field numbering.
     */
    public ArgumentTask(final DirectoryDatabase arg1, final HashMap arg3, final List arg0, final HashSet arg2) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    /**
     * This is the generic form: it stores kind n and the four values in the same order as the
     * fields.
     */
    public ArgumentTask(final byte n, final Object arg0, final Object arg1, final Object arg2, final Object arg3, final boolean b) {
        this.kind = n;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Builds a kind 7 task: arg0 is the list that collects row totals, arg1 the counter, arg3 the
     * list whose size caps the counter, and arg2 supplies the orientation.
     */
    public ArgumentTask(final ArrayList arg0, final Counter arg1, final List arg3, final int n, final ListLayoutInfo arg2) {
        this.kind = 7;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Takes kind as its last parameter and swaps the middle pair, storing the third parameter as
     * arg3 and the fourth as arg2, so callers must pass them in that order.
     */
    public ArgumentTask(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Runs the body selected by kind. Depending on the kind, o is a Uri, ListScope, Vector, Map,
     * SizesResult, AdItem, CursorReader or Long, and kinds 12 and 2 never read it.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit2 instance = Unit2.INSTANCE;
        switch (this.kind) {
            // In the default body, only a non-null Uri launches a MultiStateCoroutine in the
            // captured scope with the voice pack store, the callback and the context. A null Uri
            // returns at once with no effect.
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.arg0;
                final VoicePackStore voicePackStore = (VoicePackStore)this.arg1;
                final ExtendedContext extendedContext = (ExtendedContext)this.arg2;
                final FriendCallback friendCallback = (FriendCallback)this.arg3;
                final Uri uri = (Uri)o;
                if (uri != null) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new MultiStateCoroutine(voicePackStore, uri, friendCallback, extendedContext, null, (byte)5), 3);
                    return instance;
                }
                return instance;
            }
            // Declares list.size() lazy items. The key function, the content type function and the
            // renderer all capture the same list object that supplied the count, so they index the
            // same elements.
            case 16: {
                final List list = (List)this.arg0;
                final EntryActions entryActions = (EntryActions)this.arg1;
                final ExtendedContext extendedContext2 = (ExtendedContext)this.arg2;
                final ChannelHolder channelHolder = (ChannelHolder)this.arg3;
                final ListScope listScope = (ListScope)o;
                final EntryKeyLambda keyLambda = new EntryKeyLambda((byte)13);
                listScope.items(list.size(), new SwitchedFunction1(keyLambda, list, (byte)20), new EntryTypeFunction(list, (byte)3), new Arrangement2(802480018, true, new LazyListItemRenderer(list, entryActions, channelHolder, extendedContext2, (byte)14)));
                return instance;
            }
            // Reads the state value once, so the count, keys, content types and rows all come from
            // one list snapshot even if the state changes before the rows are drawn.
            case 15: {
                final ds4 stateFlow = (ds4)this.arg0; // ComposableContent 15 passes a Compose State (ds4), not a StateFlow
                final RubricHolder rubricHolder = (RubricHolder)this.arg1;
                final DisposableHandle disposableHandle = (DisposableHandle)this.arg3;
                final NavBackStack navBackStack = (NavBackStack)this.arg2;
                final ListScope listScope2 = (ListScope)o;
                final List list2 = (List)stateFlow.getValue();
                final RubricKeyLambda keyLambda2 = new RubricKeyLambda((byte)11);
                listScope2.items(list2.size(), new SwitchedFunction1(keyLambda2, list2, (byte)15), new ContentTypeFunction(list2, (byte)28), new Arrangement2(802480018, true, new LazyListItemRenderer(list2, rubricHolder, disposableHandle, navBackStack, (byte)10)));
                return instance;
            }
            // Follows the same item pattern over an ArrayList. Keys come from a RouteHistoryMapper
            // wrapped in ListItemFunction, and each row renderer gets the callback, the context
            // and the per-item action.
            case 14: {
                final ArrayList list3 = (ArrayList)this.arg0;
                final Callback2 callback2 = (Callback2)this.arg1;
                final ExtendedContext extendedContext3 = (ExtendedContext)this.arg2;
                final SuspendFunction1 itemAction = (SuspendFunction1)this.arg3;
                final ListScope listScope3 = (ListScope)o;
                final RouteHistoryMapper mapper = new RouteHistoryMapper((byte)15);
                listScope3.items(list3.size(), new ListItemFunction(mapper, list3), new ListItemFunction(list3, (byte)9), new Arrangement2(802480018, true, new LazyListItemRenderer(list3, callback2, extendedContext3, itemAction, (byte)9, false)));
                return instance;
            }
            // Toggles between two scales. Above 1.05 it resets the scale to 1.0 and the offset to
            // zero and reports false, so a scale slightly over 1, such as 1.03, still takes the
            // zoom-in branch. Otherwise it zooms to 2.5 around the given position and reports
            // true.
            case 13: {
                final SuspendFunction1 onZoomChange = (SuspendFunction1)this.arg0;
                final MutableFloatState animatableFloat = (MutableFloatState)this.arg1;
                final ChannelHolder channelHolder2 = (ChannelHolder)this.arg3;
                final ChannelHolder channelHolder3 = (ChannelHolder)this.arg2;
                final Vector unit = (Vector)o;
                if (animatableFloat.getValue() > 1.05f) {
                    animatableFloat.setValue(1.0f);
                    channelHolder2.setValue(new Vector(0L));
                    onZoomChange.invoke(Boolean.FALSE);
                }
                else {
                    // channelHolder3 holds a size packed with the width in the high 32 bits and
                    // the height in the low 32 bits. Halving each gives the centre, so a packed
                    // 1080 by 1920 gives 540 and 960.
                    final float halfWidth = (int)(((LongHelper)channelHolder3.getValue()).value >> 32) / 2.0f;
                    final float halfHeight = (int)(((LongHelper)channelHolder3.getValue()).value & 0xFFFFFFFFL) / 2.0f;
                    // pack the centre point as two float bit patterns in one long
                    final long center = (long)Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                    // The offset comes from Vector.subtract of the centre and the position, scaled
                    // by 1.5, then clamped against the size for the new 2.5 scale. It is stored
                    // before the scale is raised and before the callback is told true.
                    final long offset = AppUi.clampOffset(channelHolder3, Vector.scale(1.5f, Vector.subtract(center, unit.value)), 2.5f);
                    channelHolder2.setValue(new Vector(offset));
                    animatableFloat.setValue(2.5f);
                    onZoomChange.invoke(Boolean.TRUE);
                }
                return instance;
            }
            // Ignores o and launches an AuthCoroutine with the repository and both holders,
            // passing arg3 before arg2. It returns a CleanupAction for the caller to keep.
            case 12: {
                final CoroutineScope coroutineScope2 = (CoroutineScope)this.arg0;
                final AuthRepository authRepository = (AuthRepository)this.arg1;
                final ChannelHolder channelHolder4 = (ChannelHolder)this.arg3;
                final ChannelHolder channelHolder5 = (ChannelHolder)this.arg2;
                CoroutineLauncher.launch(coroutineScope2, null, null, new AuthCoroutine(authRepository, channelHolder4, channelHolder5, null, (byte)0), 3);
                return new CleanupAction((byte)0);
            }
            case 11: {
                final StateFlow stateFlow2 = (StateFlow)this.arg0;
                final NavBackStack navBackStack2 = (NavBackStack)this.arg1;
                final ExtendedContext extendedContext4 = (ExtendedContext)this.arg2;
                final ChannelHolder channelHolder6 = (ChannelHolder)this.arg3;
                final ListScope listScope4 = (ListScope)o;
                final List items = ((ItemsState)stateFlow2.getValue()).items;
                final ExceptionFactory keyFactory = new ExceptionFactory((byte)13);
                listScope4.items(items.size(), new MultiCaseFunction(keyFactory, items, (byte)27), new ContentTypeFunction(items, (byte)12), new Arrangement2(802480018, true, new LazyListItemRenderer(items, navBackStack2, channelHolder6, extendedContext4, (byte)5)));
                return instance;
            }
            // The values of map o are Boolean results, and granted becomes true if any of them is
            // true, so an empty map counts as not granted.
            case 9: {
                final long[] array = (long[])this.arg0;
                final boolean[] array2 = (boolean[])this.arg1;
                final Context context = (Context)this.arg2;
                final ChannelHolder channelHolder7 = (ChannelHolder)this.arg3;
                final Map map = (Map)o;
                final Iterable iterable = (Iterable)map.values();
                boolean granted = false;
                // The isEmpty check skips the iterator for an empty collection, and the loop stops
                // at the first true value.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if ((Boolean)iterator.next()) {
                            granted = true;
                            break;
                        }
                    }
                }
                boolean recent = false;
                // The answer counts as recent when less than 600 ms have passed since the time in
                // array[0]: a stored 10000 and a current 10400 give 400, which is recent.
                if (SystemClock.elapsedRealtime() - array[0] < 600L) {
                    recent = true;
                }
                // App settings open only when nothing was granted, the answer came within 600 ms,
                // array2[0] is false and TransitUtils still reports no location permission. Either
                // way, the callback currently held in channelHolder7 then receives granted.
                if (!granted && recent && !array2[0] && !TransitUtils.hasLocationPermission(context)) {
                    TransitUtils.openAppSettings(context);
                }
                ((SuspendFunction1)channelHolder7.getValue()).invoke(granted);
                return instance;
            }
            // Sums one measured row's sizes along the main axis. Vertical adds the low 32 bits of
            // each packed entry and any other orientation adds the high 32 bits, so an entry
            // packed as 100 high and 40 low adds 40 when vertical and 100 otherwise.
            case 7: {
                final List list4 = (List)this.arg0;
                final Counter counter = (Counter)this.arg1;
                final List list5 = (List)this.arg3;
                final ListLayoutInfo layoutInfo = (ListLayoutInfo)this.arg2;
                final SizesResult layoutResult = (SizesResult)o; // not the text LayoutResult: a measured row's packed sizes
                final PackedSizes sizes = layoutResult.sizes;
                int count;
                // With no sizes the count is 0, and a total of 0 is still appended.
                if (sizes != null) {
                    count = sizes.count();
                }
                else {
                    count = 0;
                }
                int i = 0;
                int total = 0;
                while (i < count) {
                    final Axis orientation = layoutInfo.orientation;
                    final PackedSizes sizes2 = layoutResult.sizes;
                    long packed;
                    if (orientation == Axis.Vertical) {
                        if (sizes2 != null) {
                            packed = sizes2.get(i);
                        }
                        else {
                            packed = 0L;
                        }
                        total += (int)(packed & 0xFFFFFFFFL);
                    }
                    else {
                        if (sizes2 != null) {
                            packed = sizes2.get(i);
                        }
                        else {
                            packed = 0L;
                        }
                        total += (int)(packed >> 32);
                    }
                    ++i;
                }
                // A null list4 skips recording the total, but the counter below still advances.
                if (list4 != null) {
                    list4.add(total);
                }
                // The counter grows by one per call until it equals list5.size(), then stays
                // there.
                if (counter.value != list5.size()) {
                    ++counter.value;
                }
                return instance;
            }
            // First launches an AdEventTracker in the ad repository's own scope and clears
            // channelHolder9. An org id then wins over the url: a non-null id pushes an OrgCard
            // and returns without looking at the url.
            case 5: {
                final AppContainer appContainer = (AppContainer)this.arg0;
                final NavBackStack navBackStack3 = (NavBackStack)this.arg1;
                final ChannelHolder channelHolder9 = (ChannelHolder)this.arg3;
                final Context context2 = (Context)this.arg2;
                final AdItem adItem = (AdItem)o;
                final DataRepository adRepository = appContainer.adRepository;
                CoroutineLauncher.launch(adRepository.scope, null, null, new AdEventTracker(adRepository, adItem, null, (byte)0), 3);
                channelHolder9.setValue(null);
                final AdOrg org = adItem.org;
                Long id;
                if (org != null) {
                    id = org.id;
                }
                else {
                    id = null;
                }
                if (id != null) {
                    navBackStack3.push(new OrgCard(id, null));
                    return instance;
                }
                final String url = adItem.url;
                if (url == null) {
                    return instance;
                }
                String s = url;
                if (!StringMatch.startsWith(url, "https://", false) && !StringMatch.startsWith(url, "http://", false)) {
                    s = null;
                }
                if (s != null) {
                    IntentLauncher.openUrl(context2, s);
                    return instance;
                }
                return instance;
            }
            // Reads one cursor row: column 15 supplies the name, with null replaced by an empty
            // string, and the helper builds a GeoCandidate from the row. A null result is dropped
            // and any other result is appended to list6.
            case 4: {
                final HashSet set = (HashSet)this.arg0;
                final Language language = (Language)this.arg1;
                final DirectoryDatabase directoryDatabase = (DirectoryDatabase)this.arg3;
                final ArrayList list6 = (ArrayList)this.arg2;
                final CursorReader cursorReader = (CursorReader)o;
                final String stringOrNull = cursorReader.getStringOrNull(15);
                String name;
                if (stringOrNull == null) {
                    name = "";
                }
                else {
                    name = stringOrNull;
                }
                final GeoCandidate record = AppHelpers.readRecordFromCursor(set, language, directoryDatabase, cursorReader, name, null, false);
                if (record != null) {
                    list6.add(record);
                    return instance;
                }
                return instance;
            }
            // Checks one cursor row against the names wanted for its database and id, and a null
            // id in column 0 ends the row. The key joins the database name and the id with a
            // colon, so a name poi and id 42 give poi:42, and a key with no name set is skipped.
            case 3: {
                final DirectoryDatabase directoryDatabase2 = (DirectoryDatabase)this.arg1;
                final HashMap hashMap = (HashMap)this.arg3;
                final List list7 = (List)this.arg0;
                final HashSet set2 = (HashSet)this.arg2;
                final CursorReader cursorReader2 = (CursorReader)o;
                final Long longOrNull = cursorReader2.getLongOrNull(0);
                if (longOrNull == null) {
                    return instance;
                }
                final long id2 = (long)longOrNull;
                final String dbName = directoryDatabase2.name;
                final StringBuilder sb = new StringBuilder();
                sb.append(dbName);
                sb.append(":");
                sb.append(id2);
                final String key = sb.toString();
                final Set names = (Set)hashMap.get(key);
                if (names == null) {
                    return instance;
                }
                // The title of the first candidate in list7 with the same id joins columns 1 to 4
                // as the strings to test. With no match, null is passed in the title's place.
                final Iterator iterator2 = ((Iterable)list7).iterator();
                GeoCandidate match = null;
                while (iterator2.hasNext()) {
                    final GeoCandidate candidate = (GeoCandidate)iterator2.next();
                    if (candidate.id == id2) {
                        match = candidate;
                        break;
                    }
                }
                String entryName = null;
                if (match != null) {
                    entryName = match.title;
                }
                final Iterable nonBlankSet = (Iterable)AppHelpers.toNonBlankSet(cursorReader2.getStringOrNull(1), cursorReader2.getStringOrNull(2), cursorReader2.getStringOrNull(3), cursorReader2.getStringOrNull(4), entryName);
                // If any of the non-blank strings is among the wanted names, the key is added to
                // set2 and the scan stops at that first hit. An empty set adds nothing.
                if (nonBlankSet instanceof Collection && ((Collection)nonBlankSet).isEmpty()) {
                    return instance;
                }
                final Iterator iterator3 = nonBlankSet.iterator();
                while (iterator3.hasNext()) {
                    if (names.contains((String)iterator3.next())) {
                        set2.add(key);
                        return instance;
                    }
                }
                return instance;
            }
            // Only an active repository registers. The callback is built before the ListenerGuard
            // exists, so it captures guardRef, which is filled once the guard is made. The same
            // guard is stored in stateHolder.current, guardRef and repository.listener, and a
            // DisposeAction is returned whether or not anything was registered.
            case 2: {
                final ListenerSource repository = (ListenerSource)this.arg0; // not Repository (an interface): the fields below
                final StateHolder stateHolder = (StateHolder)this.arg1;
                final Handler2 handler2 = (Handler2)this.arg3;
                final EventSource eventSource = (EventSource)this.arg2;
                if (repository.isActive()) {
                    final AccountStore accountStore = repository.accountStore;
                    final ResultHandler primaryHandler = repository.primaryHandler;
                    final ResultHandler secondaryHandler = repository.secondaryHandler;
                    final CursorState guardRef = new CursorState();
                    final CallbackLambda callback = new CallbackLambda(accountStore, primaryHandler, guardRef, (byte)5);
                    final HandlerRegistry registry = stateHolder.registry;
                    registry.register(handler2, eventSource, callback, secondaryHandler);
                    final ListenerGuard guard = new ListenerGuard(stateHolder, registry);
                    stateHolder.current.set(guard);
                    guardRef.value = guard;
                    repository.listener = guard;
                }
                return new DisposeAction(null, null, null, (byte)1); // the captures of its dispose are unknown (kind 2 is unbuilt)
            }
            // o is a byte count that is always added to the running total in mutableRef, while
            // mutableRef2 holds the last publish time. Bytes that arrive between publishes still
            // count, so a publish at 1201 after one at 1000 carries every byte since then. Each
            // publish is a copy of the DownloadState held in cursorState with the new total.
            case 1: {
                final LongRef mutableRef = (LongRef)this.arg0;
                final LongRef mutableRef2 = (LongRef)this.arg1;
                final DownloadProgress bundledPackManager = (DownloadProgress)this.arg3;
                final CursorState cursorState = (CursorState)this.arg2;
                final long longValue4 = (long)o;
                mutableRef.value += longValue4;
                final long currentTimeMillis = System.currentTimeMillis();
                // publish progress at most every 200 ms
                if (currentTimeMillis - mutableRef2.value > 200L) {
                    mutableRef2.value = currentTimeMillis;
                    final MutableOrgDetailsFlow mutableState = bundledPackManager.state;
                    final DownloadState updated = DownloadState.copy((DownloadState)cursorState.value, mutableRef.value, 0, 0L, 0L, false, 253);
                    mutableState.updateState(null, updated);
                }
                return instance;
            }
            // Follows the same item pattern as case 16: the count, the KeyLambda keys, the content
            // types and a renderer holding the view model, the holder and the context all read
            // list8.
            case 0: {
                final List list8 = (List)this.arg0;
                final ItemsViewModel rowActions = (ItemsViewModel)this.arg1; // ComposableContent 3 passes its ItemsViewModel here
                final ChannelHolder channelHolder10 = (ChannelHolder)this.arg3;
                final ExtendedContext extendedContext5 = (ExtendedContext)this.arg2;
                final ListScope listScope5 = (ListScope)o;
                final KeyLambda keyLambda3 = new KeyLambda((byte)0);
                listScope5.items(list8.size(), new MultiCaseFunction(keyLambda3, list8, (byte)7), new ContentTypeFunction(list8, (byte)3), new Arrangement2(802480018, true, new LazyListItemRenderer(list8, rowActions, channelHolder10, extendedContext5, (byte)2)));
                return instance;
            }
        }
    }
}
