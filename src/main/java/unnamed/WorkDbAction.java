/*
 * Runs one of five fixed SQL statements against the SqlConnection passed to apply, with the branch
 * chosen by the kind byte set at construction and refId and clientId as the bound parameters.
 * Kinds 0 and 2 read the favorites table, returning either all matching live rows or just whether
 * one exists. Kind 1 soft-deletes a favorite, and kinds 3 and 4 write a time value onto a workspec
 * row. Each branch prepares its own statement and closes it in a finally block, so the statement
 * is released even when binding, stepping or reading throws.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkDbAction implements Callback3 {
    /**
     * Selects the branch in apply: 0, 1, 2 and 3 each pick their own statement, and every other
     * value falls to the workspec schedule update.
     */
    public final byte kind;
    /**
     * Long bound into each statement; depending on kind it is matched against refId, or written as
     * updatedAt, last_enqueue_time or schedule_requested_at.
     */
    public final long refId;
    /**
     * String bound into each statement; in kinds 0 and 2 it is matched against the kind column,
     * otherwise against clientId or the workspec id.
     */
    public final String clientId;

    public WorkDbAction(long refId, String clientId, byte kind) {
        this.kind = kind;
        this.refId = refId;
        this.clientId = clientId;
    }

    /**
     * Same fields as the other constructor, taken in a different parameter order.
     */
    public WorkDbAction(String clientId, long refId, byte kind) {
        this.kind = kind;
        this.clientId = clientId;
        this.refId = refId;
    }

    /**
     * Casts the argument to SqlConnection, so any other type fails with ClassCastException; the
     * returned object depends on kind: a list of FavoriteEntity, UnitValue.INSTANCE, a Boolean, or
     * the connection's changed-row count.
     */
    @Override
    public final Object invoke(Object obj) {
        Object result;
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String clientId = this.clientId;
        long refId = this.refId;
        SqlConnection connection = (SqlConnection) obj;
        switch (kind) {
            case 0:
                connection.getClass();
                // Only rows with deleted = 0 are returned, so favorites soft-deleted by kind 1
                // never appear here.
                SqliteStatement statement = connection.prepareStatement("SELECT * FROM favorites WHERE deleted = 0 AND kind = ? AND refId = ?");
                try {
                    statement.bindString(1, clientId);
                    statement.bindLong(refId, 2);
                    // Column positions are resolved by name once, before the loop, so reading does
                    // not depend on the table's column order; a missing column throws.
                    int clientIdColumn = TransitUtils.getColumnIndexOrThrow(statement, "clientId");
                    int collectionIdColumn = TransitUtils.getColumnIndexOrThrow(statement, "collectionId");
                    int kindColumn = TransitUtils.getColumnIndexOrThrow(statement, "kind");
                    int refIdColumn = TransitUtils.getColumnIndexOrThrow(statement, "refId");
                    int titleColumn = TransitUtils.getColumnIndexOrThrow(statement, "title");
                    int subtitleColumn = TransitUtils.getColumnIndexOrThrow(statement, "subtitle");
                    int latColumn = TransitUtils.getColumnIndexOrThrow(statement, "lat");
                    int lonColumn = TransitUtils.getColumnIndexOrThrow(statement, "lon");
                    int iconColumn = TransitUtils.getColumnIndexOrThrow(statement, "icon");
                    int colorColumn = TransitUtils.getColumnIndexOrThrow(statement, "color");
                    int payloadColumn = TransitUtils.getColumnIndexOrThrow(statement, "payload");
                    int deletedColumn = TransitUtils.getColumnIndexOrThrow(statement, "deleted");
                    int updatedAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    int createdAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int dirtyColumn = TransitUtils.getColumnIndexOrThrow(statement, "dirty");
                    ArrayList favorites = new ArrayList();
                    while (statement.step()) {
                        String favoriteClientId = statement.getString(clientIdColumn);
                        // Nullable columns are checked with isNull first, so SQL NULL becomes a
                        // Java null rather than 0 or an empty value.
                        Long collectionId = statement.isNull(collectionIdColumn) ? null : Long.valueOf(statement.getLong(collectionIdColumn));
                        String favoriteKind = statement.getString(kindColumn);
                        Long favoriteRefId = statement.isNull(refIdColumn) ? null : Long.valueOf(statement.getLong(refIdColumn));
                        String title = statement.getString(titleColumn);
                        String subtitle = statement.isNull(subtitleColumn) ? null : statement.getString(subtitleColumn);
                        double lat = statement.getDouble(latColumn);
                        double lon = statement.getDouble(lonColumn);
                        String icon = statement.isNull(iconColumn) ? null : statement.getString(iconColumn);
                        String color = statement.isNull(colorColumn) ? null : statement.getString(colorColumn);
                        String payload = statement.isNull(payloadColumn) ? null : statement.getString(payloadColumn);
                        long deleted = statement.getLong(deletedColumn);
                        // deleted and dirty are stored as integers and become booleans by
                        // comparison with zero, e.g. 1 gives true and 0 gives false.
                        favorites.add(new FavoriteEntity(favoriteClientId, collectionId, favoriteKind, favoriteRefId, title, subtitle, lat, lon, icon, color, payload, ((int) deleted) != 0, statement.getLong(updatedAtColumn), statement.getLong(createdAtColumn), ((int) statement.getLong(dirtyColumn)) != 0));
                    }
                    // With no matching rows the result is an empty list, not null.
                    result = favorites;
                } finally {
                    statement.close();
                }
                return result;
            case 1:
                connection.getClass();
                // Soft delete: the row stays in the table but is flagged deleted and dirty, and
                // refId is bound to the first placeholder as its updatedAt value.
                SqliteStatement deleteStatement = connection.prepareStatement("UPDATE favorites SET deleted = 1, dirty = 1, updatedAt = ? WHERE clientId = ?");
                try {
                    deleteStatement.bindLong(refId, 1);
                    deleteStatement.bindString(2, clientId);
                    deleteStatement.step();
                    return unitValue;
                } finally {
                    deleteStatement.close();
                }
            case 2:
                connection.getClass();
                SqliteStatement existsStatement = connection.prepareStatement("SELECT EXISTS(SELECT 1 FROM favorites WHERE deleted = 0 AND kind = ? AND refId = ?)");
                try {
                    existsStatement.bindString(1, clientId);
                    existsStatement.bindLong(refId, 2);
                    // True only when step produced a row and its single column is nonzero; if step
                    // returns false the answer is false.
                    boolean exists = (existsStatement.step() && ((int) existsStatement.getLong(0)) != 0) != false;
                    return Boolean.valueOf(exists);
                } finally {
                    existsStatement.close();
                }
            case 3:
                connection.getClass();
                // refId is written as last_enqueue_time for the workspec row whose id equals
                // clientId.
                SqliteStatement enqueueStatement = connection.prepareStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    enqueueStatement.bindLong(refId, 1);
                    enqueueStatement.bindString(2, clientId);
                    enqueueStatement.step();
                    return unitValue;
                } finally {
                    enqueueStatement.close();
                }
            // Every kind other than 0 to 3 lands here.
            default:
                connection.getClass();
                SqliteStatement scheduleStatement = connection.prepareStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    scheduleStatement.bindLong(refId, 1);
                    scheduleStatement.bindString(2, clientId);
                    scheduleStatement.step();
                    // Unlike kind 3, this reports how many rows the update changed, read from the
                    // same connection after step, so 0 means no workspec row had that id.
                    return ConnectionUtil.getChangedRowCount(connection);
                } finally {
                    scheduleStatement.close();
                }
        }
    }
}
