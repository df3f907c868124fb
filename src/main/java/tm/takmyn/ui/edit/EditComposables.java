package tm.takmyn.ui.edit;

import unnamed.Composer;
import unnamed.EditSection;

/** The composable CombinedFunction2 case 2 restarts; its body is not known yet. */
public final class EditComposables {
    private EditComposables() {
    }

    public static void a(EditSection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("edit section content unknown");
    }
}
