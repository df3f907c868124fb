/* One androidx.sqlite.SQLiteStatement seen through every name the app's DAO code gives a statement
 * (SqliteStatement, SqlStatement, y74); bind calls take the value first, as the callers pass it. */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class RoomStatement implements SqliteStatement, SqlStatement, y74 {
    public final SQLiteStatement statement;

    public RoomStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindBlob(byte[] value, int index) { this.statement.bindBlob(index, value); }
    public final void bindDouble(double value, int index) { this.statement.bindDouble(index, value); }
    public final void bindLong(long value, int index) { this.statement.bindLong(index, value); }
    public final void bind(long value, int index) { this.statement.bindLong(index, value); }
    public final void a(long value, int index) { this.statement.bindLong(index, value); }
    /**
     * A null Long binds SQL NULL at the index; any other value binds as a long.
     */
    public final void bindNullableLong(Long value, int index) {
        if (value == null) this.statement.bindNull(index); else this.statement.bindLong(index, value);
    }
    public final void bindNull(int index) { this.statement.bindNull(index); }
    /**
     * bindString keeps the index first, as SQLiteStatement.bindText does, unlike this class's
     * other bind methods.
     */
    public final void bindString(int index, String value) { this.statement.bindText(index, value); }
    public final void clearBindings() { this.statement.clearBindings(); }
    public final byte[] getBlob(int index) { return this.statement.getBlob(index); }
    public final int getColumnCount() { return this.statement.getColumnCount(); }
    public final String getColumnName(int index) { return this.statement.getColumnName(index); }
    public final double getDouble(int index) { return this.statement.getDouble(index); }
    public final long getLong(int index) { return this.statement.getLong(index); }
    public final String getString(int index) { return this.statement.getText(index); }
    public final String getText(int index) { return this.statement.getText(index); }
    public final String P(int index) { return this.statement.getText(index); }
    public final boolean isNull(int index) { return this.statement.isNull(index); }
    public final void reset() { this.statement.reset(); }
    public final boolean step() { return this.statement.step(); }
    public final boolean g0() { return this.statement.step(); }
    public final void close() { this.statement.close(); }
}
