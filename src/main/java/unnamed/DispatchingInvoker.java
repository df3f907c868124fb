/*
 * Replays a stored call to ap2.e or ap2.h with seven captured arguments when invoked with a
 * composer. The opcode, fixed at construction, chooses the target: 0 calls e and any other value
 * calls h. Both paths return te5.a.
 */
package unnamed;

// Recomposes one of two composables with the captured arguments; the opcode picks which.
public final class DispatchingInvoker implements wk1 {

    public final byte opcode;
    public final gk1 context;
    public final jr2 modifier;
    public final boolean pressed;
    public final kk4 style;
    public final pv1 theme;
    public final ra0 shape;
    /**
     * Flag word that is ORed with 1 and passed through vr0.a0 before every replayed call. For
     * example, 6 becomes 7 before vr0.a0.
     */
    public final int changed;

    public DispatchingInvoker(gk1 contextObj, jr2 modifier, boolean pressed, kk4 style, pv1 theme, ra0 shape, int changed, byte opcode) {
        this.opcode = opcode;
        this.context = contextObj;
        this.modifier = modifier;
        this.pressed = pressed;
        this.style = style;
        this.theme = theme;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.opcode) {
            case 0: {
                sl1 composer = (sl1) p0;
                ((Integer) p1).getClass();
                gk1 context = this.context;
                jr2 modifier = this.modifier;
                boolean pressed = this.pressed;
                kk4 style = this.style;
                pv1 theme = this.theme;
                ra0 shape = this.shape;
                int j = this.changed | 1;
                j = vr0.a0(j);
                ap2.e(context, modifier, pressed, style, theme, shape, composer, j);
                return te5.a;
            }
            // Catches every opcode other than 0, so a new value lands here unless a case is added.
            default: {
                sl1 composer2 = (sl1) p0;
                ((Integer) p1).getClass();
                gk1 context2 = this.context;
                jr2 modifier2 = this.modifier;
                boolean pressed2 = this.pressed;
                kk4 style2 = this.style;
                pv1 theme2 = this.theme;
                ra0 shape2 = this.shape;
                int j2 = this.changed | 1;
                j2 = vr0.a0(j2);
                ap2.h(context2, modifier2, pressed2, style2, theme2, shape2, composer2, j2);
                return te5.a;
            }
        }
    }
}
