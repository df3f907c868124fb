/*
 * Key-value store whose values live in a RouteController built from an initial StateMap or from an
 * empty map. get reads first from the controller's flow map and then from its plain value map. set
 * accepts only values that are instances of one of SavedStateTypes.ALLOWED_TYPES, emits them to
 * any flow registered for the key in flowsByKey, and stores them through the registry.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SavedStateHandle {
    public final LinkedHashMap flowsByKey = new LinkedHashMap();
    public final RouteController registry;

    public SavedStateHandle() {
        this.registry = new RouteController(AlignmentSpec.emptyMap);
    }

    public SavedStateHandle(StateMap initialState) {
        this.registry = new RouteController(initialState);
    }

    public final Object get(String str) {
        RouteController routeController = this.registry;
        LinkedHashMap values = (LinkedHashMap) routeController.context;
        LinkedHashMap flows = (LinkedHashMap) routeController.observers;
        try {
            MutableOrgDetailsFlow mutableStateFlow = (MutableOrgDetailsFlow) flows.get(str);
            // A flow holding null does not hide a stored value: the lookup falls through to the
            // plain value map.
            if (mutableStateFlow != null) {
                Object value = mutableStateFlow.getValue();
                if (value != null) {
                    return value;
                }
            }
            return values.get(str);
        } catch (ClassCastException e) {
            values.remove(str);
            ((LinkedHashMap) routeController.handlers).remove(str);
            flows.remove(str);
            return null;
        }
    }

    public final void set(String str, Serializable serializable) {
        ArrayList<?> arrayList = SavedStateTypes.ALLOWED_TYPES;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // Reaching the end of the list means no allowed type matched, so Function.fail is
            // called and nothing is emitted or stored.
            if (i >= size) {
                Function.fail("Can't put value with type ", serializable.getClass(), " into saved state");
                break;
            }
            // The first matching type ends the scan, and an existing flow for the key is updated
            // before the value is stored.
            if (((Class) arrayList.get(i++)).isInstance(serializable)) {
                Object flow = this.flowsByKey.get(str);
                MutableFlowState mutableStateFlow = flow instanceof MutableFlowState ? (MutableFlowState) flow : null;
                if (mutableStateFlow != null) {
                    mutableStateFlow.emit(serializable);
                }
                this.registry.putValue(serializable, str);
                return;
            }
        }
    }
}
