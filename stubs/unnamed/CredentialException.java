package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;

// Credential Manager's DomError (the WebAuthn error kind carried by public-key credential exceptions).
public abstract class CredentialException extends DomError {
    public CredentialException(String type) {
        super(type);
    }
}
