/* Shrunk static holder; getColumnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow,
 * in generated DAO code. */
package unnamed;

public final class TransitUtils {
    private TransitUtils() {
    }

    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(((RoomStatement) statement).statement, name);
    }
    /** BuildersKt.launch under this shrunk name too (b14.x): the view models' coroutine launches. */
    public static b14.LaunchedJob x(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2<?, ?, ?> block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }
}
