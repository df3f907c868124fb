package unnamed;

/** AppDatabase.Companion: the same empty companion AppDatabaseFactory names. */
public final class DatabaseCompanion extends AppDatabaseFactory {
}
