package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A passkey registration or sign-in the platform answered: its response JSON, to hand to the server.
 */
public final class CredentialSuccess implements CredentialOutcome {
    public final JsonObject response;

    public CredentialSuccess(JsonObject response) {
        this.response = response;
    }
}
