/* Stands for androidx.sqlite.SQLiteConnection under its shrunk name: m0 = prepare. */
package unnamed;

public interface w74 {
    y74 m0(String sql);
}
