package unnamed;

/** What WorkConstraintsTrackers / Dispatcher pass as the first value and TaskContinuation stage 4 logs; nothing reads a member yet. */
public interface Mappers {
}
