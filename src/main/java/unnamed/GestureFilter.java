/*
 * A contract for a pointer filter: it answers whether a pointer can drag or can be handled, and it
 * creates filter state from WorkConstraints.
 */
package unnamed;

public interface GestureFilter {
    boolean canDrag(Mappers pointerProperties);

    boolean canHandle(Mappers pointerProperties);

    FilterState createState(WorkConstraints cancellationSignal);
}
