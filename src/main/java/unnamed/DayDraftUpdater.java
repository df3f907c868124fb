/*
 * Handles one edit to a single day of an hours draft, with the kind of edit chosen by variant, and
 * passes the rebuilt HoursDraft to the callback. Variant 0 sets the day's enabled flag by
 * rebuilding the days list itself, while the other variants go through HoursEditUi.updateDay with
 * a copied DayDraft. Time edits parse strings to minutes with fallback values. When both ends of a
 * range would coincide, they move the other end, and when a new day range makes an existing break
 * invalid, they suggest a new break. Every invocation returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

import tm.takmyn.ui.edit.DayDraft;
import tm.takmyn.ui.edit.HoursDraft;
import tm.takmyn.ui.edit.HoursEditUi;

public final class DayDraftUpdater implements SuspendFunction1 {
    // Selects which field of the day draft this handler edits.
    public final byte variant;
    /**
     * Receives the rebuilt HoursDraft after each edit.
     */
    public final Callback3 callback;
    public final HoursDraft hours;
    /**
     * Position of draft within hours.days; case 0 overwrites that element, so it must be a valid
     * index of that list.
     */
    public final int index;
    public final DayDraft draft;

    /**
     * Builds a variant 0 handler; the second constructor takes the variant explicitly.
     */
    public DayDraftUpdater(Callback3 suspendFunction1, HoursDraft hoursDraft, int i, DayDraft dayDraft) {
        this.variant = 0;
        this.callback = suspendFunction1;
        this.hours = hoursDraft;
        this.index = i;
        this.draft = dayDraft;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        String str;
        int i = this.index;
        Callback3 suspendFunction1 = this.callback;
        Unit2 unit2 = Unit2.INSTANCE;
        HoursDraft hours = this.hours;
        switch (this.variant) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                // Replaces element i of a mutable list built from hours.days, then hands a new
                // HoursDraft built from that list straight to the callback instead of going
                // through updateDay.
                ArrayList mutableListOf = ListUtils.toMutableListOf(hours.days);
                mutableListOf.set(i, DayDraft.copy(this.draft, enabled, null, null, null, null, 30));
                suspendFunction1.accept(HoursDraft.copy(hours, false, mutableListOf, 1));
                return unit2;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DayDraft dayDraft = this.draft;
                // When switched on, the break is seeded by suggestTimeRange over the day's from
                // and to, and the pair's first and second become the break start and end.
                if (booleanValue) {
                    Pair suggestTimeRange = HoursEditUi.suggestTimeRange(dayDraft.from, dayDraft.to);
                    String str2 = (String) suggestTimeRange.first;
                    HoursEditUi.updateDay(suspendFunction1, hours, i, DayDraft.copy(dayDraft, false, null, null, str2, (String) suggestTimeRange.second, 7));
                } else {
                    HoursEditUi.updateDay(suspendFunction1, hours, i, DayDraft.copy(dayDraft, false, null, null, null, null, 7));
                }
                return unit2;
            case 2:
                String str3 = this.draft.breakTo;
                obj.getClass();
                String str4 = (String) obj;
                Integer parseTimeToMinutes = HoursEditUi.parseTimeToMinutes(str4);
                // An unparseable new start falls back to 780 and an unparseable current break end
                // to 840, and only the end is taken modulo 1440. Example: start 720 and end 720
                // are equal, so the end becomes formatMinutes(750).
                int intValue = parseTimeToMinutes != null ? parseTimeToMinutes.intValue() : 780;
                Integer parseTimeToMinutes2 = HoursEditUi.parseTimeToMinutes(str3);
                int intValue2 = (parseTimeToMinutes2 != null ? parseTimeToMinutes2.intValue() : 840) % 1440;
                if (intValue == intValue2) {
                    str3 = HoursEditUi.formatMinutes(intValue + 30);
                }
                HoursEditUi.updateDay(suspendFunction1, hours, i, DayDraft.copy(this.draft, false, null, null, str4, str3, 7));
                return unit2;
            case 3:
                obj.getClass();
                String str5 = (String) obj;
                Integer parseTimeToMinutes3 = HoursEditUi.parseTimeToMinutes(this.draft.breakFrom);
                int intValue3 = parseTimeToMinutes3 != null ? parseTimeToMinutes3.intValue() : 780;
                Integer parseTimeToMinutes4 = HoursEditUi.parseTimeToMinutes(str5);
                int intValue4 = (parseTimeToMinutes4 != null ? parseTimeToMinutes4.intValue() : 840) % 1440;
                String str6 = this.draft.breakFrom;
                // Mirrors the break-start edit: a new end equal to the break start pulls the start
                // 30 minutes earlier, so an end of 720 gives a start of formatMinutes(690).
                if (intValue4 == intValue3) {
                    str6 = HoursEditUi.formatMinutes(intValue4 - 30);
                }
                HoursEditUi.updateDay(suspendFunction1, hours, i, DayDraft.copy(this.draft, false, null, null, str6, str5, 7));
                return unit2;
            case 4:
                obj.getClass();
                String str7 = (String) obj;
                String str8 = this.draft.to;
                Integer parseTimeToMinutes5 = HoursEditUi.parseTimeToMinutes(str7);
                int intValue5 = parseTimeToMinutes5 != null ? parseTimeToMinutes5.intValue() : 540;
                Integer parseTimeToMinutes6 = HoursEditUi.parseTimeToMinutes(str8);
                // The fallbacks are 540 for the start and 1080 for the day end. If the new start
                // matches the end, the end moves an hour later and is normalized, so 600 gives
                // normalizeEndTime(formatMinutes(660)).
                if (intValue5 == (parseTimeToMinutes6 != null ? parseTimeToMinutes6.intValue() : 1080)) {
                    str8 = HoursEditUi.normalizeEndTime(HoursEditUi.formatMinutes(intValue5 + 60));
                }
                DayDraft copy = DayDraft.copy(this.draft, false, str7, str8, null, null, 25);
                // After the range changes, an existing break that isBreakValid rejects is replaced
                // with a fresh suggestion for the new from and to; if breakFrom is null, this step
                // is skipped.
                if (copy.breakFrom != null && !copy.isBreakValid()) {
                    Pair suggestTimeRange2 = HoursEditUi.suggestTimeRange(copy.from, copy.to);
                    String str9 = (String) suggestTimeRange2.first;
                    copy = DayDraft.copy(copy, false, null, null, str9, (String) suggestTimeRange2.second, 7);
                }
                HoursEditUi.updateDay(suspendFunction1, hours, i, copy);
                return unit2;
            default:
                obj.getClass();
                // The new end is normalized before parsing, so the comparison and the stored value
                // use the same string.
                String normalizeEndTime = HoursEditUi.normalizeEndTime((String) obj);
                String str10 = this.draft.from;
                Integer parseTimeToMinutes7 = HoursEditUi.parseTimeToMinutes(str10);
                int intValue6 = parseTimeToMinutes7 != null ? parseTimeToMinutes7.intValue() : 540;
                Integer parseTimeToMinutes8 = HoursEditUi.parseTimeToMinutes(normalizeEndTime);
                int intValue7 = parseTimeToMinutes8 != null ? parseTimeToMinutes8.intValue() : 1080;
                // The end is taken modulo 1440 before an hour is subtracted, so an end of 600
                // equal to a start of 600 gives a start of formatMinutes(540).
                if (intValue7 == intValue6) {
                    str = HoursEditUi.formatMinutes((intValue7 % 1440) - 60);
                } else {
                    str = str10;
                }
                DayDraft copy2 = DayDraft.copy(this.draft, false, str, normalizeEndTime, null, null, 25);
                // Same break check as the start-time edit, now run against the new end.
                if (copy2.breakFrom != null && !copy2.isBreakValid()) {
                    Pair suggestTimeRange3 = HoursEditUi.suggestTimeRange(copy2.from, copy2.to);
                    String str11 = (String) suggestTimeRange3.first;
                    copy2 = DayDraft.copy(copy2, false, null, null, str11, (String) suggestTimeRange3.second, 7);
                }
                HoursEditUi.updateDay(suspendFunction1, hours, i, copy2);
                return unit2;
        }
    }

    public DayDraftUpdater(DayDraft dayDraft, Callback3 suspendFunction1, HoursDraft hoursDraft, int i, byte b) {
        this.variant = b;
        this.draft = dayDraft;
        this.callback = suspendFunction1;
        this.hours = hoursDraft;
        this.index = i;
    }
}
