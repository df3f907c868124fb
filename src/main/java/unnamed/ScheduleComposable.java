package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.ScheduleWindow;
import tm.takmyn.core.model.TransitRouteDetails;

/**
 * The line's timetable under its "Timetable" title (DispatchLambda case 14): the line's own schedule text, then a
 * line per service window that runs (its days, "Daily" for every day, its first and last departure and its interval:
 * formatTemplate), then the fare. kind 0 is the one built.
 */
public final class ScheduleComposable implements ComposableChild {
    public final TransitRouteDetails details;
    public final List visible;
    public final Clock3 host;
    public final byte kind;

    public ScheduleComposable(TransitRouteDetails details, List visible, Clock3 host, byte kind) {
        this.details = details;
        this.visible = visible;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int flags = (Integer) changedObject;
        if (!composer.R(flags & 1, (flags & 0x11) != 16)) {
            composer.U();
            return UnitValue.INSTANCE;
        }
        List<String> lines = new ArrayList<>();
        if (details.scheduleText != null && !Strings.isBlank(details.scheduleText)) {
            lines.add(details.scheduleText);
        }
        List dayNames = host.dayNames();
        for (Object item : visible) {
            ScheduleWindow window = (ScheduleWindow) item;
            // Days are numbered 1 (Monday) to 7; none listed, or all seven, is every day.
            List<String> days = new ArrayList<>();
            for (Object day : window.days) {
                int number = ((Number) day).intValue();
                if (number >= 1 && number <= dayNames.size()) {
                    days.add((String) dayNames.get(number - 1));
                }
            }
            String daysLabel = window.days.isEmpty() || window.days.size() >= 7 ? host.getNextLabel() : String.join(", ", days);
            lines.add(host.formatTemplate(DensityUtils.roundToInt(window.headwayMin), daysLabel, window.from, window.to));
        }
        // Only a positive fare is shown, as the lines list's rows show it.
        if (details.fare != null && details.fare > 0.0) {
            lines.add(host.getActionLabel() + ": " + host.formatValueWithUnit(details.fare, "TMT"));
        }
        AppUi.MessageText(String.join("\n", lines), null, null, composer, 0, 6);
        return UnitValue.INSTANCE;
    }
}
