package unnamed;

import kotlin.jvm.functions.Function0;

import tm.takmyn.data.db.AppDatabase_Impl;

/**
 * Builds one DAO of AppDatabase_Impl on first access; the byte picks which, in the order of its
 * Lazy fields: 0 packs, 1 route history, 2 favorites, 3 collections, 4 search history.
 */
public final class DaoFactory implements Function0 {
    public final AppDatabase_Impl db;
    public final byte kind;

    public DaoFactory(AppDatabase_Impl db, byte kind) {
        this.db = db;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PrimaryDao(this.db);
            case 1:
                return new RouteRepository(this.db);
            case 2:
                return new TertiaryDao(this.db);
            case 3:
                return new QuaternaryDao(this.db);
            default:
                return new QuinaryDao(this.db);
        }
    }
}
