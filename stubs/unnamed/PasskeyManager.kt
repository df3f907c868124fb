package unnamed

// Stands in for the account's passkey service (the platform Credential Manager's passkey provider and the sign-in
// backend's passkey list): a plain stand-in with no account and no credential, so the list it reads is empty.
class PasskeyManager {
    /** The account's passkeys, as the API result the passkeys card tests (`is Success`): none here. */
    suspend fun fetch(): RouteResult<*> = OkResult(emptyList<Any?>(), false)

    /** Registers a new passkey for the account from [activity]: with no passkey provider here, it fails (501). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun create(activity: android.app.Activity): RouteResult<*> =
        Failure(HttpErrorType(501, "passkeys_unsupported", "no passkey provider"))

    /** Removes [passkey] from the account: the list here is empty, so no passkey is known (404). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun delete(passkey: tm.takmyn.core.model.Passkey): RouteResult<*> =
        Failure(HttpErrorType(404, "not_found", "unknown passkey"))
}
