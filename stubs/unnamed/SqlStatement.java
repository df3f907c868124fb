/* Stands for androidx.sqlite.SQLiteStatement as the history queries name it (bind takes the value first). */
package unnamed;

public interface SqlStatement {
    void bind(long value, int index);

    boolean step();

    String getText(int index);

    long getLong(int index);

    double getDouble(int index);

    boolean isNull(int index);

    void close();
}
