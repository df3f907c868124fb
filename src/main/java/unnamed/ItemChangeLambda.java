package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The edit of one text row of a list field: the list with the row at index replaced by the new text goes to onChange. */
public final class ItemChangeLambda implements Callback3 {
    public final Callback3 onChange;
    public final List items;
    public final int index;
    public final byte kind;

    public ItemChangeLambda(Callback3 onChange, List items, int index, byte kind) {
        this.onChange = onChange;
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        ArrayList changed = new ArrayList(this.items);
        changed.set(this.index, text);
        this.onChange.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
