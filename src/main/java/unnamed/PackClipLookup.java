package unnamed;

import java.io.File;
import java.util.List;

/**
 * Clip lookup over a voice pack and its installed street-name packs: the pack's own clip first,
 * then the first street pack that has one. kind is the shrunk lambda's number (10).
 */
public final class PackClipLookup implements SuspendFunction1 {
    public final VoicePackEntry pack;
    public final List variants;
    public final byte kind;

    public PackClipLookup(VoicePackEntry pack, List variants, byte kind) {
        this.pack = pack;
        this.variants = variants;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        String key = (String) name;
        File clip = this.pack.clip(key);
        if (clip != null) {
            return clip;
        }
        for (Object variant : this.variants) {
            clip = ((VoicePackEntry) variant).clip(key);
            if (clip != null) {
                return clip;
            }
        }
        return null;
    }
}
