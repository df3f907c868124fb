package unnamed;

/**
 * Single-method callback that receives a Mappers and an Event.
 */
public interface Dispatcher {
    void accept(Mappers mappers, Event event);
}
