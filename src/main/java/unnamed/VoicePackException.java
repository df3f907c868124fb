/*
 * IOException for voice-pack failures; both constructors pass only the message on.
 */
package unnamed;

import java.io.IOException;

public final class VoicePackException extends IOException {
    public VoicePackException(String message) {
        super(message);
    }

    public VoicePackException(String message, int kind) {
        super(message);
    }
}
