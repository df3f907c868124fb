/*
 * A callback with two behaviours selected by the variant byte, both keyed on the nullable
 * collection id. Variant 0 marks a semantics scope as selected exactly when no id was given. Every
 * other variant runs a query on the given connection and returns the non-deleted favorites in that
 * collection, newest update first, as a list of FavoriteEntity rows. Any throwable from either
 * path leaves invoke unwrapped through sneakyThrow, so checked SQL errors reach the caller as they
 * are.
 */
package unnamed;

import java.util.ArrayList;

public final class FavoritesByCollectionQuery implements Callback3 {
    public final byte variant;
    public final Long collectionId;

    public FavoritesByCollectionQuery(Long collectionId, byte variant) {
        this.variant = variant;
        this.collectionId = collectionId;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte variant = this.variant;
            Long collectionId = this.collectionId;
            switch (variant) {
                case 0:
                    {
                        SheetScope scope = (SheetScope) arg;
                        // A null collectionId means no collection is chosen, and that is the case
                        // shown as selected.
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(scope, collectionId == null);
                        return UnitValue.INSTANCE;
                    }
                // Any variant other than 0 takes the query path, so variant must be 0 or the
                // argument must be an SqlConnection.
                default:
                    {
                        SqlConnection connection = (SqlConnection) arg;
                        // IS ? instead of = ? lets a null id match rows whose collectionId is
                        // NULL, because comparing with = NULL is never true in SQLite.
                        SqliteStatement statement = connection.prepareStatement("SELECT * FROM favorites WHERE deleted = 0 AND collectionId IS ? ORDER BY updatedAt DESC");
                        ArrayList list;
                        try {
                            // Binds the id to the only placeholder; SQLite parameter indexes start
                            // at 1.
                            statement.bindNullableLong(collectionId, 1);
                            // Every column index is resolved by name once, before stepping, so a
                            // missing column fails before any row is read and the loop only does
                            // indexed reads.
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
                            list = new ArrayList<>();
                            // step returns false when the rows run out; no matching rows gives an
                            // empty list, not null.
                            while (statement.step()) {
                                String clientId = statement.getString(clientIdColumn);
                                boolean noCollection = statement.isNull(collectionIdColumn);
                                String payload = null;
                                // Nullable columns are checked with isNull first because getLong
                                // on a NULL returns 0, which could not be told apart from a real
                                // id of 0.
                                Long rowCollectionId = noCollection ? null : Long.valueOf(statement.getLong(collectionIdColumn));
                                String kind = statement.getString(kindColumn);
                                Long refId = statement.isNull(refIdColumn) ? null : Long.valueOf(statement.getLong(refIdColumn));
                                String title = statement.getString(titleColumn);
                                String subtitle = statement.isNull(subtitleColumn) ? null : statement.getString(subtitleColumn);
                                double lat = statement.getDouble(latColumn);
                                double lon = statement.getDouble(lonColumn);
                                String icon = statement.isNull(iconColumn) ? null : statement.getString(iconColumn);
                                String color = statement.isNull(colorColumn) ? null : statement.getString(colorColumn);
                                if (!statement.isNull(payloadColumn)) {
                                    payload = statement.getString(payloadColumn);
                                }
                                // Flags are stored as integers and any nonzero value reads as
                                // true, e.g. 1 becomes true and 0 false.
                                boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                                long updatedAt = statement.getLong(updatedAtColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                boolean dirty = (int) statement.getLong(dirtyColumn) != 0;
                                list.add(new FavoriteEntity(clientId, rowCollectionId, kind, refId, title, subtitle, lat, lon, icon, color, payload, deleted, updatedAt, createdAt, dirty));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a row read
                            // throws, and the list is returned only after the close.
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // The throw keyword needs an expression; sneakyThrow itself throws, so no
            // RuntimeException is ever created here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without a
        // wrapper.
        throw (T) thrown;
    }
}
