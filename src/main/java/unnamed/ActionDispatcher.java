/*
 * A single SuspendFunction1 type serves many unrelated callbacks: the byte opcode fixed at
 * construction picks a branch in invoke, and each branch casts payload and the call argument obj
 * to the types it needs. Branches release resources, start a friends load, build CleanupRunnables,
 * filter host entries, look up items, write routing preferences and add entries to lists. Most
 * return UnitValue.INSTANCE, and some return a Boolean or a new object instead. Any opcode without
 * its own case, such as 0 or 2, falls to default and casts payload to OrgDetailViewModel.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import tm.takmyn.MainActivity;
import tm.takmyn.core.model.AdItem;
import kotlinx.coroutines.sync.Mutex;

public final class ActionDispatcher implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; a payload of the wrong type for its opcode fails there with a
     * ClassCastException.
     */
    public final byte opcode;
    public final Object payload;

    public ActionDispatcher(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    /**
     * Only payload and opcode are stored; extra is not kept in any field.
     */
    public ActionDispatcher(Object payload, Object extra, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.opcode;
        Object payload = this.payload;
        float f = 0.0f;
        switch (opcode) {
            // Releases only the first size elements, so for size 2 with an array of length 4,
            // indices 0 and 1 are released and slots 2 and 3 are left alone.
            case 1: {
                NodeArray nodeArray = (NodeArray) payload;
                Object[] items = nodeArray.elements;
                int size = nodeArray.size;
                for (int index = 0; index < size; index++) {
                    ((ResourceOwner) items[index]).release();
                }
                return UnitValue.INSTANCE;
            }
            // obj is a force flag. A load starts when forced or when the repository is not yet
            // loaded, so requested false with isLoaded true does nothing. The loading state is set
            // to true before the job is launched.
            case 3: {
                FriendsRepository repository = (FriendsRepository) payload;
                Boolean value = (Boolean) obj;
                boolean requested = value;
                if (requested || !repository.isLoaded()) {
                    repository._isLoading.updateState(null, Boolean.TRUE);
                    CoroutineLauncher.launch(repository.scopes.scope, null, null, new LoadFriendsJob(repository, requested, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 7:
                return new CleanupRunnable((SearchViewModel) payload, (byte) 9);
            case 8: {
                // true when the entry's value is neither the active host nor any listed host
                boolean result = false;
                HostSelector hostSelector = (HostSelector) payload;
                String content = (String) ((Map.Entry) obj).getValue();
                // Example: activeHost "a" and hosts [b, c]. Content "a" gives false at once, "c"
                // gives false in the loop, and "d" gives true. An empty host list with content
                // other than the active host gives true.
                if (!content.equals(hostSelector.activeHost)) {
                    List list = hostSelector.hosts;
                    result = true;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((HostEntry) it.next()).host.equals(content)) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(result);
            }
            case 11:
                // The Integer argument is unboxed, so a null obj throws a NullPointerException
                // before getItem is reached.
                return ((ItemProvider) payload).getItem((Integer) obj);
            case 13:
                return new CleanupRunnable((CallbackHolder) payload, (byte) 10);
            case 14:
                return new CleanupRunnable((RefreshScheduler) payload, (byte) 12);
            case 15:
                ((Integer) obj).intValue();
                // The index is read but not used; payload is returned for every index.
                return payload;
            case 16: {
                IndexedItems indexedItems = (IndexedItems) payload;
                int index = (Integer) obj;
                return indexedItems.lookup(indexedItems.source, index);
            }
            case 18: {
                ItemFilter filter = (ItemFilter) payload;
                // A null filter accepts every item.
                return Boolean.valueOf(filter != null ? filter.accepts(obj) : true);
            }
            case 19:
                // Builds the map search view model from the activity payload and the
                // CreationExtras argument.
                return new MapSearchViewModel(ContextHolder2.of((MainActivity) payload), SavedStateFactory.create((androidx.lifecycle.viewmodel.CreationExtras) obj));
            case 20: {
                AdItem adItem = (AdItem) payload;
                SheetScope sheetScope = (SheetScope) obj;
                // Label and title are joined with ": ", so label "Ad" and title "Sale" give "Ad:
                // Sale".
                SheetBuilders.setText(sheetScope, adItem.label + ": " + adItem.title);
                return UnitValue.INSTANCE;
            }
            case 21:
                ((Action1) payload).invoke((Float) obj);
                return UnitValue.INSTANCE;
            case 24:
                ((Mutex) payload).unlock(null);
                return UnitValue.INSTANCE;
            case 25: {
                SpeechReader speechReader = (SpeechReader) payload;
                androidx.datastore.preferences.core.MutablePreferences mapper = (androidx.datastore.preferences.core.MutablePreferences) obj;
                // The chosen reader's code is the voice RoutingOptionsLoader reads back (RoutingKeys.VOICE).
                mapper.set(RoutingKeys.VOICE, speechReader.code);
                return UnitValue.INSTANCE;
            }
            case 26: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) payload;
                androidx.datastore.preferences.core.MutablePreferences mapper2 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                // LinkedHashSet keeps insertion order, so values are joined with commas in the
                // order they were added; RoutingOptionsLoader splits RoutingKeys.AVOID on commas.
                mapper2.set(RoutingKeys.AVOID, ListUtils.joinToString(linkedHashSet, ",", null, null, null, 62));
                return UnitValue.INSTANCE;
            }
            case 27: {
                LocationRequest2 locationRequest2 = (LocationRequest2) payload;
                // Each invoke raises activeCount by one before returning a runnable bound to the
                // same request.
                locationRequest2.activeCount++;
                return new CleanupRunnable(locationRequest2, (byte) 14);
            }
            case 28:
                ((TickList) payload).add((DayEntry) obj);
                // Returns TRUE whatever the result of add.
                return Boolean.TRUE;
            default:
                return new CleanupRunnable((OrgDetailViewModel) payload, (byte) 15);
        }
    }
}
