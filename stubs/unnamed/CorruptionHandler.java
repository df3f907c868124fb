package unnamed;

// Kotlin's function type (String) -> Unit as DirectoryDatabase calls it: told the pack id of a
// directory file found corrupted.
public interface CorruptionHandler {
    void onCorruption(String packId);
}
