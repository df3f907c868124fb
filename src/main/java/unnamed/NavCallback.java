package unnamed;

import tm.takmyn.ui.edit.ReportForm;

/**
 * The report form's "choose on map" (EditScreenLambda kind 0 hands byte 26 to TopBarScope.ProblemDetailsForm): the
 * argument is the picker's title; the pick opens at the form's point, else the reported object's own. The picked point
 * comes back as the "report-point" message (SuspendActionHandler kind 20).
 */
public final class NavCallback implements ik1 {
    public final cy2 backStack;
    public final ReportError report;
    public final cu2 form;
    public final byte kind;

    public NavCallback(cy2 backStack, ReportError report, cu2 form, byte kind) {
        this.backStack = backStack;
        this.report = report;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public final Object e(Object title) {
        GeoPoint point = ((ReportForm) form.getValue()).point;
        LatLng2 initial = point != null ? new LatLng2(point.lat, point.lon) : report.point;
        ((NavBackStack) backStack).push(new PickPoint("report-point", (String) title, initial));
        return UnitValue.INSTANCE;
    }
}
