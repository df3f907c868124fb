package unnamed;

/** OfflineStore's companion as the Java callers name its type; OfflineStore.Companion extends it. */
public class OfflineStoreCompanion {
}
