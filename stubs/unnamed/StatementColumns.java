/* Stands for androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow, for the history queries. */
package unnamed;

public final class StatementColumns {
    public static int indexOf(SqlStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(((RoomStatement) statement).statement, name);
    }
}
