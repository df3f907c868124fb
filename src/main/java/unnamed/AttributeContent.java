package unnamed;

import tm.takmyn.core.model.Attribute;

/**
 * Composable content over one org attribute, chosen by kind. Kind 2 is the label inside the
 * attribute's rounded chip in the org details (ComposeLambda4 kind 4 wraps it in the surface).
 */
public final class AttributeContent implements Function2 {
    public final Attribute attribute;
    public final byte kind;

    public AttributeContent(Attribute attribute, byte kind) {
        this.attribute = attribute;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sl1 composer = (sl1) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 2:
                // Skipped when nothing changed (changed 2), as the other composable lambdas do.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    y45 style = ((gd5) composer.j(id5.a)).n;
                    g45.b(attribute.name, ut3.H(gr2.b, 12.0f, 6.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                } else {
                    composer.U();
                }
                return te5.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
