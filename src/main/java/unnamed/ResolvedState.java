package unnamed;

/**
 * What the car navigation screen shows for one navigation state (AppStrings.buildGuidance): a road
 * name in free drive, arrival, a plain message, or a maneuver step. NavigationScreen picks the template
 * part by the subclass.
 */
public abstract class ResolvedState {
}
