package unnamed;

/** Room's SQLiteConnectionUtil.getTotalChangedRows over the app's SqlConnection: rows changed by the last statement. */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    public static int getChangedRowCount(SqlConnection connection) {
        SqliteStatement statement = connection.prepareStatement("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
                // closing a finished read can't lose data
            }
        }
    }
}
