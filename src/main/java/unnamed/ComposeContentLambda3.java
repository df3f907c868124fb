/*
 * Renders one row's content when invoked with a RowScope, a Composer and an int of change flags;
 * depending on those flags the body either emits its composable or calls skipToGroupEnd. Each body
 * builds click handlers from the captured values and caches them in the Composer's remembered
 * slots, rebuilding a handler only when a value it uses has changed or its slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

/**
 * Two composable bodies selected by kind (0 a search-history row, 1 a panel; the third, material3's
 * FadeInFadeOutWithScale item, is in librarycopies/). The f$ slots hold differently typed values in each
 * kind. Remembered slots are read positionally, so their order inside a kind must not change
 * between compositions.
 */
public final class ComposeContentLambda3 implements ComposableChild {
    /**
     * Only 0 selects the history row; every other value runs the panel body.
     */
    public final byte kind;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                HistoryEntry historyEntry = (HistoryEntry) this.f$0;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.f$1;
                NavBackStack navBackStack = (NavBackStack) this.f$2;
                SearchViewModel searchViewModel = (SearchViewModel) this.f$3;
                rowScope.getClass();
                // The second argument is true unless bit 4 is set while bit 0 is clear: flags 16
                // give false, flags 0 or 17 give true. Only bit 0 is passed as the first argument.
                if (composer.shouldSkipGroup(intValue & 1, (intValue & 17) != 16)) {
                    String str = historyEntry.title;
                    String str2 = historyEntry.subtitle;
                    String str3 = historyEntry.icon;
                    String str4 = historyEntry.query;
                    // The non-short-circuit | makes every changed call run on each composition, so
                    // the same calls happen whichever value changed.
                    boolean changed = composer.changed(historyEntry) | composer.changed(mapSearchViewModel) | composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    // EmptyMarker.INSTANCE means the slot has no value yet, as on the first
                    // composition, so a handler is built even when nothing changed.
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new ClickHandler(historyEntry, mapSearchViewModel, navBackStack, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action2 action2 = (Action2) rememberedValue;
                    // The long-press handler depends only on the search view model and the entry,
                    // so a new back stack does not rebuild it.
                    boolean changed2 = composer.changed(searchViewModel) | composer.changed(historyEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyMarker.INSTANCE) {
                        rememberedValue2 = new LongPressHandler(searchViewModel, historyEntry, (byte) 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SearchComposables.HistoryRow(str, str2, str3, str4, action2, (Action2) rememberedValue2, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                PanelState panelState = (PanelState) this.f$0;
                // In this kind f$1 holds the host and f$2 the actions, so callers must pass them
                // in that order.
                PanelActions panelActions = (PanelActions) this.f$2;
                PanelHost panelHost = (PanelHost) this.f$1;
                rowScope2.getClass();
                if (composer3.shouldSkipGroup(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PanelState panelState2 = (PanelState) this.f$0;
                    // The panel content is read from the holder in f$3 each time the body runs and
                    // is not remembered.
                    PanelContent content = (PanelContent) ((StateFlowHolder) this.f$3).getValue();
                    boolean changed7 = composer3.changedInstance(panelHost) | composer3.changed(panelActions) | composer3.changed(panelState);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed7 || rememberedValue9 == EmptyMarker.INSTANCE) {
                        rememberedValue9 = new ClickHandler(panelHost, panelActions, panelState, (byte) 3);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    SearchComposables.Panel(panelState2, content, null, (Action2) rememberedValue9, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
