/*
 * Turns a source object into a saved-state Bundle, and the kind byte chosen at construction
 * decides how: 0 reads a result registry, 1 copies a map of lists, 2 pushes fragments forward and
 * stops a lifecycle, 3 delegates to a holder, and any other value snapshots a route controller.
 * The source must have the type its kind expects, or saveState fails with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSourceImpl implements BundleSource {
    /**
     * Selects the branch in saveState, and nothing checks it against the type of source when the
     * object is built.
     */
    public final byte kind;
    public final Object source;

    public BundleSourceImpl(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // unnamed.BundleSource
    public final Bundle saveState() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                ComponentHost componentHost = (ComponentHost) obj;
                Bundle bundle = new Bundle();
                ResultRegistry registry = componentHost.resultRegistry;
                // getClass() here only forces a NullPointerException if the registry is null,
                // before anything is written to the Bundle.
                registry.getClass();
                // The request codes and the keys both come from views of the same map, so the two
                // lists share one iteration order. Position i in one list pairs with position i in
                // the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            case 1:
                Map map = ((MapSource) obj).asMap();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List type is copied
                    // into one, while an ArrayList value is stored as it is. Each value is assumed
                    // to hold Parcelables.
                    bundle2.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle2;
            case 2:
                FragmentHostActivity activity = (SignInHubActivity) obj;
                // Repeat until no fragment changes state any more
                while (FragmentHostActivity.markCreated(((FragmentHost) activity.fragments.host).manager)) {
                }
                activity.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                // This kind saves no data of its own, so an empty Bundle is returned after the
                // side effects above.
                return new Bundle();
            case 3:
                return ((BundleHolder) obj).toBundle();
            default:
                RouteController routeController = (RouteController) obj;
                // Flows are written first and providers second, and each provider saves its own
                // state into a nested Bundle. Both loops walk the copies made by
                // SystemUtils.copyOf, not the live maps.
                for (Map.Entry entry : (Set<Map.Entry>) SystemUtils.copyOf((LinkedHashMap) routeController.flows).entrySet()) {
                    routeController.set(((MutableOrgDetailsFlow) entry.getValue()).getValue(), (String) entry.getKey());
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) SystemUtils.copyOf((LinkedHashMap) routeController.providers).entrySet()) {
                    routeController.set(((BundleSource) entry2.getValue()).saveState(), (String) entry2.getKey());
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) routeController.values;
                Pair[] pairArr;
                // An empty values map gives an empty Pair array, so bundleOf receives no pairs.
                if (linkedHashMap.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList list = new ArrayList<>(linkedHashMap.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        list.add(new Pair(entry3.getKey(), entry3.getValue()));
                    }
                    pairArr = (Pair[]) list.toArray(new Pair[0]);
                }
                return ComposeUtils2.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
