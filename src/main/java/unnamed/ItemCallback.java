package unnamed;

/**
 * The one-line rows of the transit lists (DispatchLambda builds them as lazy list items): the
 * offline and saved-data notices, the empty texts, the section titles and the arrival-time note.
 * kind picks the row; host holds the strings of the current language.
 */
public final class ItemCallback implements ComposableChild {
    public final byte kind;
    public final Clock3 host;

    public ItemCallback(Clock3 host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int flags = (Integer) changedObject;
        // The scope is not read, so only the force bit and the composer's skipping decide.
        if (!composer.R(flags & 1, (flags & 0x11) != 16)) {
            composer.U();
            return UnitValue.INSTANCE;
        }
        switch (this.kind) {
            // Offline: the lists come from the downloaded map ("No connection - data from the
            // offline map, intervals are approximate").
            case 6:
            case 10:
                AppUi.MessageText(this.host.getPreviousLabel(), null, null, composer, 0, 6);
                break;
            // Saved data from an earlier load ("Offline - showing saved data").
            case 7:
            case 11:
                AppUi.MessageText(this.host.lineText(), null, null, composer, 0, 6);
                break;
            // The route list is empty ("No routes found").
            case 8:
                AppUi.MessageText(this.host.getLoadingMessage(), null, null, composer, 0, 6);
                break;
            // The route's schedule section ("Timetable").
            case 9:
                AppUi.sectionTitle(this.host.getConfirmLabel(), null, null, composer, 0, 6);
                break;
            // No route passes the stop's filter ("No routes serve this stop").
            case 12:
                AppUi.MessageText(this.host.getBackLabel(), null, null, composer, 0, 6);
                break;
            // Under the stop's routes once one shows arrivals ("Arrival times are estimated from
            // the service interval").
            case 13:
                AppUi.captionText(this.host.getFooterText(), null, null, composer, 0, 6);
                break;
            // The stop's routes section ("Routes at this stop").
            default:
                AppUi.sectionTitle(this.host.getErrorMessage(), null, null, composer, 0, 6);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
