/*
 * Adapter that forwards ProgramBinder calls to an Android SQLiteProgram. It swaps the argument
 * order, because the interface takes the value first and the program takes the index first.
 * Indexes follow SQLite's 1-based parameter numbering.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramBinder implements ProgramBinder {
    public final SQLiteProgram program;

    public SQLiteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindLong(long value, int index) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        // Closing releases the underlying program, so the binder cannot bind further values
        // afterwards.
        this.program.close();
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string throws here instead of being bound; nulls go through bindNull.
        value.getClass();
        this.program.bindString(index, value);
    }
}
