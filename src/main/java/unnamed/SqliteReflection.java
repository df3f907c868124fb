package unnamed;

/**
 * The framework SQLite database's hidden methods, looked up once by reflection (DefaultValueProvider
 * kinds 18 and 19 build them); null where the platform lacks them.
 */
public final class SqliteReflection {
    // SQLiteDatabase.getThreadSession(), made accessible.
    public static final LazyValue threadSessionGetter = LazyUtils.lazy(LazyMode.NONE, new DefaultValueProvider((byte) 18));

    private SqliteReflection() {
    }
}
