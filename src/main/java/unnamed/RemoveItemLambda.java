package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Removes one row of a list field: the list without the row at index goes to onChange. */
public final class RemoveItemLambda implements Action2 {
    public final Callback3 onChange;
    public final List items;
    public final int index;

    public RemoveItemLambda(Callback3 onChange, List items, int index) {
        this.onChange = onChange;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ArrayList changed = new ArrayList(this.items);
        changed.remove(this.index);
        this.onChange.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
