/*
 * Applies one UPDATE to the collections row with the given id when invoked with a SqlConnection.
 * It sets deleted and dirty to 1 and stores updatedAt.
 */
package unnamed;

public final class MarkCollectionDeleted implements Function1 {
    public final long updatedAt;
    public final long id;

    public MarkCollectionDeleted(final long updatedAt, final long id) {
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        try {
            long updatedAt = this.updatedAt;
            long id = this.id;
            SqlConnection connection = (SqlConnection) connectionArg;
            SqliteStatement statement = connection.m0("UPDATE collections SET deleted = 1, dirty = 1, updatedAt = ? WHERE id = ?");
            try {
                // Binds updatedAt to the first placeholder and id to the second, matching the
                // order of the ? marks in the SQL.
                statement.a(updatedAt, 1);
                statement.a(id, 2);
                statement.g0();
            } finally {
                // The statement is closed even when g0 throws.
                statement.close();
            }

            return Unit2.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, so a checked SQL failure leaves invoke unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
