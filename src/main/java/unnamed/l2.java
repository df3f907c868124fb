package unnamed;

/**
 * Lambda group (3 captures + byte). Kind 29: the avoid-option chip list of RouteComposables2.RouteDetails; kind 19 is RouteSearchLayouts' (not in the build yet).
 */
public final class l2 implements ik1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public l2(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object e(Object p1) {
        if (kind != 29) {
            throw new UnsupportedOperationException("l2 kind " + kind);
        }
        // Avoid-option chips (key, label pairs); a chosen option's label is marked selected, a tap toggles it.
        RouteState state = (RouteState) b;
        RouteViewModel viewModel = (RouteViewModel) c;
        androidx.compose.foundation.lazy.LazyListScope scope = ListScope.of(p1).real;
        for (Object item : (java.util.List) a) {
            scope.item(null, null, (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                sl1 c = Composer.of(composer);
                String label = state.getOptions().contains(((pd3) item).f) ? ConverterRegistry.resolveFrom(c).selectedLabel((String) ((pd3) item).g) : (String) ((pd3) item).g;
                wk1 text = (inner, flags) -> {
                    Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, Composer.of(inner), 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                };
                b50.b((gk1) () -> {
                    viewModel.toggleOption((String) ((pd3) item).f);
                    return kotlin.Unit.INSTANCE;
                }, text, null, false, ap2.d, y14.a(16.0F), null, null, null, c, 0x6030, 1964);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
