/*
 * Composable content bodies for an ad item, chosen by mode. Modes 0 and 1 lay out a box holding
 * either the item's remote image or a fallback vector icon. Mode 2 and every other value draw the
 * item's label as text, with different colors. Each body first passes the low bits of the change
 * flags to R and calls U instead of emitting when R returns false. Every mode returns te5.a.
 */
package unnamed;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AdOrg;

public final class AdItemContentLambda implements wk1 {
    public final AdItem adItem;
    public final byte mode;

    public AdItemContentLambda(AdItem itemModel, byte mode) {
        this.mode = mode;
        this.adItem = itemModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                sl1 $composer = (sl1) obj;
                // Bit 0 and whether bits 0-1 equal 2 decide emission; a false result from R leads
                // to U at the end of this case.
                if ($composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    no2 rememberBoxMeasurePolicy = cs.c(gt1.m, false);
                    long restartGroup$ui_release = $composer.T;
                    int n = Long.hashCode(restartGroup$ui_release);
                    vh3 rememberCompositionContext = $composer.l();
                    jr2 modifier = k12.E($composer, gr2.b);
                    qb0.d.getClass();
                    // d0 opens the box node, and the p(true) near the end of this case closes it.
                    // Between them, S picks k with m72.X or n0, and gj4.n stores the measure
                    // policy, composition context, hash and modifier in that order.
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(m72.X);
                    } else {
                        $composer.n0();
                    }
                    gj4.n(gt1.K, $composer, rememberBoxMeasurePolicy);
                    gj4.n(gt1.J, $composer, rememberCompositionContext);
                    // The composer's long T is reduced to an int with Long.hashCode before being
                    // stored through gt1.L.
                    gj4.n(gt1.L, $composer, Integer.valueOf(n));
                    gj4.m($composer);
                    gj4.n(gt1.I, $composer, modifier);
                    AdItem adItem = this.adItem;
                    String imageUrl = adItem.imageUrl;
                    // A null imageUrl, or one for which nt4.X is true, falls back to an icon. Each
                    // branch opens a group with its own a0 key and closes it with p(false).
                    if (imageUrl == null || nt4.X(imageUrl)) {
                        $composer.a0(934557026);
                        cw4 registryHooks = g74.a;
                        AdOrg org = adItem.org;
                        // Mode 0 takes the icon name only from the organisation's rubricIcon and
                        // passes null when org is absent.
                        ow1 imageVector = g74.a(org != null ? org.rubricIcon : null);
                        long j = ((z70) $composer.j(b80.a)).d;
                        // This folds to 48: 6|112 is 118, 118&896 is 0, and 0|48 is 48.
                        int i = ((6 | 112) & 896) | 48;
                        uv1.a(imageVector, null, null, j, $composer, i, 4);
                        $composer.p(false);
                    } else {
                        $composer.a0(934377071);
                        String localUrl = adItem.imageUrl;
                        si4.a(localUrl, null, zm4.c, gg0.a, $composer, 1573296, 1976);
                        $composer.p(false);
                    }
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
            case 1: {
                sl1 $composer = (sl1) obj;
                if ($composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    no2 rememberBoxMeasurePolicy = cs.c(gt1.m, false);
                    long restartGroup$ui_release = $composer.T;
                    int n = Long.hashCode(restartGroup$ui_release);
                    vh3 rememberCompositionContext = $composer.l();
                    jr2 modifier = k12.E($composer, gr2.b);
                    qb0.d.getClass();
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
                    gj4.n(gt1.I, $composer, modifier);
                    AdItem adItem = this.adItem;
                    String imageUrl = adItem.imageUrl;
                    if (imageUrl == null || nt4.X(imageUrl)) {
                        $composer.a0(-114691780);
                        cw4 registryHooks = g74.a;
                        // Mode 1 prefers the item's own icon and falls back to org.rubricIcon only
                        // when icon is null and org exists. The vector is sized 18 through zm4.k
                        // rather than left at its default.
                        String iconName = adItem.icon;
                        if (iconName == null && adItem.org != null) {
                            iconName = adItem.org.rubricIcon;
                        }
                        ow1 imageVector = g74.a(iconName);
                        long j = ((z70) $composer.j(b80.a)).d;
                        uv1.a(imageVector, null, zm4.k(gr2.b, 18.0f), j, $composer, 432, 0);
                        $composer.p(false);
                    } else {
                        $composer.a0(-114871208);
                        String localUrl = adItem.imageUrl;
                        si4.a(localUrl, null, zm4.c, gg0.a, $composer, 1573296, 1976);
                        $composer.p(false);
                    }
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
            case 2: {
                sl1 $composer = (sl1) obj;
                if ($composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Mode 2 takes its text style from field o of id5.a and its color from field s
                    // of b80.a, with padding of 6 and 1 through ut3.H.
                    String label = this.adItem.label;
                    y45 session = ((gd5) $composer.j(id5.a)).o;
                    gr2 modifier = gr2.b;
                    jr2 modifier4 = ut3.H(modifier, 6.0f, 1.0f);
                    long textColor = ((z70) $composer.j(b80.a)).s;
                    long j2 = 0;
                    g45.b(label, modifier4, textColor, j2, null, null, 0, null, 0, 0, false, 0, 0, null, session, $composer, 48, 0, 131064);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
            default: {
                sl1 $composer = (sl1) obj;
                if ($composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    String label = this.adItem.label;
                    y45 session = ((gd5) $composer.j(id5.a)).o;
                    gr2 modifier = gr2.b;
                    jr2 modifier5 = ut3.H(modifier, 6.0f, 1.0f);
                    // Unlike mode 2, the default mode uses the fixed color u70.c instead of a
                    // theme color and passes 432 rather than 48 as flags.
                    long value = u70.c;
                    long j4 = 0;
                    g45.b(label, modifier5, value, j4, null, null, 0, null, 0, 0, false, 0, 0, null, session, $composer, 432, 0, 131064);
                } else {
                    $composer.U();
                }
                return te5.a;
            }
        }
    }
}
