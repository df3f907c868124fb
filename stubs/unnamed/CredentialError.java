package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

// A Credential Manager failure of a given type string (androidx.credentials' exception base, type only).
public abstract class CredentialError extends GetCredentialException {
    public CredentialError(String type) {
        super(type);
    }
}
