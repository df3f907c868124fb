/*
 * Pairs one string argument with a byte opcode and, when invoked, runs the one job that opcode
 * selects: reads from the favorites, packs, pack_files, route_history and search_history tables, a
 * delete from packs, writes to an st2 store, click actions on a semantics receiver, a key
 * comparison, a weekday label or a review-reply edit. Both fields are fixed at construction. e and
 * transform forward to invoke, which casts its single input to the type the chosen branch expects.
 * Statements opened in a branch are closed before it returns or throws, and any throwable leaves
 * through rethrow unchanged.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.ReviewReply;

/**
 * Each instance carries one job: the opcode picks it and argument is its sole parameter. Both
 * fields are final and invoke changes no state, so invoking the same instance again reruns the
 * query or action against the new input.
 */
public final class DatabaseTask implements SuspendFunction1, ik1 {

    /**
     * Selects the branch in invoke. Values with no case of their own, such as 0, 2 or 22, fall to
     * the default click branch rather than failing.
     */
    public final byte opCode;

    /**
     * Sole parameter for the chosen job. It is bound as the first SQL parameter for the table
     * reads and the delete, stored as the value in the st2 writes, passed to performClick,
     * compared against in opcode 9, and used as reply text in opcode 23. Opcodes 12 and 14 treat
     * null as a request to remove their key.
     */
    public final String argument;

    /**
     * Stores both values as given with no checking, so a null argument or an opcode without a case
     * only shows its effect when invoke runs.
     */
    public DatabaseTask(String str, byte b) {
        this.opCode = b;
        this.argument = str;
    }

    // Kinds 15-17 are semantics blocks that ReportComponents casts to ik1 (invoke named e).
    @Override
    public final Object e(Object input) {
        // Gives callers that use the name e the same result and the same exceptions as invoke.
        return invoke(input);
    }

    // ik1 and Callback3 both name invoke transform.
    @Override
    public final Object transform(Object input) {
        // Same forwarding as e, so both names reach the one switch.
        return invoke(input);
    }

