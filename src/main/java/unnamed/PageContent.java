package unnamed;

/**
 * A lazy grid's page cell, built by ViewRenderer kind 3 from seven values; CombinedFunction2 case 27 restarts its
 * composable a(changed, composer). Nothing builds either, and what a page draws is in no file.
 */
public final class PageContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final java.util.List pages;
    public final InstallFlag selected;
    public final TaskScope scope;
    public final FriendsRepository repository;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext strings;
    public final InstallFlag shownMode;

    public PageContent(java.util.List pages, InstallFlag selected, TaskScope scope, FriendsRepository repository, MapSearchViewModel viewModel, ExtendedContext strings, InstallFlag shownMode) {
        this.pages = pages;
        this.selected = selected;
        this.scope = scope;
        this.repository = repository;
        this.viewModel = viewModel;
        this.strings = strings;
        this.shownMode = shownMode;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("ViewRenderer kind 3's page: what it draws is in no file");
    }

    public void a(int changed, Composer composer) {
        throw new UnsupportedOperationException("PageContent's composable: its body is in no file");
    }
}
