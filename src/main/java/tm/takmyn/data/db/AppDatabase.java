/*
 * Declares the database as an abstract type with a shared companion object and five DAO getters. A
 * concrete subclass provides each DAO, and callers reach data access only through these getters.
 */
package tm.takmyn.data.db;

import unnamed.DatabaseCompanion;
import unnamed.PrimaryDao;
import unnamed.QuaternaryDao;
import unnamed.QuinaryDao;
import unnamed.RoomDatabase;
import unnamed.RouteRepository;
import unnamed.TertiaryDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
    public abstract QuaternaryDao getQuaternaryDao();
    public abstract TertiaryDao getTertiaryDao();
    public abstract QuinaryDao getQuinaryDao();
    public abstract RouteRepository getSecondaryDao();
    public abstract PrimaryDao getPrimaryDao();
}
