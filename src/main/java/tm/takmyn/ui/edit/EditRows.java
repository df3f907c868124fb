package tm.takmyn.ui.edit;

import unnamed.AppUi;
import unnamed.Composer;
import unnamed.gk1;
import unnamed.ow1;
import unnamed.sl1;

/**
 * The edit screens' rows. IconActionRow (DetailsScreenContent kind 0 restarts it): an icon, a title over its value,
 * the whole row a tap target.
 */
public final class EditRows {
    private EditRows() {
    }

    public static final void IconActionRow(ow1 icon, String title, String value, gk1 onClick, sl1 composer, int changed) {
        AppUi.listItem(title, null, value, (kotlin.jvm.functions.Function2) (inner, flags) -> {
            AppUi.h(icon, 24.0f, null, 0L, Composer.real(inner), 0, 8);
            return kotlin.Unit.INSTANCE;
        }, null, null, 1, onClick, Composer.real(composer), 0, 0);
    }
}
