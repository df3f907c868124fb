package unnamed

// Stands in for the account's passkey service (the platform Credential Manager's passkey provider and the sign-in
// backend's passkey list): a plain stand-in with no account and no credential, so the list it reads is empty.
class PasskeyManager {
    /** The account's passkeys, as the API result the passkeys card tests (`is Success`): none here. */
    suspend fun fetch(): RouteResult<*> = OkResult(emptyList<Any?>(), false)
}
