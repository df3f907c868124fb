package unnamed;

/**
 * The composables ComposeContentLambda3 draws: a search-history row and a panel. Their bodies are in
 * no file and nothing builds ComposeContentLambda3, so they throw.
 */
public final class SearchComposables {
    public static void HistoryRow(String title, String subtitle, String icon, String query, Action2 onClick, Action2 onLongClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("SearchComposables.HistoryRow: its body is in no file");
    }

    public static void Panel(PanelState state, PanelContent content, Object modifier, Action2 onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("SearchComposables.Panel: its body is in no file");
    }
}
