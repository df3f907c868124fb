/*
 * Describes an offline pack store that must supply a root directory, a source flow, raw tile bytes
 * and close. Everything else has defaults: no tiles, version 0, empty suffix and extras, and maps
 * loaded from files under the root.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.Map;

public interface OfflinePackStore extends Closeable {

    File getRootDir();

    StateFlow2 getSource();

    default Map loadGraphMap() {
        File rootDir = getRootDir();
        // A null root or a null load result gives AlignmentSpec.EMPTY, so this method never
        // returns null.
        Map entries = rootDir != null ? CloseUtils.loadEntries(rootDir, "graph.bin") : null;
        return entries == null ? AlignmentSpec.EMPTY : entries;
    }

    default int getVersion() {
        return 0;
    }

    default Map loadDirectoryMap() {
        File rootDir = getRootDir();
        Map entries = rootDir != null ? CloseUtils.loadEntries(rootDir, "directory.sqlite") : null;
        return entries == null ? AlignmentSpec.EMPTY : entries;
    }

    default boolean isTileAvailable(int i, int i2, int i3) {
        return false;
    }

    default String getSuffix() {
        return "";
    }

    default Map getExtras() {
        return AlignmentSpec.EMPTY;
    }

    default TileRecord getTile(int i, int i2, int i3) {
        return null;
    }

    default void reportCorrupted(String str) {
        str.getClass();
    }

    byte[] readBytes(PackLayer packReader, int i, int i2, int i3);
}
