/*
 * The stop screens' composable slots built from the strings alone (the first commit names this group LabelContent, a
 * name the icon-in-a-box lambda holds; the search sheet's two are its StringsContent kinds 27 and 28): kinds 2 and 27
 * the close button icon of the stop and search sheet headers (their onClick closes the sheet), kind 6 the review
 * text field's label, kind 28 the search field's placeholder.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class StopScreenLabels implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public StopScreenLabels(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (this.kind == 2 || this.kind == 27) {
                ContainerDrawer.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), this.strings.closeLabel(), null, 0L, composer, 0, 12);
            } else {
                String text = this.kind == 28 ? this.strings.searchHint() : this.strings.yourReview();
                Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131071);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
