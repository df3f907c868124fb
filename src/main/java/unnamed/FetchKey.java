package unnamed;

/** The key MultiActionFunction kind 2 hands to the container's repository to fetch; nothing in the app builds one yet. */
public final class FetchKey {
}
