/*
 * An IOException subclass that takes only a message and passes it to IOException.
 */
package unnamed;

import java.io.IOException;

public final class CredentialIoException extends IOException {
    public CredentialIoException(final String str) {
        super(str);
    }
}
