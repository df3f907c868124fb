/*
 * Single-argument callback whose behaviour is selected by the kind byte given at construction.
 * Each kind casts its argument to the type it expects and returns either UnitValue.INSTANCE or a
 * value derived from it. The kinds cover plain field reads, string checks and formatting, and two
 * queries that map rows of the packs table to PackEntity objects. No state is kept between calls,
 * so instances of the same kind behave alike. Any kind without its own case, such as 5 to 12, 26,
 * 27 or above 28, falls to the Context branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public final class DispatchFunction implements Callback3 {
    /**
     * Fixed at construction; selects the switch branch on every invoke.
     */
    public final byte kind;

    public DispatchFunction(byte b) {
        this.kind = b;
    }

    /**
     * A wrong argument type for the chosen kind fails with ClassCastException; where getClass is
     * called, a null argument fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object object) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            // Kind 0 only checks that the argument is a non-null DrawScope and draws nothing.
            case 0:
                ((androidx.compose.ui.graphics.drawscope.DrawScope) object).getClass();
                return unitValue;
            case 1: {
                pd3 pair = (pd3) object;
                pair.getClass();
                // Joins f and g with an en dash and no spaces: f 3 and g 7 give "3–7". Kind 2
                // below does exactly the same.
                return pair.f + "–" + pair.g;
            }
            case 2: {
                pd3 pair = (pd3) object;
                pair.getClass();
                return pair.f + "–" + pair.g;
            }
            case 3:
                return ((NotificationSettings) object).language; // OrgRefreshJob observes the settings' language through kind 3
            // Kind 4 accepts a semantics receiver, null included since nothing dereferences it,
            // and sets nothing on it.
            case 4: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) object;
                return unitValue;
            }
            case 13:
                object.getClass();
                // True for entries that are not disabled, so used as a filter it keeps the enabled
                // ones.
                return !((DisableableEntry) object).isDisabled();
            case 14:
                ((String) object).getClass();
                // The string is only null-checked; its contents are not passed to the new ru2.
                return new ru2();
            case 15: {
                byte byteValue = ((Byte) object).byteValue();
                // Formats one byte as two lowercase hex digits, treated as unsigned: 10 gives
                // "0a", -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
            }
            case 16:
                // Kind 16 returns the request's priority; kind 28 further down returns its
                // timeout.
                return ((Request) object).priority;
            case 17: {
                String s = (String) object;
                s.getClass();
                ParserFormat parserFormat = ParseUtils.DEFAULT_FORMAT;
                return ParseUtils.parse(s);
            }
            case 18: {
                SqlConnection connection = (SqlConnection) object;
                connection.getClass();
                // Returns every pack row, ordered by kind descending and then by name ascending;
                // kind 19 runs the same mapping with no ORDER BY, so its order is whatever the
                // database yields.
                SqliteStatement statement = connection.prepareStatement("SELECT * FROM packs ORDER BY kind DESC, name");
                ArrayList arrayList;
                try {
                    // Column indexes are looked up by name once before stepping, so a missing
                    // column throws before any row is read.
                    int idColumn = TransitUtils.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = TransitUtils.getColumnIndexOrThrow(statement, "name");
                    int kindColumn = TransitUtils.getColumnIndexOrThrow(statement, "kind");
                    int detailColumn = TransitUtils.getColumnIndexOrThrow(statement, "detail");
                    int bboxColumn = TransitUtils.getColumnIndexOrThrow(statement, "bbox");
                    int totalSizeColumn = TransitUtils.getColumnIndexOrThrow(statement, "totalSize");
                    int downloadedBytesColumn = TransitUtils.getColumnIndexOrThrow(statement, "downloadedBytes");
                    int stateColumn = TransitUtils.getColumnIndexOrThrow(statement, "state");
                    int errorColumn = TransitUtils.getColumnIndexOrThrow(statement, "error");
                    int updatedAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    int installedAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "installedAt");
                    arrayList = new ArrayList();
                    // Each step reads one row; an empty table gives an empty list, not null.
                    while (statement.step()) {
                        String id = statement.getString(idColumn);
                        String name = statement.getString(nameColumn);
                        String packKind = statement.getString(kindColumn);
                        // detail is read as a long and narrowed to int, so values outside the int
                        // range wrap.
                        int detail = (int) statement.getLong(detailColumn);
                        // bbox, error, updatedAt and installedAt may be SQL NULL and become Java
                        // null; the other columns are read without a null check.
                        String bbox = statement.isNull(bboxColumn) ? null : statement.getString(bboxColumn);
                        long totalSize = statement.getLong(totalSizeColumn);
                        long downloadedBytes = statement.getLong(downloadedBytesColumn);
                        String state = statement.getString(stateColumn);
                        String error = statement.isNull(errorColumn) ? null : statement.getString(errorColumn);
                        String updatedAt = statement.isNull(updatedAtColumn) ? null : statement.getString(updatedAtColumn);
                        Long installedAt = statement.isNull(installedAtColumn) ? null : Long.valueOf(statement.getLong(installedAtColumn));
                        // PackEntity takes the numeric values first and the strings after, in a
                        // different order from the column reads, so keep this argument order when
                        // columns change.
                        arrayList.add(new PackEntity(detail, totalSize, downloadedBytes, installedAt, id, name, packKind, bbox, state, error, updatedAt));
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // read throws.
                    statement.close();
                }
                return arrayList;
            }
            case 19: {
                SqlConnection connection = (SqlConnection) object;
                connection.getClass();
                SqliteStatement statement = connection.prepareStatement("SELECT * FROM packs");
                ArrayList arrayList;
                try {
                    int idColumn = TransitUtils.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = TransitUtils.getColumnIndexOrThrow(statement, "name");
                    int kindColumn = TransitUtils.getColumnIndexOrThrow(statement, "kind");
                    int detailColumn = TransitUtils.getColumnIndexOrThrow(statement, "detail");
                    int bboxColumn = TransitUtils.getColumnIndexOrThrow(statement, "bbox");
                    int totalSizeColumn = TransitUtils.getColumnIndexOrThrow(statement, "totalSize");
                    int downloadedBytesColumn = TransitUtils.getColumnIndexOrThrow(statement, "downloadedBytes");
                    int stateColumn = TransitUtils.getColumnIndexOrThrow(statement, "state");
                    int errorColumn = TransitUtils.getColumnIndexOrThrow(statement, "error");
                    int updatedAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    int installedAtColumn = TransitUtils.getColumnIndexOrThrow(statement, "installedAt");
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getString(idColumn);
                        String name = statement.getString(nameColumn);
                        String packKind = statement.getString(kindColumn);
                        int detail = (int) statement.getLong(detailColumn);
                        String bbox = statement.isNull(bboxColumn) ? null : statement.getString(bboxColumn);
                        long totalSize = statement.getLong(totalSizeColumn);
                        long downloadedBytes = statement.getLong(downloadedBytesColumn);
                        String state = statement.getString(stateColumn);
                        String error = statement.isNull(errorColumn) ? null : statement.getString(errorColumn);
                        String updatedAt = statement.isNull(updatedAtColumn) ? null : statement.getString(updatedAtColumn);
                        Long installedAt = statement.isNull(installedAtColumn) ? null : Long.valueOf(statement.getLong(installedAtColumn));
                        arrayList.add(new PackEntity(detail, totalSize, downloadedBytes, installedAt, id, name, packKind, bbox, state, error, updatedAt));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 20: {
                // Kinds 20 and 25 accept their argument, null included, and return UnitValue
                // without using it.
                androidx.compose.ui.layout.Placeable.PlacementScope drawScope = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
                return unitValue;
            }
            case 21:
                // Goes one step further than kind 3 and returns the language's code rather than
                // the language object.
                return ((NotificationSettings) object).language.code;
            case 22: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                // Marks the view state consumed; nothing here ever clears the flag.
                viewState.consumed = true;
                return unitValue;
            }
            case 23: {
                String s2 = (String) object;
                s2.getClass();
                // Returns the negation of Strings.isBlank, so kind 23 works as a not-blank filter.
                if (!Strings.isBlank(s2)) {
                    return true;
                }
                return false;
            }
            case 24: {
                String s3 = (String) object;
                s3.getClass();
                // Only the null check happens here; the normalizing itself is WordNormalizer's.
                return WordNormalizer.normalizeWord(s3);
            }
            case 25: {
                ReceiverScope scope = (ReceiverScope) object;
                return unitValue;
            }
            case 28:
                return ((Request) object).timeout;
            // Any kind without its own case lands here: the argument must be a non-null Context,
            // which is only checked and never read, and the result is d01.f.
            default:
                ((Context) object).getClass();
                return d01.f;
        }
    }
}
