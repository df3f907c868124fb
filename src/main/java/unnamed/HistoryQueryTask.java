/*
 * Acts as one reusable callback whose behaviour is fixed at construction by kind, with argument as
 * its only integer input. Kinds 0 to 4 test an IndexTarget against argument. Kinds 6 and 7 read
 * the newest history rows from a SqlConnection into entity lists of at most argument rows. Kind 8
 * and every unlisted kind, including 5, add a spacer whose size is derived from argument. Neither
 * field changes after construction, so repeated invocations with the same input behave alike.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;

public final class HistoryQueryTask implements Callback3 {

    /**
     * Selects the branch in invoke; a value with no case of its own, such as 5 or 9, takes the
     * default spacer branch.
     */
    public final byte kind;
    /**
     * Serves as the index for the predicate kinds, the row limit for the query kinds and the base
     * spacer size for the layout kinds.
     */
    public final int argument;

    /**
     * The integer comes first and the kind second, the reverse of the order in which the fields
     * are declared.
     */
    public HistoryQueryTask(int i, byte b) {
        this.kind = b;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object input) {
        // The expected input type depends on kind; passing the wrong type for a kind fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            // Kinds 0 to 3 run the same matchesIndex test and differ only in their kind value;
            // kind 4 uses allowsIndex instead.
            case 0:
                IndexTarget target = (IndexTarget) input;
                return Boolean.valueOf(target.matchesIndex(this.argument));
            case 1:
                IndexTarget target1 = (IndexTarget) input;
                return Boolean.valueOf(target1.matchesIndex(this.argument));
            case 2:
                IndexTarget target2 = (IndexTarget) input;
                return Boolean.valueOf(target2.matchesIndex(this.argument));
            case 3:
                IndexTarget target3 = (IndexTarget) input;
                return Boolean.valueOf(target3.matchesIndex(this.argument));
            case 4:
                IndexTarget target4 = (IndexTarget) input;
                return Boolean.valueOf(target4.allowsIndex(this.argument));
            case 6: {
                SqlConnection connection = (SqlConnection) input;
                // Rows come back newest first, and the single placeholder is the LIMIT, so
                // argument caps how many rows are read.
                SqlStatement statement = connection.prepare("SELECT * FROM route_history ORDER BY usedAt DESC LIMIT ?");
                ArrayList list;
                try {
                    // Binds argument to the LIMIT placeholder before stepping; column positions
                    // are looked up by name once, so each row is then read by index.
                    statement.bind(this.argument, 1);
                    int idColumn = StatementColumns.indexOf(statement, "id");
                    int keyColumn = StatementColumns.indexOf(statement, "key");
                    int modeColumn = StatementColumns.indexOf(statement, "mode");
                    int pointsColumn = StatementColumns.indexOf(statement, "points");
                    int fromTitleColumn = StatementColumns.indexOf(statement, "fromTitle");
                    int toTitleColumn = StatementColumns.indexOf(statement, "toTitle");
                    int usedAtColumn = StatementColumns.indexOf(statement, "usedAt");
                    // A table with no rows yields an empty list rather than null.
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String key = statement.getText(keyColumn);
                        String mode = statement.getText(modeColumn);
                        String points = statement.getText(pointsColumn);
                        // Only fromTitle and toTitle are checked for SQL NULL before reading; the
                        // other columns are read directly.
                        String fromTitle = statement.isNull(fromTitleColumn) ? null : statement.getText(fromTitleColumn);
                        String toTitle = statement.isNull(toTitleColumn) ? null : statement.getText(toTitleColumn);
                        long usedAt = statement.getLong(usedAtColumn);
                        list.add(new RouteHistoryEntity(id, key, mode, points, fromTitle, toTitle, usedAt));
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws; the exception then propagates and no list is returned.
                    statement.close();
                }
                return list;
            }
            case 7: {
                SqlConnection connection = (SqlConnection) input;
                // Follows the same pattern as the route query, applied to search_history with
                // twelve columns.
                SqlStatement statement = connection.prepare("SELECT * FROM search_history ORDER BY usedAt DESC LIMIT ?");
                ArrayList list;
                try {
                    statement.bind(this.argument, 1);
                    int idColumn = StatementColumns.indexOf(statement, "id");
                    int keyColumn = StatementColumns.indexOf(statement, "key");
                    int kindColumn = StatementColumns.indexOf(statement, "kind");
                    int refIdColumn = StatementColumns.indexOf(statement, "refId");
                    int queryColumn = StatementColumns.indexOf(statement, "query");
                    int titleColumn = StatementColumns.indexOf(statement, "title");
                    int subtitleColumn = StatementColumns.indexOf(statement, "subtitle");
                    int iconColumn = StatementColumns.indexOf(statement, "icon");
                    int latColumn = StatementColumns.indexOf(statement, "lat");
                    int lonColumn = StatementColumns.indexOf(statement, "lon");
                    int payloadColumn = StatementColumns.indexOf(statement, "payload");
                    int usedAtColumn = StatementColumns.indexOf(statement, "usedAt");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String key = statement.getText(keyColumn);
                        String entryKind = statement.getText(kindColumn);
                        // refId, lat and lon are boxed, so a NULL column becomes a Java null
                        // instead of 0.
                        Long refId = statement.isNull(refIdColumn) ? null : Long.valueOf(statement.getLong(refIdColumn));
                        String query = statement.isNull(queryColumn) ? null : statement.getText(queryColumn);
                        String title = statement.getText(titleColumn);
                        String subtitle = statement.isNull(subtitleColumn) ? null : statement.getText(subtitleColumn);
                        String icon = statement.isNull(iconColumn) ? null : statement.getText(iconColumn);
                        Double lat = statement.isNull(latColumn) ? null : Double.valueOf(statement.getDouble(latColumn));
                        Double lon = statement.isNull(lonColumn) ? null : Double.valueOf(statement.getDouble(lonColumn));
                        String payload = statement.isNull(payloadColumn) ? null : statement.getText(payloadColumn);
                        long usedAt = statement.getLong(usedAtColumn);
                        list.add(new SearchHistoryEntity(id, key, entryKind, refId, query, title, subtitle, icon, lat,
                                lon, payload, usedAt));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 8:
                SemanticsPropertyReceiver lazyColumn = (SemanticsPropertyReceiver) input;
                int value = this.argument;
                // The spacer size is argument plus one; for example, argument 4 gives 5.0f.
                SheetBuilders.addSpacer(lazyColumn, ((float) value) + 1.0f);
                return UnitValue.INSTANCE;
            default:
                SemanticsPropertyReceiver lazyColumn2 = (SemanticsPropertyReceiver) input;
                int value2 = this.argument;
                // The spacer size is argument plus twelve; for example, argument 4 gives 16.0f.
                SheetBuilders.addSpacer(lazyColumn2, 12.0f + ((float) value2));
                return UnitValue.INSTANCE;
        }
    }
}
