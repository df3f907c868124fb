package unnamed;

/**
 * Answers whether the active network can reach the internet now.
 */
public interface InternetChecker {
    boolean hasInternet();
}
