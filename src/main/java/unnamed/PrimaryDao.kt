package unnamed

/**
 * Room DAO of the offline packs tables, packs and pack_files (AppDatabase_Impl's factory byte 0).
 * The offline store reaches the tables through db with the pack query lambdas.
 */
class PrimaryDao(val db: RoomDatabase) {
    companion object
}
