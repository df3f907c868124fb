package unnamed;

// Stands for kotlin.jvm.functions.Function4 (a four-argument lambda, e.g. a flow combine block);
// the shrunk code calls invoke under the name render. An implementer declares one of the two (FriendListItem invoke).
public interface ComposableRenderer extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object render(Object p0, Object p1, Object p2, Object p3) { return invoke(p0, p1, p2, p3); }

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) { return render(p0, p1, p2, p3); }
}
