package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.constraints.ActionsConstraints;

import java.util.List;

// Stands for androidx.car.app.model.constraints.ActionsConstraints under an invented name: the action lists
// the car templates accept in their header, action strip and map action strip. validate (a) is the
// library's validateOrThrow.
public final class SettingsBuilder {
    public static final SettingsBuilder HEADER = new SettingsBuilder(ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER);
    public static final SettingsBuilder NAVIGATION = new SettingsBuilder(ActionsConstraints.ACTIONS_CONSTRAINTS_NAVIGATION);
    public static final SettingsBuilder MAP = new SettingsBuilder(ActionsConstraints.ACTIONS_CONSTRAINTS_MAP);
    public static final SettingsBuilder NAVIGATION_MAP = MAP;

    public final ActionsConstraints constraints;

    public SettingsBuilder(ActionsConstraints constraints) {
        this.constraints = constraints;
    }

    public final void validate(List<Action> actions) {
        this.constraints.validateOrThrow(actions);
    }

    public final void a(List<Action> actions) {
        validate(actions);
    }

    // The same lists under the names the route preview screen reads: a message's body actions, the header
    // action, the map template's action strip and the map action strip.
    public static final SettingsBuilder MESSAGE_ACTIONS = new SettingsBuilder(ActionsConstraints.ACTIONS_CONSTRAINTS_BODY_WITH_PRIMARY_ACTION);
    public static final SettingsBuilder HEADER_ACTIONS = HEADER;
    public static final SettingsBuilder ACTION_STRIP = NAVIGATION;
    public static final SettingsBuilder MAP_ACTION_STRIP = MAP;
}
