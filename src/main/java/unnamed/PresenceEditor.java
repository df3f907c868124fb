package unnamed;

/** The presence editor a StopScreenContent kind hands its content; nothing of it is read there. */
public interface PresenceEditor {
}
