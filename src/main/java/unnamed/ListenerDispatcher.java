/*
 * Callback over a DrawScope3 that runs two lists of items in turn with the scope's drawing flag
 * set to true, then clears the flag and reads the state value. Kind 0 treats the elements as
 * LazyListItem and calls placeChildren; every other kind treats them as DrawItem and calls draw.
 * Primary items always run before secondary ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerDispatcher implements Callback3 {
    public final byte kind;
    public final InstallFlag state;
    public final ArrayList primaryListeners;
    public final List secondaryListeners;

    /**
     * Only kind, state and the two lists are stored; both lists are kept by reference, so later
     * changes to them show up here.
     */
    public ListenerDispatcher(InstallFlag state, ArrayList arrayList, List list, boolean z, byte b) {
        this.kind = b;
        this.state = state;
        this.primaryListeners = arrayList;
        this.secondaryListeners = list;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object object) {
        byte b = this.kind;
        List list = this.secondaryListeners;
        ArrayList arrayList = this.primaryListeners;
        InstallFlag state = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        DrawScope3 drawScope = (DrawScope3) object;
        switch (b) {
            case 0:
                drawScope.drawing = true;
                // The size is read once before each loop, so items appended to a list while it
                // runs are not visited.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((LazyListItem) arrayList.get(i)).placeChildren(drawScope);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyListItem) list.get(i2)).placeChildren(drawScope);
                }
                drawScope.drawing = false;
                // The state value is read after drawing ends and the result is discarded.
                state.getValue();
                return unitValue;
            default:
                drawScope.drawing = true;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((DrawItem) arrayList.get(i3)).draw(drawScope);
                }
                int size4 = list.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((DrawItem) list.get(i4)).draw(drawScope);
                }
                drawScope.drawing = false;
                state.getValue();
                return unitValue;
        }
    }
}
