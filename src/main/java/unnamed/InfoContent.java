/*
 * Draws an org card's info section in Compose, top to bottom: a tappable hours card, then, while
 * it is expanded and some day has intervals, one row per day, then the address, each phone and
 * each link as list rows. The tap on the hours card flips a remembered expanded flag, which
 * recomposes and adds or drops the week rows. Phone and link taps go to IntentLauncher with the
 * Android context. backStack, buildingGeometry and kind are stored but invoke never reads them.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.Modifier;
import java.util.List;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.Phone;

/**
 * The org card's info section: the hours row (the open status and today's hours; a tap lists the week), the address,
 * one row per phone (a tap dials it) and one per link (a tap opens it), as plain list rows. buildingGeometry and kind
 * are not drawn.
 */
public final class InfoContent implements Function3 {
    public final OrgDetails details;
    public final Context androidContext;
    public final OpenStatus status;
    public final ExtendedContext context;
    public final NavBackStack backStack;
    public final String buildingGeometry;
    public final byte kind;

    public InfoContent(OrgDetails details, Context androidContext, OpenStatus status, ExtendedContext context, NavBackStack backStack, String buildingGeometry, byte kind) {
        this.details = details;
        this.androidContext = androidContext;
        this.status = status;
        this.context = context;
        this.backStack = backStack;
        this.buildingGeometry = buildingGeometry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        // Bit 1 forces a run; otherwise (bits & 0x11) == 16 means no input changed, so the
        // composer may skip to the group end.
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            // A status passed in wins; null falls back to the details' own open status.
            OpenStatus open = this.status != null ? this.status : this.details.openStatus;
            // The hours row (ComposeBlock kind 1): today's hours under the status; a tap shows the week under it.
            Hours hours = this.details.hours;
            List days = hours != null ? ArrivalFormatter.weeklySchedule(hours) : null;
            // False when hours is null or every day has empty intervals; the card still toggles
            // then, but no week rows appear.
            boolean withIntervals = days != null && days.stream().anyMatch(d -> !((DaySchedule) d).intervals.isEmpty());
            // EmptyMarker.EMPTY marks the first composition, so the flag is created false once and
            // then kept across recompositions.
            Object remembered = c.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = ChannelHolder.of(false);
                c.updateRememberedValue(remembered);
            }
            ChannelHolder expanded = (ChannelHolder) remembered;
            // getValue gives 1 for Monday up to 7 for Sunday, taken in DateTimes.zone rather than
            // the device zone.
            int today = DateTimes.now().withZoneSameInstant(DateTimes.zone).getDayOfWeek().getValue();
            AppUi.card(ClickModifiers.clickable(Modifier.Companion, true, null, null,
                    (Function0) () -> { expanded.setValue(!(Boolean) expanded.getValue()); return UnitValue.INSTANCE; }, 14),
                    (Function2) (rc, rch) -> new ComposeBlock(this.details.status, this.context, hours, days, withIntervals, open, today, expanded)
                            .invoke(Composer.of(rc), rch), c, 0, 0);
            if ((Boolean) expanded.getValue() && withIntervals) {
                for (Object item : days) {
                    DaySchedule day = (DaySchedule) item;
                    // A day without intervals shows the closed label; otherwise each pair reads
                    // "first–second", joined by ", ".
                    String intervals = day.intervals.isEmpty() ? this.context.closedLabel()
                            : Lists.joinToString(day.intervals, ", ", null, null, new IntervalLabel((byte) 2), 30);
                    // day.day counts from 1, so day 3 reads dayNames index 2.
                    AppUi.listItem(this.context.dayNames().get(day.day - 1) + ": " + intervals, null, null, null, null, null, 0, null, c, 0, 126);
                }
            }
            if (this.details.address != null) {
                AppUi.listItem(this.details.address, null, this.context.addressLabel(), null, null, null, 1, null, c, 0, 122);
            }
            for (Object item : this.details.phones) {
                Phone phone = (Phone) item;
                // A phone's own comment replaces the generic phone label when present.
                AppUi.listItem(phone.value, null, phone.comment != null ? phone.comment : this.context.phoneLabel(), null, null, null, 1,
                        (Action2) () -> { IntentLauncher.dialPhone(this.androidContext, phone.value); return UnitValue.INSTANCE; }, c, 0, 114);
            }
            for (Object item : this.details.links) {
                Link link = (Link) item;
                // A link without a title shows its raw value.
                AppUi.listItem(link.title != null ? link.title : link.value, null, this.context.websiteLabel(), null, null, null, 1,
                        (Action2) () -> { IntentLauncher.openUrl(this.androidContext, link.value); return UnitValue.INSTANCE; }, c, 0, 114);
            }
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
