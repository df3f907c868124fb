package unnamed

/**
 * Why a passkey create or sign-in failed on the device (PasskeyErrorMapper.mapCredentialError): cancelled,
 * nothing to offer, not supported, no network, timed out, the app's origin refused, already registered,
 * a screen lock needed, or anything else with its detail. The kinds are top-level under the names the
 * mapper returns. They are the passkey failures (PasskeyError) that CredentialCreator's FailedResult carries.
 */
sealed interface PasskeyFailure : PasskeyError

object PasskeyCancelled : PasskeyFailure

object PasskeyNoCredential : PasskeyFailure

object PasskeyUnsupported : PasskeyFailure

// CredentialCreator's name for it: passkeys need API 28.
typealias NotSupportedResult = PasskeyUnsupported

// The server's WebAuthn options lack the challenge or carry a relying party other than the app's.
object InvalidRequest : PasskeyFailure

// fromServer: false when the credential provider's own request failed, the only case the mapper builds.
data class PasskeyNetworkError(@JvmField val fromServer: Boolean) : PasskeyFailure

object PasskeyTimeout : PasskeyFailure

object PasskeyOriginMismatch : PasskeyFailure

object PasskeyAlreadyRegistered : PasskeyFailure

object PasskeyLockRequired : PasskeyFailure

// detail: the failure's trimmed message, or its class name when it has none.
data class PasskeyUnknownError(@JvmField val detail: String) : PasskeyFailure
