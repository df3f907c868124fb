package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Adds an empty row to a list field (the editor allows five): the longer list goes to onChange. */
public final class AddItemLambda implements Action2 {
    public final Callback3 onChange;
    public final List items;
    public final byte kind;

    public AddItemLambda(Callback3 onChange, List items, byte kind) {
        this.onChange = onChange;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList changed = new ArrayList(this.items);
        changed.add("");
        this.onChange.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
