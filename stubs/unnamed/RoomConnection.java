/* One androidx.sqlite.SQLiteConnection seen through every name the app's DAO code gives a connection
 * (SqlConnection, w74): Room hands its connection to the DAO lambdas wrapped in this. */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class RoomConnection implements SqlConnection, w74 {
    public final SQLiteConnection connection;

    public RoomConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public final RoomStatement prepareStatement(String sql) { return new RoomStatement(this.connection.prepare(sql)); }
    public final RoomStatement prepare(String sql) { return new RoomStatement(this.connection.prepare(sql)); }
    public final RoomStatement m0(String sql) { return new RoomStatement(this.connection.prepare(sql)); }
    public final boolean isOpen() { return true; }
    // Room owns the pooled connection; the lambdas never close it.
    public final void close() { }
}
