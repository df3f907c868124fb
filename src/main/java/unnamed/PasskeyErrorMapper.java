/*
 * Turns credential-manager failures and server API errors into app failure values and user-facing
 * strings, and cleans JSON credential lists. mapCredentialError sorts a Throwable from
 * androidx.credentials into Passkey* results. getErrorMessage picks a string from Clock3 for an
 * AuthError; it uses the status code, a normalized error code and the lowercased message, and
 * consults the code sets and the is*Error predicates in a fixed priority. removeInvalidCredentials
 * rewrites one entry of a mutable map and keeps only credential objects with a non-blank string
 * id. It relies on sanitizeJsonObject and sanitizeJsonElement to drop JSON nulls at every depth.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// The credential exceptions and DOM errors are androidx.credentials' own (the app's copies carried other names;
// its user-verification DOM error is WebAuthn's NotAllowedError).
import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialInterruptedException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.exceptions.domerrors.AbortError;
import androidx.credentials.exceptions.domerrors.DomError;
import androidx.credentials.exceptions.domerrors.InvalidStateError;
import androidx.credentials.exceptions.domerrors.NetworkError;
import androidx.credentials.exceptions.domerrors.NotAllowedError;
import androidx.credentials.exceptions.domerrors.NotSupportedError;
import androidx.credentials.exceptions.domerrors.SecurityError;
import androidx.credentials.exceptions.domerrors.TimeoutError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException;
import kotlin.text.StringsKt;

public abstract class PasskeyErrorMapper {

    /**
     * Server error codes treated as origin or relying-party mismatches. They are matched exactly,
     * so callers pass the code already trimmed and lowercased, as getErrorMessage does.
     */
    public static final Set originErrors = ArrayUtils.toSet(new String[]{"origin_mismatch", "rp_id_mismatch", "rpid_mismatch", "unverified_origin", "assetlinks_error"});
    /**
     * Codes meaning the passkey is already registered; read by isDuplicateError.
     */
    public static final Set duplicateErrors = ArrayUtils.toSet(new String[]{"passkey_exists", "already_registered", "credential_exists"});
    /**
     * Codes for an expired challenge; isChallengeExpiredError also accepts other signals besides
     * these.
     */
    public static final Set challengeErrors = ArrayUtils.toSet(new String[]{"challenge_expired", "expired_challenge"});
    /**
     * Codes for a missing passkey, read by isPasskeyNotFoundError.
     */
    public static final Set notFoundErrors = ArrayUtils.toSet(new String[]{"passkey_not_found", "unknown_passkey", "no_passkeys"});
    /**
     * Codes for an invalid passkey, read only in the last ApiError check of getErrorMessage.
     */
    public static final Set invalidErrors = ArrayUtils.toSet(new String[]{"invalid_passkey", "verification_failed", "passkey_invalid"});

    /**
     * Checks run in this order: typed exceptions, then the DOM error kind, then the type string,
     * then message phrases. Anything unmatched becomes OtherReason. isRegistration decides
     * whether the duplicate rules or the no-credential rules can apply.
     */
    public static final PasskeyFailure mapCredentialError(Throwable error, boolean isRegistration) {
        // Unwrap reflective wrappers to reach the real failure
        Throwable cause;
        // Only one layer is unwrapped, and a wrapper whose cause is null is kept as it is.
        if (error instanceof UndeclaredThrowableException) {
            cause = ((UndeclaredThrowableException) error).getCause();
            if (cause != null) {
                error = cause;
            }
        } else if (error instanceof InvocationTargetException) {
            InvocationTargetException invocationError = (InvocationTargetException) error;
            // The target exception is preferred; getCause is the fallback only when the target is
            // null.
            Throwable targetException = invocationError.getTargetException();
            if (targetException != null) {
                error = targetException;
            } else {
                cause = invocationError.getCause();
                if (cause != null) {
                    error = cause;
                }
            }
        }
        // Cancellation is rethrown instead of mapped, so it keeps propagating to the caller.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        if (error instanceof CreateCredentialCancellationException || error instanceof GetCredentialCancellationException) {
            return PasskeyCancelled.INSTANCE;
        }
        if (error instanceof NoCredentialException) {
            return PasskeyNoCredential.INSTANCE;
        }
        // Unsupported, provider-configuration and no-create-option failures all map to the same
        // unavailable result.
        if (error instanceof CreateCredentialUnsupportedException || error instanceof GetCredentialUnsupportedException
                || error instanceof CreateCredentialProviderConfigurationException || error instanceof GetCredentialProviderConfigurationException
                || error instanceof CreateCredentialNoCreateOptionException) {
            return PasskeyUnsupported.INSTANCE;
        }
        // Interrupted requests and any IOException, CredentialIoException included, map to
        // NetworkState(false).
        if (error instanceof CreateCredentialInterruptedException || error instanceof GetCredentialInterruptedException
                || error instanceof IOException) {
            return new NetworkState(false);
        }
        // Only the two public-key DOM exceptions carry a DomError. For every other error it stays
        // null, and the DOM checks below cannot match.
        DomError domError;
        if (error instanceof CreatePublicKeyCredentialDomException) {
            domError = ((CreatePublicKeyCredentialDomException) error).getDomError();
        } else if (error instanceof GetPublicKeyCredentialDomException) {
            domError = ((GetPublicKeyCredentialDomException) error).getDomError();
        } else {
            domError = null;
        }
        boolean isCreateError = error instanceof CreateCredentialException;
        // The type is empty for errors that are neither create nor get exceptions, so no
        // type-substring check can match them.
        String type = isCreateError ? ((CreateCredentialException) error).getType()
                : error instanceof GetCredentialException ? ((GetCredentialException) error).getType() : "";
        Locale locale = Locale.ROOT;
        String lowerType = MessageBuilder.toLowerCase(locale, type, locale);
        String message;
        if (isCreateError) {
            CreateCredentialException createError = (CreateCredentialException) error;
            CharSequence errorMessage = createError.getErrorMessage();
            // The message falls back from the credential error message to getMessage and then to
            // the type string.
            if (errorMessage == null || (message = errorMessage.toString()) == null) {
                message = error.getMessage();
                if (message == null) {
                    message = createError.getType();
                }
            }
        } else if (error instanceof GetCredentialException) {
            GetCredentialException getError = (GetCredentialException) error;
            CharSequence errorMessage = getError.getErrorMessage();
            if (errorMessage == null || (message = errorMessage.toString()) == null) {
                message = error.getMessage();
                if (message == null) {
                    message = getError.getType();
                }
            }
        } else {
            message = error.getMessage();
            if (message == null) {
                // A plain throwable with no message uses its class simple name; for example, an
                // IllegalStateException without a message is checked as illegalstateexception.
                message = error.getClass().getSimpleName();
            }
        }
        // The trimmed, original-case text is kept for the OtherReason detail, and the lowercased
        // copy is used for every phrase check.
        String trimmedMessage = StringsKt.trim(message).toString();
        String lowerMessage = trimmedMessage.toLowerCase(locale);
        // DOM kinds are checked before type strings and message phrases, so a typed AbortError
        // wins whatever its message says.
        if (domError instanceof AbortError) {
            return PasskeyCancelled.INSTANCE;
        }
        if (domError instanceof NotSupportedError) {
            return PasskeyUnsupported.INSTANCE;
        }
        if (domError instanceof NetworkError) {
            return new NetworkState(false);
        }
        if (domError instanceof TimeoutError) {
            return PasskeyTimeout.INSTANCE;
        }
        if (domError instanceof SecurityError) {
            return PasskeyOriginMismatch.INSTANCE;
        }
        // InvalidStateError means already registered only during registration; during sign-in it
        // falls through to the later checks.
        if (domError instanceof InvalidStateError && isRegistration) {
            return PasskeyAlreadyRegistered.INSTANCE;
        }
        // These substring checks on the type string mirror the DOM checks above, in the same
        // order, for errors whose DomError is null or of another kind.
        if (StringsKt.contains(lowerType, "abort_error", false)) {
            return PasskeyCancelled.INSTANCE;
        }
        if (StringsKt.contains(lowerType, "not_supported_error", false)) {
            return PasskeyUnsupported.INSTANCE;
        }
        if (StringsKt.contains(lowerType, "network_error", false)) {
            return new NetworkState(false);
        }
        if (StringsKt.contains(lowerType, "timeout_error", false)) {
            return PasskeyTimeout.INSTANCE;
        }
        if (StringsKt.contains(lowerType, "security_error", false)) {
            return PasskeyOriginMismatch.INSTANCE;
        }
        if (isRegistration && StringsKt.contains(lowerType, "invalid_state_error", false)) {
            return PasskeyAlreadyRegistered.INSTANCE;
        }
        // The cancellation phrases accept both the cancelled and canceled spellings.
        if (StringsKt.contains(lowerType, "cancellation", false) || StringsKt.contains(lowerMessage, "user cancel", false)
                || StringsKt.contains(lowerMessage, "cancelled by user", false) || StringsKt.contains(lowerMessage, "canceled by user", false)
                || StringsKt.contains(lowerMessage, "user aborted", false) || StringsKt.contains(lowerMessage, "aborted by user", false)
                || StringsKt.contains(lowerMessage, "operation was cancelled", false)
                || StringsKt.contains(lowerMessage, "operation was canceled", false)
                || StringsKt.contains(lowerMessage, "request is cancelled", false) || StringsKt.contains(lowerMessage, "request is canceled", false)) {
            return PasskeyCancelled.INSTANCE;
        }
        // Any message containing timeout or timed out maps to PasskeyTimeout, ahead of the
        // registration and sign-in specific checks.
        if (StringsKt.contains(lowerMessage, "timed out", false) || StringsKt.contains(lowerMessage, "timeout", false)) {
            return PasskeyTimeout.INSTANCE;
        }
        // Duplicate phrases count only during registration. During sign-in a message like already
        // exists falls through, and may end as OtherReason.
        if (isRegistration && (StringsKt.contains(lowerMessage, "already registered", false)
                || StringsKt.contains(lowerMessage, "credential excluded", false)
                || StringsKt.contains(lowerMessage, "excludecredentials", false) || StringsKt.contains(lowerMessage, "already exists", false))) {
            return PasskeyAlreadyRegistered.INSTANCE;
        }
        // No-credential matching applies only to sign-in, mirroring the registration-only
        // duplicate check.
        if (!isRegistration && (StringsKt.contains(lowerType, "no_credential", false) || StringsKt.contains(lowerMessage, "no credential", false)
                || StringsKt.contains(lowerMessage, "no passkey", false) || StringsKt.contains(lowerMessage, "no matching credential", false))) {
            return PasskeyNoCredential.INSTANCE;
        }
        // Lock and user-verification phrases map to PasskeyLockRequired. Even a bare mention of
        // biometric or fingerprint anywhere in the message is enough.
        if (StringsKt.contains(lowerMessage, "screen lock", false) || StringsKt.contains(lowerMessage, "screenlock", false)
                || StringsKt.contains(lowerMessage, "lock screen", false)
                || StringsKt.contains(lowerMessage, "device is not secured", false)
                || StringsKt.contains(lowerMessage, "device must be secured", false)
                || StringsKt.contains(lowerMessage, "secure lock", false) || StringsKt.contains(lowerMessage, "set up a lock", false)
                || StringsKt.contains(lowerMessage, "no pin", false) || StringsKt.contains(lowerMessage, "pin, pattern", false)
                || StringsKt.contains(lowerMessage, "biometric", false) || StringsKt.contains(lowerMessage, "fingerprint", false)
                || StringsKt.contains(lowerMessage, "keyguard", false) || StringsKt.contains(lowerMessage, "user verification", false)) {
            return PasskeyLockRequired.INSTANCE;
        }
        // Any message containing origin lands here, which is why the more specific phrase checks
        // run first.
        if (StringsKt.contains(lowerMessage, "rp id", false) || StringsKt.contains(lowerMessage, "rpid", false)
                || StringsKt.contains(lowerMessage, "relying party", false)
                || StringsKt.contains(lowerMessage, "incoming request cannot be validated", false)
                || StringsKt.contains(lowerMessage, "request cannot be validated", false)
                || StringsKt.contains(lowerMessage, "unable to validate rp", false)
                || StringsKt.contains(lowerMessage, "assetlinks", false) || StringsKt.contains(lowerMessage, "asset links", false)
                || StringsKt.contains(lowerMessage, "get_login_creds", false) || StringsKt.contains(lowerMessage, "apk-key-hash", false)
                || StringsKt.contains(lowerMessage, "origin", false) || StringsKt.contains(lowerMessage, "calling package", false)) {
            return PasskeyOriginMismatch.INSTANCE;
        }
        // Type strings are matched as substrings here too, so any type containing unsupported
        // counts.
        if (StringsKt.contains(lowerType, "unsupported", false)
                || StringsKt.contains(lowerType, "provider_configuration", false)
                || StringsKt.contains(lowerType, "no_create_option", false)
                || StringsKt.contains(lowerMessage, "not supported", false)
                || StringsKt.contains(lowerMessage, "no create options", false)
                || StringsKt.contains(lowerMessage, "provider configuration", false)) {
            return PasskeyUnsupported.INSTANCE;
        }
        // This catches types containing interrupted that did not arrive as the typed interrupted
        // exceptions.
        if (StringsKt.contains(lowerType, "interrupted", false) || StringsKt.contains(lowerMessage, "network error", false)) {
            return new NetworkState(false);
        }
        // NotAllowedError is read only after every phrase check has missed. For example, a
        // NotAllowedError whose message says cancelled by user still counts as cancelled.
        if (domError instanceof NotAllowedError) {
            return PasskeyLockRequired.INSTANCE;
        }
        // OtherReason carries the trimmed original-case message, or the class simple name when
        // that message is blank.
        String detail = StringsKt.isBlank(trimmedMessage) ? error.getClass().getSimpleName() : trimmedMessage;
        return new OtherReason(detail);
    }

    /**
     * Null or blank ids are rejected. Any other id is trimmed and lowercased with Locale.ROOT,
     * then must equal id.login.example, or localhost when isDebug is set.
     */
    public static final boolean isAllowedRpId(String rpId, boolean isDebug) {
        if (rpId == null || StringsKt.isBlank(rpId)) {
            return false;
        }
        String host = StringsKt.trim((CharSequence)rpId).toString();
        Locale locale = Locale.ROOT;
        String normalized = MessageBuilder.toLowerCase(locale, host, locale);
        return normalized.equals("id.login.example") || isDebug && normalized.equals("localhost");
    }

    /**
     * Matches an exact code from duplicateErrors or either phrase in the message. The phrase
     * checks are case-sensitive, so the message is expected lowercased.
     */
    public static final boolean isDuplicateError(String errorCode, String message) {
        return duplicateErrors.contains(errorCode) || StringsKt.contains((CharSequence)message, "already registered", false) || StringsKt.contains((CharSequence)message, "already exists", false);
    }

    /**
     * Status 408, the code timeout, a code from challengeErrors, or a message with challenge
     * together with expired or invalid all count. For example, invalid challenge matches but
     * challenge alone does not.
     */
    public static final boolean isChallengeExpiredError(int status, String errorCode, String message) {
        return status == 408 || errorCode.equals("timeout") || challengeErrors.contains(errorCode) || StringsKt.contains((CharSequence)message, "challenge", false) && (StringsKt.contains((CharSequence)message, "expired", false) || StringsKt.contains((CharSequence)message, "invalid", false));
    }

    /**
     * Matches an origin code, or origin, rp id, rpid, apk-key-hash or assetlinks anywhere in the
     * case-sensitive message.
     */
    public static final boolean isOriginError(String errorCode, String message) {
        return originErrors.contains(errorCode) || StringsKt.contains((CharSequence)message, "origin", false) || StringsKt.contains((CharSequence)message, "rp id", false) || StringsKt.contains((CharSequence)message, "rpid", false) || StringsKt.contains((CharSequence)message, "apk-key-hash", false) || StringsKt.contains((CharSequence)message, "assetlinks", false);
    }

    /**
     * Matches a not-found code or one of three phrases in the case-sensitive message.
     */
    public static final boolean isPasskeyNotFoundError(String errorCode, String message) {
        return notFoundErrors.contains(errorCode) || StringsKt.contains((CharSequence)message, "unknown passkey", false) || StringsKt.contains((CharSequence)message, "passkey not found", false) || StringsKt.contains((CharSequence)message, "no passkeys", false);
    }

    /**
     * Returns the trimmed content of a string primitive under key. It returns null when the key is
     * absent, the value is not a string primitive (JSON null and numbers included), or the text is
     * blank after trimming. For example, an id of 5 gives null, and an id of " a " gives a.
     */
    public static final String getStringField(JsonObject json, String key) {
        JsonPrimitive primitive = null;
        Object object = json.get(key);
        if (object instanceof JsonPrimitive) {
            primitive = (JsonPrimitive)object;
        }
        if (primitive == null || !primitive.isString()) {
            return null;
        }
        String string = primitive.getContent();
        if ((string = StringsKt.trim((CharSequence)string).toString()).length() > 0) {
            return string;
        }
        return null;
    }

    /**
     * Dispatches on the AuthError kind. For an ApiError the checks run from specific codes,
     * through status ranges, to the phrase predicates, and the first match decides the string.
     */
    public static final String getErrorMessage(AuthError authError, Clock3 strings, boolean isSigningIn) {
        // NoneErrorType is matched by equality; the other kinds are matched by type.
        if (authError.equals(NoneErrorType.INSTANCE)) {
            return strings.zoneLabel();
        }
        if (authError instanceof UnavailableErrorType) {
            return strings.headerText();
        }
        if (authError instanceof ParseFailure) {
            return isSigningIn ? strings.reauthText() : strings.passkeyErrorText();
        }
        if (authError instanceof ApiError) {
            ApiError apiError = (ApiError) authError;
            int n = StartNamesKt.getStatusCode(apiError);
            String rawCode = ApiErrorsKt.getCode(apiError);
            String trimmedCode;
            String errorCode;
            // The code is trimmed and normalized with Locale.ROOT so it can be compared with the
            // literal codes and sets. A missing code becomes an empty string, which none of them
            // contain.
            if (rawCode != null && (trimmedCode = StringsKt.trim(rawCode).toString()) != null) {
                Locale locale = Locale.ROOT;
                errorCode = MessageBuilder.toLowerCase(locale, trimmedCode, locale);
            } else {
                errorCode = null;
            }
            if (errorCode == null) {
                errorCode = "";
            }
            String normalizedReason = null;
            // Only HttpErrorType supplies a message. For other ApiErrors the message stays empty,
            // so only the code and status checks can match.
            String reason = apiError instanceof HttpErrorType ? ((HttpErrorType) apiError).message : null;
            if (reason != null) {
                String trimmedReason = StringsKt.trim(reason).toString();
                if (trimmedReason != null) {
                    Locale locale = Locale.ROOT;
                    normalizedReason = MessageBuilder.toLowerCase(locale, trimmedReason, locale);
                }
            }
            String message = "";
            if (normalizedReason != null) {
                message = normalizedReason;
            }
            // read_only is checked before any status, so it wins even on a 5xx response.
            if (errorCode.equals("read_only")) {
                return strings.readOnlyText();
            }
            if (n == 429 || errorCode.equals("rate_limited")) {
                return strings.rateLimitText();
            }
            // 502, 503 and 504 are claimed here, before the general 5xx range. For example, 503
            // gives headerText while 500 gives serverErrorText.
            if (n == 502 || n == 503 || n == 504 || errorCode.equals("unavailable")) {
                return strings.headerText();
            }
            if (n >= 500 && n < 600 || errorCode.equals("internal")) {
                return strings.serverErrorText();
            }
            // Status 403 alone is not enough; the message must also contain blocked.
            if (errorCode.equals("account_blocked") || errorCode.equals("banned") || n == 403 && StringsKt.contains((CharSequence)message, "blocked", false)) {
                return strings.blockedText();
            }
            // The predicates run in order, so a message mentioning both origin and already exists
            // yields the origin text.
            if (PasskeyErrorMapper.isOriginError(errorCode, message)) {
                return strings.originErrorText();
            }
            if (PasskeyErrorMapper.isDuplicateError(errorCode, message)) {
                return strings.duplicateErrorText();
            }
            // Status 408 reaches this check only when no earlier rule has matched.
            if (PasskeyErrorMapper.isChallengeExpiredError(n, errorCode, message)) {
                return strings.challengeErrorText();
            }
            if (PasskeyErrorMapper.isPasskeyNotFoundError(errorCode, message)) {
                return strings.notFoundErrorText();
            }
            if (errorCode.equals("staff_key_required")) {
                return strings.staffKeyText();
            }
            if (errorCode.equals("passkey_limit_reached")) {
                return strings.passkeyLimitText();
            }
            // Status 401 and the code unauthorized mean an expired session only while signing in;
            // otherwise they fall through.
            if (errorCode.equals("session_expired") || errorCode.equals("token_expired") || isSigningIn && (n == 401 || errorCode.equals("unauthorized"))) {
                return strings.sessionExpiredText();
            }
            // Any remaining ApiError during sign-in becomes the reauth text, so the checks below
            // run only outside sign-in.
            if (isSigningIn) {
                return strings.reauthText();
            }
            if (invalidErrors.contains(errorCode) || n == 401 || errorCode.equals("unauthorized") || StringsKt.contains((CharSequence)message, "passkey", false) || StringsKt.contains((CharSequence)message, "verification", false) || StringsKt.contains((CharSequence)message, "credential", false) || StringsKt.contains((CharSequence)message, "counter", false)) {
                return strings.passkeyErrorText();
            }
            return strings.passkeyErrorText();
        }
        // Reached only for an AuthError of a kind not handled above.
        Exhaustive.fail();
        return null;
    }

    /**
     * Cleans the JSON array stored under key, in place. It returns true when the key is absent,
     * when it holds a non-array (which is removed), when it holds an empty array, or when at least
     * one valid credential is kept. It returns false only when a non-empty array had no valid
     * entry.
     */
    public static final boolean removeInvalidCredentials(LinkedHashMap map, String key) {
        JsonElement element = (JsonElement) map.get(key);
        if (element == null) {
            return true;
        }
        JsonArray credentials;
        if (element instanceof JsonArray) {
            credentials = (JsonArray) element;
        } else {
            credentials = null;
        }
        if (credentials == null) {
            map.remove(key);
            return true;
        }
        List content = credentials;
        ArrayList sanitized = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) content) {
            JsonObject credential;
            if (item instanceof JsonObject) {
                credential = (JsonObject) item;
            } else {
                credential = null;
            }
            JsonObject normalized;
            String id;
            // An item survives only if it is an object with a non-blank string id. The id is
            // written back trimmed, and type becomes public-key when it is missing, blank or not a
            // string.
            if (credential != null && (id = PasskeyErrorMapper.getStringField(credential, "id")) != null) {
                // Null-valued fields are stripped at every depth before the id and type are
                // written over them.
                JsonObject cleaned = PasskeyErrorMapper.sanitizeJsonObject(credential);
                Map mutableMap = new LinkedHashMap<>(cleaned);
                mutableMap.put("id", JsonNumbers.stringPrimitive(id));
                if (PasskeyErrorMapper.getStringField(credential, "type") == null) {
                    mutableMap.put("type", JsonNumbers.stringPrimitive("public-key"));
                }
                normalized = new JsonObject(mutableMap);
            } else {
                normalized = null;
            }
            if (normalized != null) {
                sanitized.add(normalized);
            }
        }
        if (sanitized.isEmpty()) {
            map.remove(key);
            // Example: an empty array gives true and a list of 1 and an empty object gives false;
            // in both cases the key is removed.
            return content.isEmpty();
        }
        // Put replaces an existing entry, so the key keeps its place in the LinkedHashMap.
        map.put(key, new JsonArray(sanitized));
        return true;
    }

    /**
     * Returns null for JsonNull so that callers drop it. Primitives pass through; objects and
     * arrays are rebuilt with nulls removed at every depth. For example, 1, null and an object
     * whose only field is null become 1 and an empty object.
     */
    public static final JsonElement sanitizeJsonElement(JsonElement element) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonPrimitive) {
            return element;
        }
        if (element instanceof JsonObject) {
            return PasskeyErrorMapper.sanitizeJsonObject((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            Iterable items = (Iterable) element;
            ArrayList sanitized = new ArrayList<>();
            for (JsonElement item : (Iterable<JsonElement>) items) {
                JsonElement cleaned = PasskeyErrorMapper.sanitizeJsonElement(item);
                if (cleaned != null) {
                    sanitized.add(cleaned);
                }
            }
            return new JsonArray(sanitized);
        }
        // Reached only if the element is none of the kinds checked above.
        Exhaustive.fail();
        return null;
    }

    /**
     * Copies the entries in their original order into a new map and skips keys whose value
     * sanitizes to null, so the input object is left unchanged.
     */
    public static final JsonObject sanitizeJsonObject(JsonObject json) {
        Map map = new LinkedHashMap<>(json.size());
        for (Iterator iterator = json.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            JsonElement value = PasskeyErrorMapper.sanitizeJsonElement((JsonElement) entry.getValue());
            if (value == null) {
                continue;
            }
            map.put(key, value);
        }
        return new JsonObject(map);
    }
}
