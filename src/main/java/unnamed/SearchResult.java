/*
 * What a pasted link or typed text resolves to (a map position, a place search, an address to look
 * up, or nothing); the kinds are told apart with instanceof.
 */
package unnamed;

public interface SearchResult {
}
