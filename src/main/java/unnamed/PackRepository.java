/*
 * Keeps the pack store and an adapter that writes one pack entity over a given SQL connection,
 * both as public final fields.
 */
package unnamed;

// Writes packs through its store (LambdaDispatcher2 kinds 17/18).
public final class PackRepository {
    public final PackStore store;
    public final EntityAdapter entityAdapter;

    public PackRepository(PackStore store, EntityAdapter entityAdapter) {
        this.store = store;
        this.entityAdapter = entityAdapter;
    }

    public interface EntityAdapter {
        void write(SqlConnection connection, PackEntity entity);
    }
}
