package unnamed;

/** The list selection a StopScreenContent kind hands its content; nothing of it is read there. */
public interface ListSelection {
}
