package unnamed;

// Stands for kotlin.jvm.functions.Function4 (a four-argument lambda, e.g. a flow combine block);
// the shrunk code calls invoke under the name render.
public interface ComposableRenderer extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object render(Object p0, Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) { return render(p0, p1, p2, p3); }
}
