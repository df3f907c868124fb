/* Stands for androidx.room.RoomOpenDelegate (schema version, identity hash, create/validate callbacks),
 * as AppDatabase_Impl's createOpenDelegate() names it. */
package unnamed;

public abstract class OpenDelegate extends androidx.room.RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
