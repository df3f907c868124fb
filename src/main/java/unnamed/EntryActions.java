package unnamed;

/** The actions of an entry list (ArgumentTask kind 16, rendered by LazyListItemRenderer kind 14); nothing of it is read there. */
public interface EntryActions {
}
