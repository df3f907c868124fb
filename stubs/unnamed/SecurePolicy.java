package unnamed;

// Compose's window SecureFlagPolicy, as the copied dialog properties (DialogOptions) hold it:
// Inherit follows the parent window's FLAG_SECURE, SecureOn/SecureOff force it.
public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