    /**
     * Returns one of several things: a read result (an entity, null for no row, or a list), a
     * Boolean, the weekdayLabel value, a copied Review, or UnitValue.INSTANCE for branches run
     * only for their effect. The input type differs per branch: SqlConnection for table work, st2
     * for settings, a semantics receiver for clicks, a String for 9, an Integer for 18 and a
     * Review for 23. A wrong type fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        // The try spans the whole switch so that every exception, including checked ones such as
        // those declared by findSearchHistoryByKey, passes through rethrow and need not be
        // declared on invoke.
        try {
        // Copies the fields into locals. Both fields are final, so the locals match them for the
        // whole call.
        byte   opcode = this.opCode;
        String arg    = this.argument;

        switch (opcode) {
            // Click branch for opcode 1. Unlike 15, 16, 17 and the default, it has no getClass
            // null check, so a null input goes straight to performClick.
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver sticky = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                // performClick receives the receiver and argument. The branch yields UnitValue
                // because it runs only for its effect.
                SheetBuilders.performClick(sticky, arg);
                return UnitValue.INSTANCE;
            case 6:
                // Every table branch expects a SqlConnection as input and prepares its own
                // statement on it.
                final SqlConnection openDb5 = (SqlConnection) input;
                // Calling getClass on a null reference throws NullPointerException, so this
                // rejects a null connection before any statement is prepared. The other branches
                // repeat the same pattern.
                openDb5.getClass();
                // Looks up favorites by clientId. The query has no deleted filter, so a row with
                // deleted = 1 is still returned here.
                final SqliteStatement _stmt_3 = openDb5.prepareStatement("SELECT * FROM favorites WHERE clientId = ?");
                // The finally block closes the statement on every path out of the try, including
                // when a column lookup or a row read throws.
                try {
                    int _argIndex_3 = 1;
                    // Parameter positions start at 1, matching the single ? in the SQL.
                    _stmt_3.bindString(_argIndex_3, arg);
                    // Column positions are resolved by name once, before stepping, so the reads
                    // below stay correct if the table's column order under SELECT * changes.
                    final int _columnIndexOfClientId = TransitUtils.getColumnIndexOrThrow(_stmt_3, "clientId");
                    final int _columnIndexOfCollectionId = TransitUtils.getColumnIndexOrThrow(_stmt_3, "collectionId");
                    final int _columnIndexOfKind = TransitUtils.getColumnIndexOrThrow(_stmt_3, "kind");
                    final int _columnIndexOfRefId = TransitUtils.getColumnIndexOrThrow(_stmt_3, "refId");
                    final int _columnIndexOfTitle = TransitUtils.getColumnIndexOrThrow(_stmt_3, "title");
                    final int _columnIndexOfSubtitle = TransitUtils.getColumnIndexOrThrow(_stmt_3, "subtitle");
                    final int _columnIndexOfLat = TransitUtils.getColumnIndexOrThrow(_stmt_3, "lat");
                    final int _columnIndexOfLon = TransitUtils.getColumnIndexOrThrow(_stmt_3, "lon");
                    final int _columnIndexOfIcon = TransitUtils.getColumnIndexOrThrow(_stmt_3, "icon");
                    final int _columnIndexOfColor = TransitUtils.getColumnIndexOrThrow(_stmt_3, "color");
                    final int _columnIndexOfPayload = TransitUtils.getColumnIndexOrThrow(_stmt_3, "payload");
                    final int _columnIndexOfDeleted = TransitUtils.getColumnIndexOrThrow(_stmt_3, "deleted");
                    final int _columnIndexOfUpdatedAt = TransitUtils.getColumnIndexOrThrow(_stmt_3, "updatedAt");
                    final int _columnIndexOfCreatedAt = TransitUtils.getColumnIndexOrThrow(_stmt_3, "createdAt");
                    final int _columnIndexOfDirty = TransitUtils.getColumnIndexOrThrow(_stmt_3, "dirty");
                    final FavoriteEntity _result_3;
                    // Only the first row is read, even if several rows share the clientId.
                    if (_stmt_3.step()) {
                        final String _tmpClientId;
                        _tmpClientId = _stmt_3.getString(_columnIndexOfClientId);
                        final Long _tmpCollectionId;
                        // Nullable columns are tested with isNull first so that SQL NULL becomes
                        // Java null. Columns read without this test, such as kind, title, lat and
                        // lon, are treated as never NULL.
                        if (_stmt_3.isNull(_columnIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = (_stmt_3.getLong(_columnIndexOfCollectionId));
                        }
                        final String _tmpKind;
                        _tmpKind = _stmt_3.getString(_columnIndexOfKind);
                        final Long _tmpRefId;
                        if (_stmt_3.isNull(_columnIndexOfRefId)) {
                            _tmpRefId = null;
                        } else {
                            _tmpRefId = (_stmt_3.getLong(_columnIndexOfRefId));
                        }
                        final String _tmpTitle;
                        _tmpTitle = _stmt_3.getString(_columnIndexOfTitle);
                        final String _tmpSubtitle;
                        if (_stmt_3.isNull(_columnIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _stmt_3.getString(_columnIndexOfSubtitle);
                        }
                        final double _tmpLat;
                        // lat and lon are read as primitive doubles with no NULL test, unlike the
                        // search_history read, where both may be null.
                        _tmpLat = (_stmt_3.getDouble(_columnIndexOfLat));
                        final double _tmpLon;
                        _tmpLon = (_stmt_3.getDouble(_columnIndexOfLon));
                        final String _tmpIcon;
                        if (_stmt_3.isNull(_columnIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _stmt_3.getString(_columnIndexOfIcon);
                        }
                        final String _tmpColor;
                        if (_stmt_3.isNull(_columnIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _stmt_3.getString(_columnIndexOfColor);
                        }
                        final String _tmpPayload;
                        if (_stmt_3.isNull(_columnIndexOfPayload)) {
                            _tmpPayload = null;
                        } else {
                            _tmpPayload = _stmt_3.getString(_columnIndexOfPayload);
                        }
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        // Flags are stored as integers. Each is read as a long, narrowed to int,
                        // and decoded as nonzero-is-true: 0 gives false, while 1 or 2 gives true.
                        // Because of the narrowing, a stored 4294967296 would become 0 and read as
                        // false.
                        _tmp_3 = (int) (_stmt_3.getLong(_columnIndexOfDeleted));
                        _tmpDeleted = _tmp_3 != 0;
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = (_stmt_3.getLong(_columnIndexOfUpdatedAt));
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = (_stmt_3.getLong(_columnIndexOfCreatedAt));
                        final boolean _tmpDirty;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt_3.getLong(_columnIndexOfDirty));
                        _tmpDirty = _tmp_4 != 0;
                        // Arguments follow the table's column order, clientId through dirty.
                        // FavoriteEntity's constructor must keep that order, because swapped
                        // values of the same type, such as the longs updatedAt and createdAt,
                        // would compile but land in the wrong fields.
                        _result_3 = new FavoriteEntity(_tmpClientId,_tmpCollectionId,_tmpKind,_tmpRefId,_tmpTitle,_tmpSubtitle,_tmpLat,_tmpLon,_tmpIcon,_tmpColor,_tmpPayload,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt,_tmpDirty);
                    } else {
                        // An empty result set yields null rather than an exception.
                        _result_3 = null;
                    }
                    return _result_3;
                } finally {
                    _stmt_3.close();
                }


            case 7:
                final SqlConnection openDb6 = (SqlConnection) input;
                openDb6.getClass();
                // Finds the newest live favorite of one kind: deleted rows are excluded, rows sort
                // by updatedAt descending, and LIMIT 1 keeps the top one. For example, with live
                // rows of this kind updated at 100 and 200 and a deleted one at 300, the row at
                // 200 is returned.
                final SqliteStatement _stmt_4 = openDb6.prepareStatement("SELECT * FROM favorites WHERE deleted = 0 AND kind = ? ORDER BY updatedAt DESC LIMIT 1");
                try {
                    int _argIndex_4 = 1;
                    _stmt_4.bindString(_argIndex_4, arg);
                    // Column lookup and row mapping repeat the opcode 6 steps for this statement.
                    // Any change to the favorites mapping must therefore be made in all three
                    // favorites branches.
                    final int _columnIndexOfClientId_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "clientId");
                    final int _columnIndexOfCollectionId_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "collectionId");
                    final int _columnIndexOfKind_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "kind");
                    final int _columnIndexOfRefId_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "refId");
                    final int _columnIndexOfTitle_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "title");
                    final int _columnIndexOfSubtitle_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "subtitle");
                    final int _columnIndexOfLat_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "lat");
                    final int _columnIndexOfLon_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "lon");
                    final int _columnIndexOfIcon_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "icon");
                    final int _columnIndexOfColor_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "color");
                    final int _columnIndexOfPayload_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "payload");
                    final int _columnIndexOfDeleted_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "deleted");
                    final int _columnIndexOfUpdatedAt_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "updatedAt");
                    final int _columnIndexOfCreatedAt_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "createdAt");
                    final int _columnIndexOfDirty_1 = TransitUtils.getColumnIndexOrThrow(_stmt_4, "dirty");
                    final FavoriteEntity _result_4;
                    // A false step means no live favorite of this kind exists, which gives null.
                    if (_stmt_4.step()) {
                        final String _tmpClientId_1;
                        _tmpClientId_1 = _stmt_4.getString(_columnIndexOfClientId_1);
                        final Long _tmpCollectionId_1;
                        if (_stmt_4.isNull(_columnIndexOfCollectionId_1)) {
                            _tmpCollectionId_1 = null;
                        } else {
                            _tmpCollectionId_1 = (_stmt_4.getLong(_columnIndexOfCollectionId_1));
                        }
                        final String _tmpKind_1;
                        _tmpKind_1 = _stmt_4.getString(_columnIndexOfKind_1);
                        final Long _tmpRefId_1;
                        if (_stmt_4.isNull(_columnIndexOfRefId_1)) {
                            _tmpRefId_1 = null;
                        } else {
                            _tmpRefId_1 = (_stmt_4.getLong(_columnIndexOfRefId_1));
                        }
                        final String _tmpTitle_1;
                        _tmpTitle_1 = _stmt_4.getString(_columnIndexOfTitle_1);
                        final String _tmpSubtitle_1;
                        if (_stmt_4.isNull(_columnIndexOfSubtitle_1)) {
                            _tmpSubtitle_1 = null;
                        } else {
                            _tmpSubtitle_1 = _stmt_4.getString(_columnIndexOfSubtitle_1);
                        }
                        final double _tmpLat_1;
                        _tmpLat_1 = (_stmt_4.getDouble(_columnIndexOfLat_1));
                        final double _tmpLon_1;
                        _tmpLon_1 = (_stmt_4.getDouble(_columnIndexOfLon_1));
                        final String _tmpIcon_1;
                        if (_stmt_4.isNull(_columnIndexOfIcon_1)) {
                            _tmpIcon_1 = null;
                        } else {
                            _tmpIcon_1 = _stmt_4.getString(_columnIndexOfIcon_1);
                        }
                        final String _tmpColor_1;
                        if (_stmt_4.isNull(_columnIndexOfColor_1)) {
                            _tmpColor_1 = null;
                        } else {
                            _tmpColor_1 = _stmt_4.getString(_columnIndexOfColor_1);
                        }
                        final String _tmpPayload_1;
                        if (_stmt_4.isNull(_columnIndexOfPayload_1)) {
                            _tmpPayload_1 = null;
                        } else {
                            _tmpPayload_1 = _stmt_4.getString(_columnIndexOfPayload_1);
                        }
                        final boolean _tmpDeleted_1;
                        final int _tmp_5;
                        _tmp_5 = (int) (_stmt_4.getLong(_columnIndexOfDeleted_1));
                        _tmpDeleted_1 = _tmp_5 != 0;
                        final long _tmpUpdatedAt_1;
                        _tmpUpdatedAt_1 = (_stmt_4.getLong(_columnIndexOfUpdatedAt_1));
                        final long _tmpCreatedAt_1;
                        _tmpCreatedAt_1 = (_stmt_4.getLong(_columnIndexOfCreatedAt_1));
                        final boolean _tmpDirty_1;
                        final int _tmp_6;
                        _tmp_6 = (int) (_stmt_4.getLong(_columnIndexOfDirty_1));
                        _tmpDirty_1 = _tmp_6 != 0;
                        _result_4 = new FavoriteEntity(_tmpClientId_1,_tmpCollectionId_1,_tmpKind_1,_tmpRefId_1,_tmpTitle_1,_tmpSubtitle_1,_tmpLat_1,_tmpLon_1,_tmpIcon_1,_tmpColor_1,_tmpPayload_1,_tmpDeleted_1,_tmpUpdatedAt_1,_tmpCreatedAt_1,_tmpDirty_1);
                    } else {
                        _result_4 = null;
                    }
                    return _result_4;
                } finally {
                    _stmt_4.close();
                }

            case 8:
                final SqlConnection openDb7 = (SqlConnection) input;
                openDb7.getClass();
                // Returns all live favorites of one kind, in whatever order SQLite yields them,
                // since the query has no ORDER BY.
                final SqliteStatement _stmt_5 = openDb7.prepareStatement("SELECT * FROM favorites WHERE deleted = 0 AND kind = ?");
                try {
                    int _argIndex_5 = 1;
                    _stmt_5.bindString(_argIndex_5, arg);
                    final int _columnIndexOfClientId_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "clientId");
                    final int _columnIndexOfCollectionId_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "collectionId");
                    final int _columnIndexOfKind_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "kind");
                    final int _columnIndexOfRefId_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "refId");
                    final int _columnIndexOfTitle_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "title");
                    final int _columnIndexOfSubtitle_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "subtitle");
                    final int _columnIndexOfLat_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "lat");
                    final int _columnIndexOfLon_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "lon");
                    final int _columnIndexOfIcon_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "icon");
                    final int _columnIndexOfColor_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "color");
                    final int _columnIndexOfPayload_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "payload");
                    final int _columnIndexOfDeleted_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "deleted");
                    final int _columnIndexOfUpdatedAt_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "updatedAt");
                    final int _columnIndexOfCreatedAt_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "createdAt");
                    final int _columnIndexOfDirty_2 = TransitUtils.getColumnIndexOrThrow(_stmt_5, "dirty");
                    // The list starts empty, so a kind with no live rows returns an empty list
                    // rather than null.
                    final List<FavoriteEntity> _result_5 = new ArrayList<FavoriteEntity>();
                    // Each step advances one row, and the loop ends when step returns false after
                    // the last row.
                    while (_stmt_5.step()) {
                        final FavoriteEntity _item_1;
                        final String _tmpClientId_2;
                        _tmpClientId_2 = _stmt_5.getString(_columnIndexOfClientId_2);
                        final Long _tmpCollectionId_2;
                        if (_stmt_5.isNull(_columnIndexOfCollectionId_2)) {
                            _tmpCollectionId_2 = null;
                        } else {
                            _tmpCollectionId_2 = (_stmt_5.getLong(_columnIndexOfCollectionId_2));
                        }
                        final String _tmpKind_2;
                        _tmpKind_2 = _stmt_5.getString(_columnIndexOfKind_2);
                        final Long _tmpRefId_2;
                        if (_stmt_5.isNull(_columnIndexOfRefId_2)) {
                            _tmpRefId_2 = null;
                        } else {
                            _tmpRefId_2 = (_stmt_5.getLong(_columnIndexOfRefId_2));
                        }
                        final String _tmpTitle_2;
                        _tmpTitle_2 = _stmt_5.getString(_columnIndexOfTitle_2);
                        final String _tmpSubtitle_2;
                        if (_stmt_5.isNull(_columnIndexOfSubtitle_2)) {
                            _tmpSubtitle_2 = null;
                        } else {
                            _tmpSubtitle_2 = _stmt_5.getString(_columnIndexOfSubtitle_2);
                        }
                        final double _tmpLat_2;
                        _tmpLat_2 = (_stmt_5.getDouble(_columnIndexOfLat_2));
                        final double _tmpLon_2;
                        _tmpLon_2 = (_stmt_5.getDouble(_columnIndexOfLon_2));
                        final String _tmpIcon_2;
                        if (_stmt_5.isNull(_columnIndexOfIcon_2)) {
                            _tmpIcon_2 = null;
                        } else {
                            _tmpIcon_2 = _stmt_5.getString(_columnIndexOfIcon_2);
                        }
                        final String _tmpColor_2;
                        if (_stmt_5.isNull(_columnIndexOfColor_2)) {
                            _tmpColor_2 = null;
                        } else {
                            _tmpColor_2 = _stmt_5.getString(_columnIndexOfColor_2);
                        }
                        final String _tmpPayload_2;
                        if (_stmt_5.isNull(_columnIndexOfPayload_2)) {
                            _tmpPayload_2 = null;
                        } else {
                            _tmpPayload_2 = _stmt_5.getString(_columnIndexOfPayload_2);
                        }
                        final boolean _tmpDeleted_2;
                        final int _tmp_7;
                        _tmp_7 = (int) (_stmt_5.getLong(_columnIndexOfDeleted_2));
                        _tmpDeleted_2 = _tmp_7 != 0;
                        final long _tmpUpdatedAt_2;
                        _tmpUpdatedAt_2 = (_stmt_5.getLong(_columnIndexOfUpdatedAt_2));
                        final long _tmpCreatedAt_2;
                        _tmpCreatedAt_2 = (_stmt_5.getLong(_columnIndexOfCreatedAt_2));
                        final boolean _tmpDirty_2;
                        final int _tmp_8;
                        _tmp_8 = (int) (_stmt_5.getLong(_columnIndexOfDirty_2));
                        _tmpDirty_2 = _tmp_8 != 0;
                        _item_1 = new FavoriteEntity(_tmpClientId_2,_tmpCollectionId_2,_tmpKind_2,_tmpRefId_2,_tmpTitle_2,_tmpSubtitle_2,_tmpLat_2,_tmpLon_2,_tmpIcon_2,_tmpColor_2,_tmpPayload_2,_tmpDeleted_2,_tmpUpdatedAt_2,_tmpCreatedAt_2,_tmpDirty_2);
                        // Rows are appended in the order they are stepped.
                        _result_5.add(_item_1);
                    }
                    return _result_5;
                } finally {
                    _stmt_5.close();
                }

            case 9:
                // Opcode 9 takes a String input and returns a Boolean: whether normalizeKey of
                // that input equals argument under String.equals, which is case-sensitive. A null
                // argument therefore yields false, provided normalizeKey returns a string.
                String str2 = (String) input;
                HostSelectorCompanion normalize = new HostSelectorCompanion();
                str2.getClass();
                normalize.getClass();
                return HostSelectorCompanion.normalizeKey(str2).equals(arg);
            case 12:
                // Opcodes 12 and 14 share one rule for their key in the st2 store: a null argument
                // removes the entry, and any other value is stored with set.
                np3 favoritePurchased = AppUi.favoritePurchased;
                st2 mapper4 = (st2) input;
                mapper4.getClass();
                if (arg == null) {
                    mapper4.remove(favoritePurchased);
                } else {
                    mapper4.set(favoritePurchased, arg);
                }
                return UnitValue.INSTANCE;
            case 13:
                st2 mapper5 = (st2) input;
                mapper5.getClass();
                // Opcode 13 writes argument under textKey with no null branch, so a null argument
                // is passed to set as it is instead of removing the entry.
                mapper5.set(AppUi.textKey, arg);
                return UnitValue.INSTANCE;
            case 14:
                // Same remove-on-null rule as opcode 12, applied to the packId key.
                np3 packId = AppUi.packId;
                st2 mapper6 = (st2) input;
                mapper6.getClass();
                if (arg == null) {
                    mapper6.remove(packId);
                } else {
                    mapper6.set(packId, arg);
                }
                return UnitValue.INSTANCE;
            case 15:
                // Opcodes 15, 16 and 17 run the same null-checked click as the default branch,
                // with argument passed through.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver textWidget = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                textWidget.getClass();
                SheetBuilders.performClick(textWidget, arg);
                return UnitValue.INSTANCE;
            case 16:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver textWidget2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                textWidget2.getClass();
                SheetBuilders.performClick(textWidget2, arg);
                return UnitValue.INSTANCE;
            case 17:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver textWidget3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                textWidget3.getClass();
                SheetBuilders.performClick(textWidget3, arg);
                return UnitValue.INSTANCE;
            case 18:
                // Unboxing the Integer throws NullPointerException for a null input before
                // weekdayLabel runs.
                int intValue = (Integer) input;
                return TransitRouteBuilder.Companion.weekdayLabel((String) arg, intValue); // weekdayLabels.getValue(language)[day]
            case 19:
                final SqlConnection openDb8 = (SqlConnection) input;
                openDb8.getClass();
                // Returns one pack by id, or null when none matches. As in the favorites reads,
                // only the first row is used.
                final SqliteStatement _stmt_6 = openDb8.prepareStatement("SELECT * FROM packs WHERE id = ?");
                try {
                    int _argIndex_6 = 1;
                    _stmt_6.bindString(_argIndex_6, arg);
                    // The pack columns are resolved by name in the same way as the favorites
                    // columns, so the reads below do not depend on the table's column order.
                    final int _columnIndexOfId = TransitUtils.getColumnIndexOrThrow(_stmt_6, "id");
                    final int _columnIndexOfName = TransitUtils.getColumnIndexOrThrow(_stmt_6, "name");
                    final int _columnIndexOfKind_3 = TransitUtils.getColumnIndexOrThrow(_stmt_6, "kind");
                    final int _columnIndexOfDetail = TransitUtils.getColumnIndexOrThrow(_stmt_6, "detail");
                    final int _columnIndexOfBbox = TransitUtils.getColumnIndexOrThrow(_stmt_6, "bbox");
                    final int _columnIndexOfTotalSize = TransitUtils.getColumnIndexOrThrow(_stmt_6, "totalSize");
                    final int _columnIndexOfDownloadedBytes = TransitUtils.getColumnIndexOrThrow(_stmt_6, "downloadedBytes");
                    final int _columnIndexOfState = TransitUtils.getColumnIndexOrThrow(_stmt_6, "state");
                    final int _columnIndexOfError = TransitUtils.getColumnIndexOrThrow(_stmt_6, "error");
                    final int _columnIndexOfUpdatedAt_3 = TransitUtils.getColumnIndexOrThrow(_stmt_6, "updatedAt");
                    final int _columnIndexOfInstalledAt = TransitUtils.getColumnIndexOrThrow(_stmt_6, "installedAt");
                    final PackEntity _result_6;
                    if (_stmt_6.step()) {
                        final String _tmpId;
                        _tmpId = _stmt_6.getString(_columnIndexOfId);
                        final String _tmpName;
                        _tmpName = _stmt_6.getString(_columnIndexOfName);
                        final String _tmpKind_3;
                        _tmpKind_3 = _stmt_6.getString(_columnIndexOfKind_3);
                        final int _tmpDetail;
                        // detail is read as a long and narrowed to int, so a stored value above
                        // Integer.MAX_VALUE would wrap; for example, 2147483648 becomes
                        // -2147483648.
                        _tmpDetail = (int) (_stmt_6.getLong(_columnIndexOfDetail));
                        final String _tmpBbox;
                        if (_stmt_6.isNull(_columnIndexOfBbox)) {
                            _tmpBbox = null;
                        } else {
                            _tmpBbox = _stmt_6.getString(_columnIndexOfBbox);
                        }
                        final long _tmpTotalSize;
                        _tmpTotalSize = (_stmt_6.getLong(_columnIndexOfTotalSize));
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = (_stmt_6.getLong(_columnIndexOfDownloadedBytes));
                        final String _tmpState;
                        _tmpState = _stmt_6.getString(_columnIndexOfState);
                        final String _tmpError;
                        if (_stmt_6.isNull(_columnIndexOfError)) {
                            _tmpError = null;
                        } else {
                            _tmpError = _stmt_6.getString(_columnIndexOfError);
                        }
                        // In packs, updatedAt is a nullable text column read as a String, unlike
                        // the long updatedAt of favorites.
                        final String _tmpUpdatedAt;
                        if (_stmt_6.isNull(_columnIndexOfUpdatedAt_3)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _stmt_6.getString(_columnIndexOfUpdatedAt_3);
                        }
                        final Long _tmpInstalledAt;
                        if (_stmt_6.isNull(_columnIndexOfInstalledAt)) {
                            _tmpInstalledAt = null;
                        } else {
                            _tmpInstalledAt = (_stmt_6.getLong(_columnIndexOfInstalledAt));
                        }
                        // PackEntity takes its numeric fields first (detail, totalSize,
                        // downloadedBytes, installedAt) and then the strings, not the column
                        // order. A change on either side must keep these positions aligned.
                        _result_6 = new PackEntity(_tmpDetail,_tmpTotalSize,_tmpDownloadedBytes,_tmpInstalledAt,_tmpId,_tmpName,_tmpKind_3,_tmpBbox,_tmpState,_tmpError,_tmpUpdatedAt);
                    } else {
                        _result_6 = null;
                    }
                    return _result_6;
                } finally {
                    _stmt_6.close();
                }

            case 20:
                final SqlConnection openDb9 = (SqlConnection) input;
                openDb9.getClass();
                // Returns every file row of one pack, unordered. An unknown packId yields an empty
                // list.
                final SqliteStatement _stmt_7 = openDb9.prepareStatement("SELECT * FROM pack_files WHERE packId = ?");
                try {
                    int _argIndex_7 = 1;
                    _stmt_7.bindString(_argIndex_7, arg);
                    final int _columnIndexOfPackId = TransitUtils.getColumnIndexOrThrow(_stmt_7, "packId");
                    final int _columnIndexOfType = TransitUtils.getColumnIndexOrThrow(_stmt_7, "type");
                    final int _columnIndexOfUrl = TransitUtils.getColumnIndexOrThrow(_stmt_7, "url");
                    final int _columnIndexOfSize = TransitUtils.getColumnIndexOrThrow(_stmt_7, "size");
                    final int _columnIndexOfSha256 = TransitUtils.getColumnIndexOrThrow(_stmt_7, "sha256");
                    final int _columnIndexOfVersion = TransitUtils.getColumnIndexOrThrow(_stmt_7, "version");
                    final int _columnIndexOfInstalledVersion = TransitUtils.getColumnIndexOrThrow(_stmt_7, "installedVersion");
                    final int _columnIndexOfLocalPath = TransitUtils.getColumnIndexOrThrow(_stmt_7, "localPath");
                    final int _columnIndexOfDownloadedBytes_1 = TransitUtils.getColumnIndexOrThrow(_stmt_7, "downloadedBytes");
                    final int _columnIndexOfState_1 = TransitUtils.getColumnIndexOrThrow(_stmt_7, "state");
                    final List<PackFileEntity> _result_7 = new ArrayList<PackFileEntity>();
                    while (_stmt_7.step()) {
                        final PackFileEntity _item_2;
                        final String _tmpPackId;
                        _tmpPackId = _stmt_7.getString(_columnIndexOfPackId);
                        final String _tmpType;
                        _tmpType = _stmt_7.getString(_columnIndexOfType);
                        final String _tmpUrl;
                        _tmpUrl = _stmt_7.getString(_columnIndexOfUrl);
                        final long _tmpSize;
                        _tmpSize = (_stmt_7.getLong(_columnIndexOfSize));
                        final String _tmpSha256;
                        // sha256, version, installedVersion and localPath may be NULL and become
                        // null. packId, type, url and state are read without a NULL test.
                        if (_stmt_7.isNull(_columnIndexOfSha256)) {
                            _tmpSha256 = null;
                        } else {
                            _tmpSha256 = _stmt_7.getString(_columnIndexOfSha256);
                        }
                        final String _tmpVersion;
                        if (_stmt_7.isNull(_columnIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _stmt_7.getString(_columnIndexOfVersion);
                        }
                        final String _tmpInstalledVersion;
                        if (_stmt_7.isNull(_columnIndexOfInstalledVersion)) {
                            _tmpInstalledVersion = null;
                        } else {
                            _tmpInstalledVersion = _stmt_7.getString(_columnIndexOfInstalledVersion);
                        }
                        final String _tmpLocalPath;
                        if (_stmt_7.isNull(_columnIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _stmt_7.getString(_columnIndexOfLocalPath);
                        }
                        final long _tmpDownloadedBytes_1;
                        _tmpDownloadedBytes_1 = (_stmt_7.getLong(_columnIndexOfDownloadedBytes_1));
                        final String _tmpState_1;
                        _tmpState_1 = _stmt_7.getString(_columnIndexOfState_1);
                        // Here the constructor order does follow the column order, packId through
                        // state.
                        _item_2 = new PackFileEntity(_tmpPackId,_tmpType,_tmpUrl,_tmpSize,_tmpSha256,_tmpVersion,_tmpInstalledVersion,_tmpLocalPath,_tmpDownloadedBytes_1,_tmpState_1);
                        _result_7.add(_item_2);
                    }
                    return _result_7;
                } finally {
                    _stmt_7.close();
                }

            case 21:
                final SqlConnection openDb10 = (SqlConnection) input;
                openDb10.getClass();
                // Removes the pack row with this id. Matching no row is not an error, and the
                // branch still returns UnitValue.
                final SqliteStatement _stmt_8 = openDb10.prepareStatement("DELETE FROM packs WHERE id = ?");
                try {
                    int _argIndex_8 = 1;
                    _stmt_8.bindString(_argIndex_8, arg);
                    // A single step executes the DELETE. Its result is ignored because the
                    // statement produces no rows.
                    _stmt_8.step();
                    return UnitValue.INSTANCE;
                } finally {
                    _stmt_8.close();
                }

            case 23:
                // Opcode 23 takes a Review input and uses argument as the reply text to set on it
                // or clear from it.
                final Review review = (Review) input;
                final String trimmedText = StringUtils.trim((String) arg).toString();
                boolean hasText = true;
                // A trimmed text of length 0 leaves the reply null. For example, a reply made only
                // of spaces clears it, while any longer text becomes a ReviewReply.
                if (trimmedText.length() <= 0) {
                    hasText = false;
                }
                ReviewReply replyOnResponse = null;
                if (hasText) {
                    ZoneOffset offset = DateTimes.offset;
                    // The timestamp comes from DateTimes.now when invoke runs, not when the
                    // instance was built, so reinvoking the same instance stamps a later time.
                    replyOnResponse = new ReviewReply(trimmedText, DateTimes.format(DateTimes.now()));
                }
                final ReviewReply reply = replyOnResponse;
                // Review.copy receives the original review and the computed reply, which is null
                // when the text was empty. The other arguments are fixed values passed as they
                // stand.
                return Review.copy(review, 0, false, reply, 3967);
            case 24:
                final SqlConnection openDb12 = (SqlConnection) input;
                openDb12.getClass();
                // Returns one route_history row by key, or null with no match; LIMIT 1 stops after
                // the first match. The key column is quoted in backticks because KEY is an SQLite
                // keyword.
                final SqliteStatement _stmt_10 = openDb12.prepareStatement("SELECT * FROM route_history WHERE `key` = ? LIMIT 1");
                try {
                    int _argIndex_10 = 1;
                    _stmt_10.bindString(_argIndex_10, arg);
                    final int _columnIndexOfId_1 = TransitUtils.getColumnIndexOrThrow(_stmt_10, "id");
                    final int _columnIndexOfKey = TransitUtils.getColumnIndexOrThrow(_stmt_10, "key");
                    final int _columnIndexOfMode = TransitUtils.getColumnIndexOrThrow(_stmt_10, "mode");
                    final int _columnIndexOfPoints = TransitUtils.getColumnIndexOrThrow(_stmt_10, "points");
                    final int _columnIndexOfFromTitle = TransitUtils.getColumnIndexOrThrow(_stmt_10, "fromTitle");
                    final int _columnIndexOfToTitle = TransitUtils.getColumnIndexOrThrow(_stmt_10, "toTitle");
                    final int _columnIndexOfUsedAt = TransitUtils.getColumnIndexOrThrow(_stmt_10, "usedAt");
                    final RouteHistoryEntity _result_10;
                    if (_stmt_10.step()) {
                        final long _tmpId_1;
                        // id and usedAt are read as longs, and fromTitle and toTitle may be NULL.
                        // key, mode and points are read without a NULL test.
                        _tmpId_1 = (_stmt_10.getLong(_columnIndexOfId_1));
                        final String _tmpKey;
                        _tmpKey = _stmt_10.getString(_columnIndexOfKey);
                        final String _tmpMode;
                        _tmpMode = _stmt_10.getString(_columnIndexOfMode);
                        final String _tmpPoints;
                        _tmpPoints = _stmt_10.getString(_columnIndexOfPoints);
                        final String _tmpFromTitle;
                        if (_stmt_10.isNull(_columnIndexOfFromTitle)) {
                            _tmpFromTitle = null;
                        } else {
                            _tmpFromTitle = _stmt_10.getString(_columnIndexOfFromTitle);
                        }
                        final String _tmpToTitle;
                        if (_stmt_10.isNull(_columnIndexOfToTitle)) {
                            _tmpToTitle = null;
                        } else {
                            _tmpToTitle = _stmt_10.getString(_columnIndexOfToTitle);
                        }
                        final long _tmpUsedAt;
                        _tmpUsedAt = (_stmt_10.getLong(_columnIndexOfUsedAt));
                        // The constructor takes values in column order, id through usedAt.
                        _result_10 = new RouteHistoryEntity(_tmpId_1,_tmpKey,_tmpMode,_tmpPoints,_tmpFromTitle,_tmpToTitle,_tmpUsedAt);
                    } else {
                        _result_10 = null;
                    }
                    return _result_10;
                } finally {
                    _stmt_10.close();
                }

            case 25:
                // Opcode 25 is the search_history counterpart of 24, handled in its own method.
                // That method declares Exception, and the surrounding catch sends it on to
                // rethrow.
                return findSearchHistoryByKey(input);
            case 26:
                // Opcode 26 clicks without the getClass null check, like opcode 1.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver domBuilder = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                SheetBuilders.performClick(domBuilder, arg);
                return UnitValue.INSTANCE;
            case 27:
                st2 mapper7 = (st2) input;
                mapper7.getClass();
                // Opcode 27 stores argument under SettingsKeys.SELECTED_ITEM with no null branch,
                // like opcode 13.
                mapper7.set(SettingsKeys.SELECTED_ITEM, arg);
                return UnitValue.INSTANCE;
            default:
                // Any opcode without a case is treated as a click on a semantics receiver, so an
                // input of another type fails at this cast.
                final androidx.compose.ui.semantics.SemanticsPropertyReceiver templateRoot = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                templateRoot.getClass();
                SheetBuilders.performClick(templateRoot, arg);
                return UnitValue.INSTANCE;
        }
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw is never reached. Writing it lets the compiler
            // see that the catch ends the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time.
        // The original throwable, checked or not, therefore propagates with its own type and stack
        // trace.
        throw (T) thrown;
    }

    /**
     * Reads one search_history row whose key equals argument, or null when none matches. It
     * follows the same prepare, bind, resolve, step, map and close sequence as the table branches
     * in invoke, and expects a SqlConnection input.
     */
    private final Object findSearchHistoryByKey(Object input) throws Exception {
        final SqlConnection sqlConnection = (SqlConnection) input;
        sqlConnection.getClass();
        final SqliteStatement statement = sqlConnection.prepareStatement(
            "SELECT * FROM search_history WHERE `key` = ? LIMIT 1");
        try {
            final int _argIndex = 1;
            // this.argument is the same value that invoke holds in its arg local.
            statement.bindString(_argIndex, this.argument);
            // Columns are resolved by name before stepping, so the reads below use fixed positions
            // whatever the table's column order.
            final int columnIndexOfId = TransitUtils.getColumnIndexOrThrow(statement, "id");
            final int columnIndexOfKey = TransitUtils.getColumnIndexOrThrow(statement, "key");
            final int columnIndexOfKind = TransitUtils.getColumnIndexOrThrow(statement, "kind");
            final int columnIndexOfRefId = TransitUtils.getColumnIndexOrThrow(statement, "refId");
            final int columnIndexOfQuery = TransitUtils.getColumnIndexOrThrow(statement, "query");
            final int columnIndexOfTitle = TransitUtils.getColumnIndexOrThrow(statement, "title");
            final int columnIndexOfSubtitle = TransitUtils.getColumnIndexOrThrow(statement,
                "subtitle");
            final int columnIndexOfIcon = TransitUtils.getColumnIndexOrThrow(statement, "icon");
            final int columnIndexOfLat = TransitUtils.getColumnIndexOrThrow(statement, "lat");
            final int columnIndexOfLon = TransitUtils.getColumnIndexOrThrow(statement, "lon");
            final int columnIndexOfPayload = TransitUtils.getColumnIndexOrThrow(statement,
                "payload");
            final int columnIndexOfUsedAt = TransitUtils.getColumnIndexOrThrow(statement, "usedAt");
            // With LIMIT 1 at most one row comes back, so a single step decides between an entity
            // and null.
            if (statement.step()) {
                final long id = statement.getLong(columnIndexOfId);
                final String key = statement.getString(columnIndexOfKey);
                final String kind = statement.getString(columnIndexOfKind);
                final Long refId;
                if (statement.isNull(columnIndexOfRefId)) {
                    refId = null;
                } else {
                    refId = statement.getLong(columnIndexOfRefId);
                }
                final String query;
                if (statement.isNull(columnIndexOfQuery)) {
                    query = null;
                } else {
                    query = statement.getString(columnIndexOfQuery);
                }
                final String title = statement.getString(columnIndexOfTitle);
                final String subtitle;
                if (statement.isNull(columnIndexOfSubtitle)) {
                    subtitle = null;
                } else {
                    subtitle = statement.getString(columnIndexOfSubtitle);
                }
                final String icon;
                if (statement.isNull(columnIndexOfIcon)) {
                    icon = null;
                } else {
                    icon = statement.getString(columnIndexOfIcon);
                }
                // Unlike the favorites reads, lat and lon here are nullable Double values, so a
                // row without a position maps to null coordinates rather than numbers.
                final Double lat;
                if (statement.isNull(columnIndexOfLat)) {
                    lat = null;
                } else {
                    lat = statement.getDouble(columnIndexOfLat);
                }
                final Double lon;
                if (statement.isNull(columnIndexOfLon)) {
                    lon = null;
                } else {
                    lon = statement.getDouble(columnIndexOfLon);
                }
                final String payload;
                if (statement.isNull(columnIndexOfPayload)) {
                    payload = null;
                } else {
                    payload = statement.getString(columnIndexOfPayload);
                }
                final long usedAt = statement.getLong(columnIndexOfUsedAt);
                // Constructor arguments follow the column order, id through usedAt.
                return new SearchHistoryEntity(id, key, kind, refId, query, title, subtitle, icon,
                    lat, lon, payload, usedAt);
            } else {
                return null;
            }
        } finally {
            // Closes the statement on both the entity and the null return, and when a read throws.
            statement.close();
        }
    }
}
