package unnamed;

import java.io.File;
import java.util.Map;

import tm.takmyn.nav.voice.VoicePackManifest;

/** A prepared voice pack: its parsed manifest and file map. */
public final class VoicePackEntry {
    public final VoicePackManifest manifest;
    public final Map files;
    /**
     * Stored as given; nothing here derives it from files.
     */
    public final long sizeBytes;

    public VoicePackEntry(VoicePackManifest manifest, File dir, Map files, long sizeBytes) {
        this.manifest = manifest;
        // Kept as the passed reference, not copied.
        this.files = files;
        this.sizeBytes = sizeBytes;
    }

    /** The pack's clip file for a clip key, or null when the pack has none. */
    public final File clip(String key) {
        return (File) this.files.get(key);
    }
}
