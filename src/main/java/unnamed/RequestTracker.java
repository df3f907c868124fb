/*
 * Node that walks its ancestors under ArrivalFormatter.TRAVERSE_KEY on start and on each event,
 * passing a fresh visitor each time; onEvent's visitor carries the event.
 */
package unnamed;

public final class RequestTracker extends BaseNode implements ResultListener {

    public MultiCaseMapper resource;

    @Override
    public final void onStart() {
        StateFactory.visitAncestors(this, ArrivalFormatter.TRAVERSE_KEY, new MultiCaseMapper((byte) 9));
    }

    @Override
    public final void onEvent(SheetScope pointerEvent) {
        StateFactory.visitAncestors(this, ArrivalFormatter.TRAVERSE_KEY, new SheetScopeVisitor(pointerEvent, (byte) 0));
        this.resource.getClass();
    }
}
