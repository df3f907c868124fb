/*
 * Callback bound to one TextLayoutNode; its kind selects one of three text updates. Kind 0 appends
 * a restyled copy of the node's cached layout result to the list it receives. Kind 1 installs or
 * replaces a substituted text that has its own layout cache. Other kinds set whether that
 * substitution is shown. Kind 1 always, and other kinds whenever substitution state exists,
 * invalidate the node's semantics, measurement and draw. Each kind returns a Boolean telling
 * whether it acted.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements Callback3 {
    public final byte kind;
    public final TextLayoutNode owner;

    public StateUpdater(TextLayoutNode node, byte kind) {
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte by = this.kind;
        TextLayoutNode node = this.owner;
        switch (by) {
            case 0: {
                List routes = (List) obj;
                LayoutResult current = node.getLayoutCache().layoutResult;
                LayoutResult layoutResult;
                // Without a cached layout result nothing is appended and false is returned.
                // Otherwise the copy keeps the old input's text, options, paragraphs and size, but
                // swaps in node.style passed through Session.copy with ColorConstants.DEFAULT.
                if (current != null) {
                    LayoutInput input = current.input;
                    LayoutInput restyled = new LayoutInput(input.text,
                            Session.copy(node.style, ColorConstants.DEFAULT, 0L, null, null, 0L, 0, 0L, 16777214),
                            input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density,
                            input.layoutDirection, input.fontFamilyResolver, input.constraints);
                    long size = current.size;
                    layoutResult = new LayoutResult(restyled, current.paragraphs, size);
                    routes.add(layoutResult);
                } else {
                    layoutResult = null;
                }
                return layoutResult != null;
            }
            case 1: {
                TranslatedText translatedText = (TranslatedText) obj;
                SubstitutionState state = node.substitutionState;
                NoItems noItems = NoItems.INSTANCE;
                if (state != null) {
                    // A substitution equal to the current one leaves the state and cache
                    // untouched, though the invalidations below still run.
                    if (!StringUtils.areEqual(translatedText, state.substitution)) {
                        state.substitution = translatedText;
                        TextLayoutCache cache = state.layoutCache;
                        if (cache != null) {
                            cache.update(translatedText, node.style, node.fontFamilyResolver, node.overflow,
                                    node.softWrap, node.maxLines, node.minLines, noItems);
                        }
                    }
                } else {
                    // On the first substitution, a new state pairs the node's original text with
                    // the new text. Its cache takes its density from the node's main layout cache,
                    // so both lay out at one density.
                    SubstitutionState created = new SubstitutionState(node.text, translatedText);
                    TextLayoutCache cache = new TextLayoutCache(translatedText, node.style, node.fontFamilyResolver,
                            node.overflow, node.softWrap, node.maxLines, node.minLines, noItems);
                    cache.setDensity(node.getLayoutCache().density);
                    created.layoutCache = cache;
                    node.substitutionState = created;
                }
                // These invalidations run in both branches, and the result is always TRUE.
                NodeInvalidation.invalidateSemantics(node);
                TopBarScope.invalidateMeasurement(node);
                TopBarScope.invalidateDraw(node);
                return Boolean.TRUE;
            }
            default: {
                boolean showing = (Boolean) obj;
                SubstitutionState state = node.substitutionState;
                boolean handled;
                // Without substitution state there is nothing to toggle, so false is returned and
                // nothing is invalidated.
                if (state == null) {
                    handled = false;
                } else {
                    if (state != null) {
                        state.showingSubstitution = showing;
                    }
                    NodeInvalidation.invalidateSemantics(node);
                    TopBarScope.invalidateMeasurement(node);
                    TopBarScope.invalidateDraw(node);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
