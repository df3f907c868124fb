package unnamed;

/** The value Dispatcher receives beside a Mappers and TaskContinuation stage 4 takes as receiver; TrimPathPainter extends it. */
public abstract class Event {
}
