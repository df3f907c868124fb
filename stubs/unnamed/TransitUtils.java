/* Shrunk static holder; getColumnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow,
 * in generated DAO code. */
package unnamed;

public final class TransitUtils {
    private TransitUtils() {
    }

    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(((RoomStatement) statement).statement, name);
    }
}
