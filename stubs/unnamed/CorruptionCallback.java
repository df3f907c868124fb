package unnamed;

// Kotlin's function type (String) -> Unit as the pack databases take it: told the pack id of a
// file found corrupted (MbTilesDatabase, DirectoryDatabase).
public interface CorruptionCallback extends ik1 {
}
