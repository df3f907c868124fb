/*
 * Single-method callback that maps a size, a space and a Direction to an int.
 */
package unnamed;

public interface IndexResolver {
    int resolve(int size, int space, Direction direction);
}
