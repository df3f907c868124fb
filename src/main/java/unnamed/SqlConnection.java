/*
 * Closeable SQL connection contract that prepares statements from SQL text and reports whether it
 * is open.
 */
package unnamed;

public interface SqlConnection extends AutoCloseable {
    SqliteStatement prepareStatement(String sql);
    boolean isOpen();
    SqlStatement prepare(String sql);
    SqliteStatement m0(String sql);
}
