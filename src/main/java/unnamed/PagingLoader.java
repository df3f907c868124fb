package unnamed;

/**
 * What a paged list's loader offers its screen: BackgroundTaskCoroutine kind 11 asks for the next
 * page once the pager comes within five items of the end of what is loaded.
 */
public interface PagingLoader {
    void loadMore();
}
