package unnamed

/**
 * Room DAO of the search_history table (AppDatabase_Impl's factory byte 4). The search history
 * reaches the table through db with the history query lambdas.
 */
class QuinaryDao(val db: RoomDatabase) {
    companion object
}
