/*
 * Holds a root node, a root element, a handler and a list d of k8 listeners. a() builds an lh4
 * over the root element and root node with a fresh fh4. b() takes a node and its previous fh4,
 * reads the current one through x(), and compares the two under several qh4 keys for every
 * listener. It reports each change for the node's id g through the listener's el3, either with f
 * plus a true/false flag or with c plus a new value. It also adds the id to or removes it from dt2
 * m as the qh4.r key appears or goes.
 */
package unnamed;

public final class ph4 {
    public final m72 a;
    public final g01 b;
    public final d02 c;
    public final ot2 d;

    public ph4(m72 rootNode, g01 rootElement, ct2 handler) {
        this.a = rootNode;
        this.b = rootElement;
        this.c = handler;
        this.d = new ot2(2);
    }

    public final lh4 a() {
        return new lh4(this.b, false, this.a, new fh4());
    }

    public final void b(m72 nodeInfo, fh4 previousConfig) {
        ot2 occlusionTracker = this.d;
        Object[] items = occlusionTracker.a;
        int size = occlusionTracker.b;
        // Reports the differences between the previous and the current configuration to every listener.
        for (int i = 0; i < size; i++) {
            k8 translationCache = (k8) items[i];
            translationCache.getClass();
            fh4 cacheEntry = nodeInfo.x();
            int id = nodeInfo.g;
            el3 projPassManager = translationCache.f;
            h9 layerRenderer = translationCache.h;
            // Either configuration may be null, and a missing one counts as holding none of the
            // keys.
            ea previousType = previousConfig != null ? (ea) previousConfig.f.g(qh4.s) : null;
            ea currentType = cacheEntry != null ? (ea) cacheEntry.f.g(qh4.s) : null;
            ea markerType = gt1.N;
            // When the current type equals gt1.N, only the switch into it is reported, with f(...,
            // false), and the text, state and value comparisons are skipped.
            if (l12.n(currentType, markerType)) {
                if (!l12.n(previousType, markerType)) {
                    projPassManager.f(layerRenderer, id, false);
                }
            } else {
                // Leaving the gt1.N type is reported with f(..., true) before the other
                // comparisons run.
                if (l12.n(previousType, markerType) && !l12.n(currentType, markerType)) {
                    projPassManager.f(layerRenderer, id, true);
                }
                String previousText = null;
                if (previousConfig != null) {
                    wg text = (wg) previousConfig.f.g(qh4.F);
                    previousText = text != null ? text.g : null;
                }
                String currentText = null;
                if (cacheEntry != null) {
                    wg text2 = (wg) cacheEntry.f.g(qh4.F);
                    if (text2 != null) {
                        currentText = text2.g;
                    }
                }
                // Texts are compared with !=, that is by reference. An appearing text gives
                // f(true) and a vanishing one gives f(false). A changed text is sent through c
                // only when the current type is gt1.O.
                if (previousText != currentText) {
                    if (previousText == null) {
                        projPassManager.f(layerRenderer, id, true);
                    } else if (currentText == null) {
                        projPassManager.f(layerRenderer, id, false);
                    } else if (l12.n(currentType, gt1.O)) {
                        projPassManager.c(layerRenderer, id, rz1.p(currentText));
                    }
                }
                s75 skinState = previousConfig != null ? (s75) previousConfig.f.g(qh4.L) : null;
                s75 skinState2 = cacheEntry != null ? (s75) cacheEntry.f.g(qh4.L) : null;
                // States follow the same appear/vanish rule. A changed state is sent only when the
                // current type is gt1.P.
                if (skinState != skinState2) {
                    if (skinState == null) {
                        projPassManager.f(layerRenderer, id, true);
                    } else if (skinState2 == null) {
                        projPassManager.f(layerRenderer, id, false);
                    } else if (l12.n(currentType, gt1.P)) {
                        // Ordinal 0 maps to TRUE, 1 to FALSE, and any other ordinal to null, in
                        // which case nothing is sent.
                        Boolean valueOf = skinState2.ordinal() != 0 ? skinState2.ordinal() != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                        if (valueOf != null) {
                            projPassManager.c(layerRenderer, id, rz1.q(valueOf));
                        }
                    }
                }
                h71 previousValue = previousConfig != null ? (h71) previousConfig.f.g(qh4.t) : null;
                h71 currentValue = cacheEntry != null ? (h71) cacheEntry.f.g(qh4.t) : null;
                // The qh4.t values are compared with l12.n. A value that changed but is present on
                // both sides sends its ab field a through c.
                if (!l12.n(previousValue, currentValue)) {
                    if (previousValue == null) {
                        projPassManager.f(layerRenderer, id, true);
                    } else if (currentValue == null) {
                        projPassManager.f(layerRenderer, id, false);
                    } else {
                        projPassManager.c(layerRenderer, id, ((ab) currentValue).a);
                    }
                }
            }
            // This runs whatever the type. For example, a null previous configuration and a
            // current one holding qh4.r adds the id to m, and the reverse removes it.
            boolean hadFlag = previousConfig == null ? false : previousConfig.f.b(qh4.r);
            boolean hasFlag = cacheEntry == null ? false : cacheEntry.f.b(qh4.r);
            if (hadFlag != hasFlag) {
                dt2 stringStateValue = translationCache.m;
                if (hasFlag) {
                    stringStateValue.a(id);
                } else {
                    stringStateValue.f(id);
                }
            }
        }
    }
}
