package unnamed;

/** The repository a StopScreenContent list kind hands its content; nothing of it is read there. */
public interface ItemsRepository {
}
