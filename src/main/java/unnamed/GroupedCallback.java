package unnamed;

/** The click of the link button of the categories card (kind 13, kind 15 here) and a rubric row (kind 16); that body's target isn't known from its callers. */
public final class GroupedCallback implements gk1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public GroupedCallback(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 16) {
            // The rubric row opens that rubric's search results, as DependencyBinding's rubric rows do.
            tm.takmyn.core.model.Rubric rubric = (tm.takmyn.core.model.Rubric) c;
            ((NavBackStack) b).navigate(new RubricItem(9, null, rubric.key, rubric.title));
            return kotlin.Unit.INSTANCE;
        }
        // Kind 15, the "Categories" link: it captures the screen's coroutine scope, the container and the loading flag
        // but no navigator, so where it leads isn't known.
        throw new UnsupportedOperationException("target of the categories card click");
    }
}
