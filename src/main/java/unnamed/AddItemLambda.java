package unnamed;

import java.util.List;

/** Adds an empty row to a list field (the editor allows five): DispatchLambda2's kind 25 gives onChange the longer list. */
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
        return new DispatchLambda2(this.onChange, this.items, this.kind).invoke();
    }
}
