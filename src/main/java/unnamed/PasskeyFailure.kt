package unnamed

/**
 * Why a passkey create or sign-in failed on the device (PasskeyErrorMapper.mapCredentialError): cancelled,
 * nothing to offer, not supported, no network, timed out, the app's origin refused, already registered,
 * a screen lock needed, or anything else with its detail. The kinds are top-level under the names the
 * mapper returns; no network is NetworkState and anything else OtherReason, the first-commit classes.
 * They are the passkey failures (PasskeyError) that CredentialCreator's FailedResult carries.
 */
interface PasskeyFailure : PasskeyError

object PasskeyCancelled : PasskeyFailure

object PasskeyNoCredential : PasskeyFailure

object PasskeyUnsupported : PasskeyFailure

// CredentialCreator's name for it: passkeys need API 28.
typealias NotSupportedResult = PasskeyUnsupported

// The server's WebAuthn options lack the challenge or carry a relying party other than the app's.
object InvalidRequest : PasskeyFailure

object PasskeyTimeout : PasskeyFailure

object PasskeyOriginMismatch : PasskeyFailure

object PasskeyAlreadyRegistered : PasskeyFailure

object PasskeyLockRequired : PasskeyFailure
