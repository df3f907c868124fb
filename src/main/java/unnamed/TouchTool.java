package unnamed;

/**
 * Lambda group picked by kind. Kind 0: the placement block of LayoutPolicy kind 1 with a single child,
 * which goes at the layout's origin. Kind 5: a lazy list's content-type lambda (see below).
 */
public final class TouchTool implements Callback3 {
    public final Object target;
    public final byte kind;

    public TouchTool(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                ((MeasuredNode) this.target).placeAt(0L, 0.0f, null);
                return UnitValue.INSTANCE;
            default:
                // Kind 5 (DispatchLambda's review sort list): the content type of row i, items()'s
                // default, which reads the row and gives null.
                ((java.util.List) this.target).get(((Number) scope).intValue());
                return null;
        }
    }
}
