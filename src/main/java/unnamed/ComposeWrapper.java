package unnamed;

import java.util.ArrayList;
import tm.takmyn.ui.edit.DayDraft;
import tm.takmyn.ui.edit.HoursDraft;

/**
 * The hours editor's preset buttons (ContentLambda6 kind 2): each replaces the draft with one week and hands it to
 * the editor's onChange. Kind 1: the default week, Mon–Fri 09:00–18:00 and the weekend closed (the table's
 * weekdayHoursExample); kind 2: every day 09:00–21:00 (dailyHoursExample).
 */
public final class ComposeWrapper implements Action2 {
    public final Callback3 onChange;
    public final byte kind;

    public ComposeWrapper(Callback3 onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HoursDraft week;
        switch (kind) {
            case 1:
                // Mask 3: not around the clock, the default week.
                week = new HoursDraft(3, null);
                break;
            case 2: {
                ArrayList days = new ArrayList(7);
                for (int day = 0; day < 7; day++) {
                    days.add(new DayDraft(true, "09:00", "21:00", null, null));
                }
                week = new HoursDraft(days, false);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
        onChange.invoke(week);
        return UnitValue.INSTANCE;
    }
}
