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

    public ScopeUpdateLambda(Object first, Callback3 onChange, int changed, byte kind) {
        this.first = first;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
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
            default:
                throw new IllegalStateException("restart block kind " + this.kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
