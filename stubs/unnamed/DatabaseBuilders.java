/* Stands for androidx.room.Room's databaseBuilder (the app opens takmyn.db through it). */
package unnamed;

import android.content.Context;

import androidx.room.Room;

public final class DatabaseBuilders {
    public static androidx.room.RoomDatabase.Builder builder(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
