package unnamed;

/** A bottom sheet's resting position, the key of SettingsStore's offset map. */
public enum SensorKey {
    Half,
    Expanded
}
