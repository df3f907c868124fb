package unnamed;

import java.util.ArrayList;

/** The offline maps screen's bulk button label (ComposableBody); shown only in selection mode, as ActionsClickHandler. */
public final class ActionsButtonContent implements ComposableChild {
    public ActionsButtonContent(ExtendedContext strings, ArrayList selected, InstallFlag dispatcher) {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("offline maps bulk button label: the list that selects packs is lost");
    }
}
