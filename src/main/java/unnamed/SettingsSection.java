package unnamed;

/** The section SectionComposables.j draws (CombinedFunction2 case 12 restarts it). */
public final class SettingsSection {
}
