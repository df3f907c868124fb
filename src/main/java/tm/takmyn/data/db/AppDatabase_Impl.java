/*
 * Implements the concrete database. It creates the open delegate and the invalidation tracker,
 * registers no automatic migrations, and records an empty converter list for each DAO type. Each
 * DAO is served from its own lazy holder, and every factory receives this database instance. Each
 * getter reads only its own holder, so a getter's DAO type must match what the factory builds for
 * that holder's byte.
 */
package tm.takmyn.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DaoFactory;
import unnamed.EmptyList;
import unnamed.InvalidationTracker;
import kotlin.reflect.KClass;
import unnamed.Lazy;
import unnamed.OpenDelegate;
import unnamed.PrimaryDao;
import unnamed.QuaternaryDao;
import unnamed.QuinaryDao;
import unnamed.Reflection;
import unnamed.RouteRepository;
import unnamed.TertiaryDao;

public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO is created on first access; the byte selects which one the factory builds.
    public final Lazy primaryDao = new Lazy(new DaoFactory(this, (byte) 0));
    public final Lazy secondaryDao = new Lazy(new DaoFactory(this, (byte) 1));
    public final Lazy tertiaryDao = new Lazy(new DaoFactory(this, (byte) 2));
    public final Lazy quaternaryDao = new Lazy(new DaoFactory(this, (byte) 3));
    public final Lazy quinaryDao = new Lazy(new DaoFactory(this, (byte) 4));

    @Override // unnamed.RoomDatabase
    public final OpenDelegate createOpenDelegate() {
        // Passes this database to the delegate that handles opening it.
        return new AppDatabaseOpenDelegate(this);
    }

    @Override // unnamed.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty. The six names after them are the tables handed to the tracker,
        // and a table left out of this list is unknown to it.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "search_history", "route_history", "favorites", "collections", "packs", "pack_files");
    }

    @Override // unnamed.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list, so no automatic migrations are registered, whatever specs are
        // passed in.
        return new ArrayList();
    }

    @Override // unnamed.RoomDatabase
    public final Set getAutoMigrationSpecs() {
        // The set is empty, so no auto-migration spec classes are declared.
        return new LinkedHashSet();
    }

    @Override // unnamed.RoomDatabase
    public final LinkedHashMap getDaoTypeConverters() {
        // Maps each of the five DAO classes to an empty list, meaning none of them declares type
        // converters. The map keeps insertion order, from Primary to Quinary, and a DAO not listed
        // here gets no entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass kClass = Reflection.getOrCreateKotlinClass(PrimaryDao.class);
        PrimaryDao.Companion.getClass();
        linkedHashMap.put(kClass, EmptyList.INSTANCE);
        KClass kClass2 = Reflection.getOrCreateKotlinClass(RouteRepository.class);
        RouteRepository.Companion.getClass();
        linkedHashMap.put(kClass2, EmptyList.INSTANCE);
        KClass kClass3 = Reflection.getOrCreateKotlinClass(TertiaryDao.class);
        TertiaryDao.Companion.getClass();
        linkedHashMap.put(kClass3, EmptyList.INSTANCE);
        KClass kClass4 = Reflection.getOrCreateKotlinClass(QuaternaryDao.class);
        QuaternaryDao.Companion.getClass();
        linkedHashMap.put(kClass4, EmptyList.INSTANCE);
        KClass kClass5 = Reflection.getOrCreateKotlinClass(QuinaryDao.class);
        QuinaryDao.Companion.getClass();
        linkedHashMap.put(kClass5, EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override // tm.takmyn.data.db.AppDatabase
    public final PrimaryDao getPrimaryDao() {
        // The cast is needed because the holder returns Object. The factory built with byte 0 must
        // produce a PrimaryDao, or this throws ClassCastException.
        return (PrimaryDao) this.primaryDao.getValue();
    }

    @Override // tm.takmyn.data.db.AppDatabase
    public final RouteRepository getSecondaryDao() {
        // The secondary getter is typed as RouteRepository, so the cast holds only if the byte 1
        // factory produces that type.
        return (RouteRepository) this.secondaryDao.getValue();
    }

    @Override // tm.takmyn.data.db.AppDatabase
    public final TertiaryDao getTertiaryDao() {
        return (TertiaryDao) this.tertiaryDao.getValue();
    }

    @Override // tm.takmyn.data.db.AppDatabase
    public final QuaternaryDao getQuaternaryDao() {
        return (QuaternaryDao) this.quaternaryDao.getValue();
    }

    @Override // tm.takmyn.data.db.AppDatabase
    public final QuinaryDao getQuinaryDao() {
        return (QuinaryDao) this.quinaryDao.getValue();
    }
}
