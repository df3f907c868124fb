/*
 * One-method callback that takes a source, a long size and an int count and returns an int.
 */
package unnamed;

public interface ReadHandler {
    int transfer(TransferSource source, long size, int count);
}
