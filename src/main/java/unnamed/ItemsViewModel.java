package unnamed;

/** The view model of an option list (ComposableContent 3): its rows are option chips (LazyListItemRenderer 2) whose tap goes to ValueHandler 1. */
public interface ItemsViewModel {
}
