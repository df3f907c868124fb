package unnamed;

/** OfflineRouter's companion object; OfflineRouter reads no members of it. */
public final class OfflineRouterCompanion {
}
