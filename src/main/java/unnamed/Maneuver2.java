package unnamed;

/**
 * One spoken instruction the voice guide queues (a turn, an arrival, a via point, a camera
 * alert); the formatters tell the kinds apart by their classes.
 */
public interface Maneuver2 {
}
