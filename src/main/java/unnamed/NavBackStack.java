/*
 * Keeps the navigation back stack as a list of entries, each pairing a numeric id with a route,
 * and publishes it through a state flow. The stack is mirrored into a SavedStateHandle as route
 * JSON under "nav_stack" and as an id array under "navigator_stack_ids". The constructor rebuilds
 * the stack from those two keys. Changes made here go through setStack, which publishes, saves and
 * disposes removed entries. Route changes pass through navigateGuarded, so the onNavigate handler
 * can intercept guarded routes before the change runs.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class NavBackStack implements cy2 {

    public static final MapItemCodec Companion = new MapItemCodec();
    /**
     * Persists the stack so it survives process recreation.
     */
    public final SavedStateHandle savedState;
    /**
     * Optional handler given a guarded route and the action that performs the change; when null,
     * actions run at once.
     */
    public Function2 onNavigate;
    public final MutableOrgDetailsFlow stackFlow;
    public final Dispatcher2 stackReadOnly;
    /**
     * Id for the next created entry; restored as one past the largest saved id so new ids never
     * collide with restored ones.
     */
    public long nextId;

    public NavBackStack(SavedStateHandle handle) {
        this.savedState = handle;
        List list;
        String string = (String) handle.get("nav_stack");
        if (string == null) {
            list = CollectionUtils.listOf(createEntry(RootRoute.INSTANCE));
        } else {
            List tmp_list;
            Object obj;
            try {
                MapItemCodec codec = Companion;
                codec.getClass();
                obj = MapItemCodec.parseItems(string);
            } catch (Throwable th) {
                obj = new FailureResult2(th);
            }
            // A parse failure is treated like an empty saved list, which falls back to a lone root
            // entry.
            if (obj instanceof FailureResult2) {
                obj = null;
            }
            if ((tmp_list = (List) obj) != null) {
                list = tmp_list;
            } else {
                list = EmptyList.INSTANCE;
            }
            if (list.isEmpty()) {
                list = CollectionUtils.listOf(createEntry(RootRoute.INSTANCE));
            } else {
                ArrayList arrayList2 = new ArrayList();
                long[] storedIds = (long[]) handle.get("navigator_stack_ids");
                Long l = null;
                // Saved ids are reused only if there is exactly one per route. For example, three
                // routes with ids [4, 9, 2] restore those ids and set nextId to 10, while a length
                // mismatch gives every entry a fresh id.
                if (storedIds != null && storedIds.length == list.size()) {
                    Set uniqueIds;
                    if (storedIds.length == 0) {
                        uniqueIds = EmptyList2.INSTANCE;
                    } else if (storedIds.length == 1) {
                        uniqueIds = ArrayUtils.setOf(new Object[]{storedIds[0]});
                    } else {
                        uniqueIds = new LinkedHashSet(Collections2.mapCapacity(storedIds.length));
                        for (long id : storedIds) {
                            uniqueIds.add(id);
                        }
                    }
                    // stored ids are reused only when they are all distinct
                    if (uniqueIds.size() != storedIds.length) {
                        storedIds = null;
                    }
                } else {
                    storedIds = null;
                }
                // nextId is set before any entry is built, so freshly created entries, including a
                // prepended root, get ids above the restored ones.
                if (storedIds != null) {
                    if (!(storedIds.length == 0)) {
                        long longValue = storedIds[0];
                        int lastIndex = storedIds.length - 1;
                        if (1 <= lastIndex) {
                            int i = 1;
                            while (true) {
                                long j = storedIds[i];
                                if (longValue < j) {
                                    longValue = j;
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        l = longValue;
                    }
                    nextId = (l != null ? l.longValue() : -1L) + 1;
                }
                Iterator iterator = list.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int index = i + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ParsedLink cc = (ParsedLink) next;
                    arrayList2.add((storedIds != null ? new LocationRequest2(storedIds[i], cc) : createEntry(cc)));
                    i = index;
                }
                List entries = arrayList2;
                // The root entry is prepended when the restored list does not start with the root
                // route.
                if (!StringUtils.areEqual(ListUtils.firstOrNull(list), RootRoute.INSTANCE)) {
                    entries = ListUtils.plus(CollectionUtils.listOf(createEntry(RootRoute.INSTANCE)), arrayList2);
                }
                list = entries;
            }
        }
        MutableOrgDetailsFlow eventFlow = EventUtils.createFlow(list);
        stackFlow = eventFlow;
        stackReadOnly = FlowUtil.immediateStateResult(eventFlow);
    }

    /**
     * If the top route is not an UnknownLink, tries to pop back to the nearest entry accepted by
     * the kind-20 ExceptionFactory predicate, and pushes a new UnknownLink only when none matches.
     */
    public static final void ensureBaseEntry(NavBackStack navBackStack) {
        if (!(navBackStack.getCurrent().route instanceof UnknownLink) && !popLast(navBackStack, new ExceptionFactory((byte) 20))) {
            navBackStack.push(new UnknownLink(null));
        }
    }

    /**
     * Scans from the top down for the first entry whose route the callback accepts and cuts the
     * stack just above it; for example, [root, A, B, C] matching A becomes [root, A]. Returns
     * false and leaves the stack alone when nothing matches.
     */
    public static boolean popLast(NavBackStack navBackStack, Callback3 callback3) {
        navBackStack.getClass();
        List list = (List) navBackStack.stackFlow.getValue();
        int i = -1;
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            } else if (((Boolean) callback3.invoke(((LocationRequest2) listIterator.previous()).route)).booleanValue()) {
                // After previous(), nextIndex is the index of the entry just returned.
                i = listIterator.nextIndex();
                break;
            }
        }

        if (i < 0) {
            return false;
        }
        int y = i + 1;
        if (y < 1) {
            y = 1;
        }
        navBackStack.setStack(ListUtils.take(list, y));
        return true;
    }

    public final LocationRequest2 createEntry(ParsedLink route) {
        // Post-increment hands out the current id and advances the counter.
        return new LocationRequest2(this.nextId++, route);
    }

    public final void setStack(List list) {
        // Captured before the update so removed entries can be found afterwards.
        List<LocationRequest2> previousEntries = (List<LocationRequest2>) stackFlow.getValue();
        stackFlow.updateState(null, list);
        SavedStateHandle savedStateHandle = savedState;
        // Saving failures are swallowed, so the published stack changes even if persisting it
        // fails.
        try {
            MapItemCodec companion = Companion;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
            for (Iterator it = list.iterator(); it.hasNext();) {
                arrayList.add(((LocationRequest2) it.next()).route);
            }
            companion.getClass();
            savedStateHandle.set("nav_stack", MapItemCodec.itemsToJson(arrayList));
            List arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
            for (Iterator it2 = list.iterator(); it2.hasNext();) {
                arrayList2.add(Long.valueOf(((LocationRequest2) it2.next()).id));
            }
            long[] ids = new long[arrayList2.size()];
            int i = 0;
            for (Iterator it3 = arrayList2.iterator(); it3.hasNext();) {
                ids[i] = ((Number) it3.next()).longValue();
                i++;
            }
            savedStateHandle.set("navigator_stack_ids", ids);
        } catch (Throwable th) {
        }
        Set set = ListUtils.toSet(list);
        ArrayList arrayList3 = new ArrayList();
        // Entries present before but absent now are the removed ones, matched by LocationRequest2
        // equality.
        for (Object obj3 : previousEntries) {
            if (!set.contains((LocationRequest2) obj3)) {
                arrayList3.add(obj3);
            }
        }
        Iterator arrayList3Iterator = arrayList3.iterator();
        while (true) {
            LocationRequest2 obj4;
            do {
                if (!arrayList3Iterator.hasNext()) {
                    return;
                }
                obj4 = (LocationRequest2) arrayList3Iterator.next();
                // Each removed entry is marked disposed, but its onDispose runs here only when its
                // activeCount is zero or less; otherwise onDispose is not run here.
                obj4.disposed = true;
            } while (obj4.activeCount > 0);
            obj4.onDispose.run();
        }
    }

    public final void navigate(ParsedLink route) {
        // Does nothing when the route equals the current one; a move from an exclusive route to an
        // exclusive route uses the kind-0 ListUpdater, and anything else is pushed.
        if (!StringUtils.areEqual(getCurrent().route, route)) {
            if (getCurrent().route.isExclusive() && route.isExclusive()) {
                this.navigateGuarded(route, new ListUpdater(this, route, (byte) 0));
            } else {
                push(route);
            }
        }
    }

    public final void push(ParsedLink route) {
        if (!StringUtils.areEqual(getCurrent().route, route)) {
            this.navigateGuarded(route, new ListUpdater(this, route, (byte) 1));
        }
    }

    public final void navigateGuarded(ParsedLink route, kotlin.jvm.functions.Function0 action) {
        Function2 function2 = onNavigate;
        // Only a non-null guarded route with a handler set goes to onNavigate along with the
        // action; every other case, including a null route, runs the action immediately.
        if (route != null && function2 != null && CompatUtils.isGuarded(route)) {
            function2.invoke(route, action);
        } else {
            action.invoke();
        }
    }

    public final LocationRequest2 getCurrent() {
        // Takes the last entry as current, so callers rely on the stack being non-empty.
        return (LocationRequest2) ListUtils.last((List) stackFlow.getValue());
    }

    public final void checkTransition(NavigationTab ay) {
        List value = (List) this.stackFlow.getValue();
        // Each tab ordinal has an expected shape, [root] for 0 and [root, tab route] for 1 to 4;
        // the stack is replaced only when it does not already match.
        switch (ay.ordinal()) {
            case 0: {
                if (value.size() != 1 || !StringUtils.areEqual(((LocationRequest2) value.get(0)).route, RootRoute.INSTANCE)) {
                    replaceAll();
                }
                return;
            }
            case 1: {
                if (value.size() != 2 || !StringUtils.areEqual(((LocationRequest2) value.get(0)).route, RootRoute.INSTANCE)
                        || !(((LocationRequest2) value.get(1)).route instanceof RoutePlanner)) {
                    replaceAll(new RoutePlanner(null, null, 15));
                }
                return;
            }
            case 2: {
                if (value.size() != 2 || !StringUtils.areEqual(((LocationRequest2) value.get(0)).route, RootRoute.INSTANCE)
                        || !StringUtils.areEqual(((LocationRequest2) value.get(1)).route, FriendsItem.INSTANCE)) {
                    replaceAll(FriendsItem.INSTANCE);
                }
                return;
            }
            case 3: {
                if (value.size() != 2 || !StringUtils.areEqual(((LocationRequest2) value.get(0)).route, RootRoute.INSTANCE)
                        || !StringUtils.areEqual(((LocationRequest2) value.get(1)).route, Favorites.INSTANCE)) {
                    replaceAll(Favorites.INSTANCE);
                }
                return;
            }
            case 4: {
                if (value.size() != 2 || !StringUtils.areEqual(((LocationRequest2) value.get(0)).route, RootRoute.INSTANCE)
                        || !StringUtils.areEqual(((LocationRequest2) value.get(1)).route, ProfileConfig.INSTANCE)) {
                    replaceAll(ProfileConfig.INSTANCE);
                }
                return;
            }
            default:
                AssertionsKt.noWhenBranchMatched();
        }
    }

    public final void removeTransient() {
        List value = (List) stackFlow.getValue();
        List arrayList = new ArrayList();
        // Drops every UnknownLink entry, calls setStack only if something was removed, and
        // substitutes a fresh root entry when nothing is left.
        for (Object next : value) {
            if (!(((LocationRequest2) next).route instanceof UnknownLink)) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() != value.size()) {
            if (arrayList.isEmpty()) {
                arrayList = CollectionUtils.listOf(createEntry(RootRoute.INSTANCE));
            }
            setStack(arrayList);
        }
    }

    public final void popToRoot() {
        List value = (List) stackFlow.getValue();
        // Removes only the top entry and never the last remaining one; for example, [root, A, B]
        // becomes [root, A].
        if (value.size() > 1) {
            setStack(ListUtils.dropLast(value, 1));
        }
    }

    public final void replaceAll(ParsedLink... routes) {
        Action2 replaceAllAction = new DispatchTask(this, routes, (byte) 22);
        // Searching from the end means that with routes [A, G1, B, G2], where both G entries are
        // guarded, G2 is passed to the guard; with no guarded route, null is passed and the action
        // runs directly.
        int d = routes.length - 1;
        ParsedLink obj = null;
        // the last route that needs the navigation guard, if any
        if (d >= 0) {
            while (true) {
                int index = d - 1;
                if (CompatUtils.isGuarded(routes[d])) {
                    obj = routes[d];
                    break;
                }
                if (index < 0) {
                    break;
                }
                d = index;
            }
        }

        navigateGuarded(obj, replaceAllAction);
    }

    // DispatchTask2 kind 17 closes the pick-point screen under this name once its result is published.
    public final void finish() {
        popToRoot();
    }
}
