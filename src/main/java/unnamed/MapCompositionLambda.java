/*
 * Two composable bodies chosen by kind. Kind 0 draws a full-width rounded surface in a theme
 * colour, whose content is a ContextComposableLambda over the same context and extra. Any other
 * kind emits a 48 by 48 clickable box holding a small translucent "© OpenStreetMap" label. Both
 * return te5.a and skip their content through U() when composer.R says the pass is not needed.
 */
package unnamed;

import android.content.Context;

public final class MapCompositionLambda implements xk1 {
    public final byte kind;
    public final Context context;
    public final ExtendedContext extra;

    public MapCompositionLambda(Context context, ExtendedContext extra, byte kind) {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        te5 unit = te5.a;
        gr2 modifier = gr2.b;
        ExtendedContext extra = this.extra;
        Context context = this.context;
        switch (kind) {
            case 0:
                i92 scope = (i92) scopeArg;
                sl1 composer = (sl1) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // R gets the low bit of changed and whether changed & 17 differs from 16. For
                // changed = 16 that is (0, false), and the else branch skips with U().
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // Rounded shape of radius 20, width fraction 1.0, insets 12 and 4, and fill
                    // colour p from the b80.a composition local.
                    x14 shape = y14.a(20.0f);
                    long color = ((z70) composer.j(b80.a)).p;
                    lv4.a(ut3.H(zm4.d(modifier, 1.0f), 12.0f, 4.0f), shape, color, 0L, 0.0f, 0.0f, v9.O(177546930, new ContextComposableLambda(context, extra, (byte) 19), composer), composer, 12582918, 120);
                } else {
                    composer.U();
                }
                return unit;
            default:
                dg scope2 = (dg) scopeArg;
                sl1 composer2 = (sl1) composerArg;
                int changed2 = (Integer) changedArg;
                scope2.getClass();
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    mq alignment = gt1.o;
                    jr2 sized = zm4.n(modifier, 48.0f, 48.0f, 0.0f, 12);
                    boolean contextChanged = composer2.h(context);
                    // The click action lives in the composer's slot. It is rebuilt only when
                    // context changed or the slot still holds the empty marker wb0.a, so
                    // recompositions with the same context reuse one ContextAction.
                    Object clickAction = composer2.O();
                    Object empty = wb0.a;
                    if (contextChanged || clickAction == empty) {
                        clickAction = new ContextAction(context, (byte) 0);
                        composer2.k0(clickAction);
                    }
                    jr2 clickable = oc5.O(sized, false, null, null, (gk1) clickAction, 15);
                    // Same remembering for the semantics action, keyed on both extra and context.
                    // The non-short-circuit | makes both h() calls run every time.
                    boolean inputsChanged = composer2.h(extra) | composer2.h(context);
                    Object semanticsAction = composer2.O();
                    if (inputsChanged || semanticsAction == empty) {
                        semanticsAction = new LambdaDispatcher2(extra, context, (byte) 4);
                        composer2.k0(semanticsAction);
                    }
                    jr2 described = ih4.a(clickable, (ik1) semanticsAction);
                    no2 policy = cs.c(alignment, false);
                    // From here the box's layout node is emitted by hand: the node is started,
                    // created with m72.X when S is set or reused through n0() otherwise, given its
                    // policy, locals, compound key hash and modifier, and closed by p(true) after
                    // the label.
                    int hashCode = Long.hashCode(composer2.T);
                    vh3 locals = composer2.l();
                    jr2 materialized = k12.E(composer2, described);
                    qb0.d.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(m72.X);
                    } else {
                        composer2.n0();
                    }
                    gj4.n(gt1.K, composer2, policy);
                    gj4.n(gt1.J, composer2, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    gj4.n(gt1.L, composer2, valueOf);
                    gj4.m(composer2);
                    gj4.n(gt1.I, composer2, materialized);
                    y45 textStyle = ((gd5) composer2.j(id5.a)).o;
                    gx0 colorsLocal = e55.d;
                    // The label uses colour f from the e55.d local with factor 0.7, on a
                    // background of colour e with 0.6, clipped to radius 10 and padded 6 by 2.
                    long textColor = u70.b(0.7f, ((z31) composer2.j(colorsLocal)).f);
                    g45.b("© OpenStreetMap", ut3.H(k12.n(l12.p(modifier, y14.a(10.0f)), u70.b(0.6f, ((z31) composer2.j(colorsLocal)).e), rr.v), 6.0f, 2.0f), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 6, 24960, 110584);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
