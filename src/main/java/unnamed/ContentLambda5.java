/*
 * Two composable bodies chosen by mode. Mode 0 builds a padded column with a title from
 * entryContent.Lf(), a spacer and a full-width button. The button's click callback is remembered
 * per navigation stack and entry. Every other mode just forwards its stored content and argument
 * to ra0.b. Both bodies ask R whether to emit, call U otherwise, and return te5.a.
 */
package unnamed;

public final class ContentLambda5 implements wk1 {
    public final byte mode;
    public final Object first;
    public final Object second;

    public ContentLambda5(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                lt4 entryContent = (lt4) this.first;
                cy2 navBackStack = (cy2) this.second;
                sl1 $composer = (sl1) obj;
                if ($composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    jr2 modifier = ut3.G(gr2.b, 14.0f);
                    l80 rememberBoxMeasurePolicy = j80.a(mj.c, gt1.u, $composer, 0);
                    long restartGroup$ui_release = $composer.T;
                    int n = Long.hashCode(restartGroup$ui_release);
                    vh3 rememberCompositionContext = $composer.l();
                    jr2 modifier2 = k12.E($composer, modifier);
                    qb0.d.getClass();
                    // d0 opens the column node, and the p(true) at the end of this case closes it;
                    // everything emitted between is its content.
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(m72.X);
                    } else {
                        $composer.n0();
                    }
                    gj4.n(gt1.K, $composer, rememberBoxMeasurePolicy);
                    gj4.n(gt1.J, $composer, rememberCompositionContext);
                    gj4.n(gt1.L, $composer, Integer.valueOf(n));
                    gj4.m($composer);
                    gj4.n(gt1.I, $composer, modifier2);
                    String modalLabel = entryContent.Lf();
                    y45 session = ((gd5) $composer.j(id5.a)).k;
                    jr2 modifier3 = null;
                    long j = 0;
                    g45.b(modalLabel, modifier3, ((z70) $composer.j(b80.a)).i, j, null, null, 0, null, 0, 0, false, 0, 0, null, session, $composer, 0, 0, 131066);
                    dk4.g($composer, zm4.f(gr2.b, 8.0f));
                    // Bitwise | calls h for both navBackStack and entryContent every time instead
                    // of stopping at the first change.
                    boolean f2 = $composer.h(navBackStack) | $composer.h(entryContent);
                    Object rememberedValue = $composer.O();
                    // A new f51 callback is stored with k0 when either key changed or the slot
                    // read by O holds wb0.a. Otherwise the stored callback is reused across
                    // passes.
                    if (f2 || rememberedValue == wb0.a) {
                        Object value = new f51((byte) 4, navBackStack, entryContent);
                        $composer.k0(value);
                        rememberedValue = value;
                    }
                    gk1 navigationCallback = (gk1) rememberedValue;
                    jr2 contentModifier = zm4.d(gr2.b, 1.0f);
                    jr2 modifier4 = zm4.h(contentModifier, 48.0f, 0.0f, 2);
                    // Button content is zk5 in mode 1 over the same entryContent, wrapped by v9.O
                    // under key 850938476.
                    zk5 contentLambda = new zk5(entryContent, (byte) 1);
                    ie0.b(navigationCallback, modifier4, false, null, null, null, null, null, v9.O(850938476, contentLambda, $composer), $composer, 805306416, 508);
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
            default: {
                ra0 content = (ra0) this.first;
                eb2 argument = (eb2) this.second;
                sl1 $composer = (sl1) obj;
                if ($composer.R(1 & ((Integer) obj2).intValue(), (((Integer) obj2).intValue() & 3) != 2)) {
                    // The default mode draws nothing itself and passes 0 as flags to the stored
                    // content.
                    content.b(argument, $composer, 0);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
        }
    }
}
