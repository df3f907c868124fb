package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The list holds log entries or connection callbacks, depending on the constructor.
 * buildNetworkRequest casts every element to ConnectionCallback, so it only works on a monitor
 * built from a TrackerSet.
 */
public final class ConnectionMonitor {
    public final ArrayList callbacks;
    public ConnectionMonitor() {
        ArrayList list = new ArrayList();
        this.callbacks = list;
    }
    public ConnectionMonitor(TrackerSet trackers) {
        trackers.getClass();
        String tag = WorkConstraintsTrackers.TAG;
        NetworkSource networkSource = (NetworkSource) trackers.state;
        PlatformHolder observers = (PlatformHolder) trackers.observers;
        ConnectionFilter firstFilter = new ConnectionFilter(networkSource, (byte) 0);
        CallbackFactory handlers = (CallbackFactory) trackers.handlers;
        ConnectionFilter secondFilter = new ConnectionFilter(handlers, (byte) 1);
        NetworkSource cache = (NetworkSource) trackers.cache;
        // These three filters come first on every API level; the version-specific callbacks are
        // appended after them.
        ArrayList list = CollectionUtils.arrayListOf(new ConnectionCallback[]{firstFilter, secondFilter, new ConnectionFilter(cache, (byte) 4)});
        // From API 28, a single ConnectivityManager callback replaces the four observer-based ones
        // used on older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = ((Context) trackers.context).getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            list.add(new ConnectivityCallback(manager));
        } else {
            list.addAll(CollectionUtils.of(new BaseConnectionCallback[]{new ConnectionFilter(Objects.requireNonNull(observers), (byte) 2), new ConnectionFilter(observers, (byte) 3), new ConnectionGuard(observers), new MeteredNetworkController(observers)}));
        }
        this.callbacks = list;
    }
    public static void logWithTag(ConnectionMonitor monitor, String str, String str2, int flags) {
        // Bit 4 in flags drops str2, passing null in its place.
        Logger3.addEntry((flags & 4) != 0 ? null : str2, str, " ", 16, monitor.callbacks);
    }
    public void applyPrefix(String prefix, List items) {
        items.getClass();
        Iterator iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int i1 = i + 1;
            // i turns negative only after more than Integer.MAX_VALUE items, which is reported as
            // an index overflow.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            VoiceInstruction entry = (VoiceInstruction) obj;
            // only the first entry is rebuilt with the given text
            if (i == 0) {
                String name = entry.text;
                String value = entry.value;
                boolean marked = entry.required;
                boolean enabled = entry.optional;
                // A null value in the first entry throws here, before that entry is added.
                value.getClass();
                entry = new VoiceInstruction(name, value, prefix, marked, enabled);
            }
            this.callbacks.add(entry);
            i = i1;
        }
    }

    public void addPair(String a, String b) {
        Logger3.addEntry(a, b, ", ", 8, this.callbacks);
    }

    public void addTriple(String prefix, String middle, String suffix) {
        // A null middle throws before the entry is added.
        middle.getClass();
        Logger3.addEntry(prefix, middle, suffix, 24, this.callbacks);
    }

    public Flow buildNetworkRequest(final Mappers mappers) {
        mappers.getClass();
        final ArrayList list = new ArrayList<>();
        final ArrayList callbacks = this.callbacks;
        final int size = callbacks.size();
        int i = 0;
        while (i < size) {
            final Object next = callbacks.get(i);
            i++;
            // Only callbacks that accept these mappers contribute. Each yields one state flow, and
            // the flows are combined in list order.
            if (((ConnectionCallback) next).canDrag(mappers)) {
                list.add(next);
            }
        }
        final ArrayList collection = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        final int size1 = list.size();
        int i1 = 0;
        while (i1 < size1) {
            final Object next = list.get(i1);
            i1++;
            collection.add(((ConnectionCallback) next).createState(mappers.state));
        }
        final Flow[] flows = (Flow[]) ListUtils.toList(collection).toArray(new Flow[0]);
        return ComposeUtils2.combine(new FlowArray(flows, (byte) 7));
    }
}
