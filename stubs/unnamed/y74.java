/* Stands for androidx.sqlite.SQLiteStatement under its shrunk name: g0 = step, P = getText,
 * a(value, index) = bindLong. */
package unnamed;

public interface y74 {
    boolean g0();

    long getLong(int index);

    boolean isNull(int index);

    String P(int index);

    void a(long value, int index);

    void close();
}
