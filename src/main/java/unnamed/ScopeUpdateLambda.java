package unnamed;

import java.util.List;

import tm.takmyn.ui.edit.HoursDraft;
import tm.takmyn.ui.edit.HoursEditUi;

/**
 * Restart blocks of the hours editor's composables: when Compose restarts the group, the composable runs again
 * with its arguments and the changed flags marked as forced. Kind 15 is editHours, 16 showItemList.
 */
public final class ScopeUpdateLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Callback3 onChange;
    public final int changed;
    public final byte kind;
    /** The strings kinds 18 and 24 label with (ComposableScreenLambda's presence button and night-mode chips). */
    public final ExtendedContext strings;

    public ScopeUpdateLambda(Object first, Callback3 onChange, int changed, byte kind) {
        this.first = first;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
        this.strings = null;
    }

    /** Content lambdas (composer, changed) that show a label for first: kind 18 a FriendPresence, 24 a SectionList. */
    public ScopeUpdateLambda(Object first, ExtendedContext strings, byte kind) {
        this.first = first;
        this.onChange = null;
        this.changed = 0;
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ChangedFlags.update(this.changed | 1);
        switch (this.kind) {
            case 15:
                HoursEditUi.editHours((HoursDraft) this.first, this.onChange, (Composer) composer, flags);
                break;
            case 16:
                HoursEditUi.showItemList((List) this.first, this.onChange, (Composer) composer, flags);
                break;
            case 18: {
                // The friend's own status: emoji and text once set, else the "choose status" prompt.
                tm.takmyn.core.model.FriendPresence presence = (tm.takmyn.core.model.FriendPresence) this.first;
                String label = presence == null || presence.text == null ? this.strings.presenceTitle()
                        : (presence.emoji == null ? presence.text : presence.emoji + " " + presence.text);
                Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            }
            case 24: {
                // The night-mode chip's label: by time of day, never (light), always (dark).
                SectionList mode = (SectionList) this.first;
                String label = mode == SectionList.AUTO ? this.strings.modeAutoLabel()
                        : mode == SectionList.NEVER ? this.strings.modeNeverLabel() : this.strings.modeAlwaysLabel();
                Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            }
            default:
                throw new IllegalStateException("restart block kind " + this.kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
