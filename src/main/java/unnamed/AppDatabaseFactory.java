package unnamed;

/**
 * Type of AppDatabase's companion as the container reads it; the database itself is built through
 * Room's builder, so the companion holds nothing.
 */
public class AppDatabaseFactory {
}
