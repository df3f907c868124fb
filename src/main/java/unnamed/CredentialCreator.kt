package unnamed

import android.app.Activity
import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Handles passkey registration and sign-in via the platform credential manager.
 *
 * Responsibilities:
 * - Checks SDK support for passkeys
 * - Parses and validates the WebAuthn request options from the server
 * - Builds the platform credential requests
 * - Maps platform errors to failure reasons
 */
class CredentialCreator {
    companion object

    /**
     * Parses the response JSON strings returned by the platform into JsonObject.
     */
    val credentialManager: LazyManager = Coroutines.createJson(BundleStorageHelper(22))

    /** SDK version for passkey support detection (api >= 28 required). */
    val sdkVersion: Int = Build.VERSION.SDK_INT

    /** Platform API factory. */
    val managerFactory = PlatformApi::create

    /**
     * Creates a passkey registration credential via the platform picker.
     *
     * @param activity The current Activity context for displaying the system UI.
     * @param requestOptions The PublicKeyCredentialCreationOptions from the server.
     * @return [CredentialSuccess] with the platform JSON response, or [FailedResult] with a specific reason.
     */
    suspend fun createCredential(
        activity: Activity,
        requestOptions: JsonObject
    ): CredentialOutcome {
        // Below API 28 this returns NotSupportedResult before the request is inspected.
        if (this.sdkVersion < 28) {
            return FailedResult(NotSupportedResult)
        }

        // Validate required fields
        val challenge = PasskeyErrorMapper.getStringField(requestOptions, "challenge")
            ?: return FailedResult(InvalidRequest)

        val rp = requestOptions["rp"] as? JsonObject
            ?: return FailedResult(InvalidRequest)

        // The id is lowercased but not trimmed. The same value is both checked here and written
        // back into rp, so the platform receives exactly the id that passed the check.
        val rpId = PasskeyErrorMapper.getStringField(rp, "id")?.lowercase()
        if (!PasskeyErrorMapper.isAllowedRpId(rpId, false)) {
            return FailedResult(InvalidRequest)
        }

        // A missing user, user.id or user.name gives a named OtherReason rather than
        // InvalidRequest.
        val user = requestOptions["user"] as? JsonObject
            ?: return FailedResult(OtherReason("missing WebAuthn user"))
        val userId = PasskeyErrorMapper.getStringField(user, "id")
            ?: return FailedResult(OtherReason("missing WebAuthn user.id"))
        val userName = PasskeyErrorMapper.getStringField(user, "name")
            ?: return FailedResult(OtherReason("missing WebAuthn user.name"))

        val pubKeyCredParams = requestOptions["pubKeyCredParams"] as? JsonArray
        // An empty array is rejected the same way as a missing one.
        if (pubKeyCredParams == null || pubKeyCredParams.isEmpty()) {
            return FailedResult(OtherReason("missing pubKeyCredParams"))
        }

        // Sanitize and normalize the request JSON
        val requestMap = LinkedHashMap<String, JsonElement>(PasskeyErrorMapper.sanitizeJsonObject(requestOptions))
        val rpMap = LinkedHashMap<String, JsonElement>(PasskeyErrorMapper.sanitizeJsonObject(rp))
        rpMap["id"] = JsonPrimitive(rpId!!)
        // When rp.name is absent, "Example Account" is used.
        rpMap["name"] = JsonPrimitive(
            PasskeyErrorMapper.getStringField(rp, "name") ?: "Example Account"
        )
        val userMap = LinkedHashMap<String, JsonElement>(PasskeyErrorMapper.sanitizeJsonObject(user))
        userMap["id"] = JsonPrimitive(userId)
        userMap["name"] = JsonPrimitive(userName)
        // When displayName is absent, it falls back to user.name.
        val displayName = PasskeyErrorMapper.getStringField(user, "displayName") ?: userName
        userMap["displayName"] = JsonPrimitive(displayName)
        requestMap["challenge"] = JsonPrimitive(challenge)
        requestMap["rp"] = JsonObject(rpMap)
        requestMap["user"] = JsonObject(userMap)
        // The result is ignored here, whereas in getCredential a false result rejects the request.
        PasskeyErrorMapper.removeInvalidCredentials(requestMap, "excludeCredentials")
        val requestJson = JsonObject(requestMap)

        return try {
            val createRequest = PublicKeyCreateRequest(requestJson.toString())
            val manager = managerFactory(activity) as CredentialClient
            val response = manager.createCredential(activity, createRequest)
            // A response of another type, or one without registration JSON, becomes "unexpected
            // credential type".
            val registration = response as? PublicKeyCreateResult
            val responseJson = registration?.registrationJson
            if (responseJson != null) {
                CredentialSuccess(credentialManager.parse(responseJson).jsonObject)
            } else {
                FailedResult(OtherReason("unexpected credential type"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // result.
            throw e
        } catch (e: Throwable) {
            // True marks this as a registration error for the mapping.
            FailedResult(PasskeyErrorMapper.mapCredentialError(e, true))
        }
    }

    /**
     * Signs in with a passkey via the platform picker.
     *
     * @param activity The current Activity context for displaying the system UI.
     * @param requestOptions The PublicKeyCredentialRequestOptions from the server.
     * @return [CredentialSuccess] with the platform JSON response, or [FailedResult] with a specific reason.
     */
    suspend fun getCredential(
        activity: Activity,
        requestOptions: JsonObject
    ): CredentialOutcome {
        if (this.sdkVersion < 28) {
            return FailedResult(NotSupportedResult)
        }

        val challenge = PasskeyErrorMapper.getStringField(requestOptions, "challenge")
            ?: return FailedResult(InvalidRequest)

        // Prefer an explicit rpId, else fall back to rp.id, else the default relying party.
        val rpId: String
        val rpIdElement = requestOptions["rpId"]
        // An explicit JSON null counts as absent. Any other non-string value is rejected, with no
        // fallback to rp.id. For example, " Login.Example " becomes "login.example".
        if (rpIdElement != null && rpIdElement !is JsonNull) {
            if (rpIdElement !is JsonPrimitive || !rpIdElement.isString) {
                return FailedResult(InvalidRequest)
            }
            rpId = rpIdElement.content.trim().lowercase()
            if (!PasskeyErrorMapper.isAllowedRpId(rpId, false)) {
                return FailedResult(InvalidRequest)
            }
        } else {
            val rp = requestOptions["rp"] as? JsonObject
            val idElement = rp?.get("id")
            if (idElement != null && idElement !is JsonNull) {
                // A non-string rp.id gives a null candidate, which is passed to the allow check as
                // is.
                val candidate = (idElement as? JsonPrimitive)
                    ?.takeIf { it.isString }
                    ?.content
                    ?.trim()
                    ?.lowercase()
                if (!PasskeyErrorMapper.isAllowedRpId(candidate, false)) {
                    return FailedResult(InvalidRequest)
                }
                rpId = candidate!!
            } else {
                // Used only when neither rpId nor rp.id is present.
                rpId = "login.example"
            }
        }

        val requestMap = LinkedHashMap<String, JsonElement>(PasskeyErrorMapper.sanitizeJsonObject(requestOptions))
        requestMap["challenge"] = JsonPrimitive(challenge)
        requestMap["rpId"] = JsonPrimitive(rpId)
        // False rejects the whole request.
        if (!PasskeyErrorMapper.removeInvalidCredentials(requestMap, "allowCredentials")) {
            return FailedResult(InvalidRequest)
        }
        val requestJson = JsonObject(requestMap)

        return try {
            val option = PublicKeyGetOption(requestJson.toString())
            val getRequest = CredentialGetRequest(listOf(option))
            val manager = managerFactory(activity) as CredentialClient
            val response = manager.getCredential(activity, getRequest)
            val publicKey = response.credential as? PublicKeyCredentialResult
            val responseJson = publicKey?.responseJson
            if (responseJson != null) {
                CredentialSuccess(credentialManager.parse(responseJson).jsonObject)
            } else {
                FailedResult(OtherReason("unexpected credential type"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // False marks this as a sign-in error for the mapping.
            FailedResult(PasskeyErrorMapper.mapCredentialError(e, false))
        }
    }
}
