package unnamed;

import kotlinx.serialization.json.JsonElementKt;

import tm.takmyn.ui.edit.HoursEditUi;
import tm.takmyn.ui.edit.ReportForm;

/**
 * The edit report's buildJsonArray block, built with the captured form and a kind; the callers
 * use kind 10: the form's phones that normalize, in entry order, as JSON strings (blank or invalid
 * entries are left out, as the form's check allows).
 */
public final class PhoneCollector {
    public final Object captured;
    public final byte kind;

    public PhoneCollector(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    public final void collect(PhoneList list) {
        for (Object phone : ((ReportForm) this.captured).phones) {
            String normalized = HoursEditUi.normalizePhone((String) phone);
            if (normalized != null) {
                list.add(JsonElementKt.JsonPrimitive(normalized));
            }
        }
    }
}
