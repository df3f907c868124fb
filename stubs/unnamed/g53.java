package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

// A shrunk R8-merged class. Held here: the DisposableHandle that runs a block when disposed
// (the frame clock's awaiter removal in RouteController.kt).
public final class g53 implements DisposableHandle {
    private final Function0 block;

    public g53(Function0 block) {
        this.block = block;
    }

    @Override
    public final void dispose() {
        this.block.invoke();
    }
}
