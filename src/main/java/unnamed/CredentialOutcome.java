package unnamed;

/**
 * Result of a passkey registration or sign-in: success with the platform's JSON, or FailedResult with a reason.
 */
public interface CredentialOutcome {
}
