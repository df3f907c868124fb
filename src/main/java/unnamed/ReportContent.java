/*
 * The org card's last rows: "report an error" opens the error report for this org (as the building card does for
 * its building, with the org itself as the report's starting data); "I'm the owner" opens the same form in owner
 * mode, the business claim (ActionTask kind 9 sends it to v1/orgs/{id}/claim).
 */
package unnamed;

import tm.takmyn.core.model.OrgDetails;

public final class ReportContent implements Function2 {
    public final NavBackStack backStack;
    public final OrgDetails details;
    public final ExtendedContext owner;
    public final byte kind;

    public ReportContent(NavBackStack backStack, OrgDetails details, ExtendedContext owner, byte kind) {
        this.backStack = backStack;
        this.details = details;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            OrgDetails org = this.details;
            NavBackStack stack = this.backStack;
            ExtendedContext strings = this.owner;
            kotlin.jvm.functions.Function0 onClick = () -> {
                stack.push(new ReportError("org", Long.valueOf(org.id), org.name, new LatLng2(org.lat, org.lon), org, 0));
                return UnitValue.INSTANCE;
            };
            kotlin.jvm.functions.Function0 onOwner = () -> {
                stack.push(new ReportError("org", Long.valueOf(org.id), org.name, new LatLng2(org.lat, org.lon), true, org));
                return UnitValue.INSTANCE;
            };
            kotlin.jvm.functions.Function2 rows = (c, ch) -> {
                CommonComponents.actionRow(strings.reportAnError(), null, null, null, null, null, 0, onClick, c, 0, 0);
                CommonComponents.actionRow(strings.imTheOwnerButton(), null, null, null, null, null, 0, onOwner, c, 0, 0);
                return UnitValue.INSTANCE;
            };
            AppUi.column(androidx.compose.ui.Modifier.Companion, rows, Composer.real(composer));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
