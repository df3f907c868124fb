/*
 * Value holder for a list of clips used as a SpeechSource. Equality, hash and text form all come
 * from that list.
 */
package unnamed;

import java.util.List;

public final class Clips implements SpeechSource {
    public final List clips;

    public Clips(List clips) {
        this.clips = clips;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; another Clips is equal when its list equals this
        // one's.
        if (this != obj) {
            if (obj instanceof Clips) {
                Clips other = (Clips) obj;
                return this.clips.equals(other.clips);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.clips.hashCode();
    }

    @Override
    public final String toString() {
        return "Clips(clips=" + this.clips + ")";
    }
}
