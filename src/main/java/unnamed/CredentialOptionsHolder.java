/*
 * Holds a list of credential options that must not be empty. The list is stored first; an empty
 * one then goes to ErrorLog.fail followed by throw null, so construction does not complete. Lists
 * longer than one are walked as CredentialOption.
 */
package unnamed;

import java.util.List;

public final class CredentialOptionsHolder {
    public final List credentialOptions;

    public CredentialOptionsHolder(List options) {
        this.credentialOptions = options;
        if (options.isEmpty()) {
            ErrorLog.fail("credentialOptions should not be empty");
            throw null;
        } else {
            if (options.size() > 1) {
                // These loops only cast each element to CredentialOption.
                if (!options.isEmpty()) {
                    for (CredentialOption option : (List<CredentialOption>) options) {
                    }
                }

                for (CredentialOption option : (List<CredentialOption>) this.credentialOptions) {
                }
            }

        }
    }
}
