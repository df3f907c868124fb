/*
 * Maps an ApiError to a PasskeyError. A missing error gives a connected NetworkState, and
 * unavailability gives a disconnected one. HTTP errors are sorted by their status and by a
 * normalized error code and message, and the passkey-specific cases are detected through
 * PasskeyErrorMapper.
 */
package unnamed;

import java.util.Locale;

public final class ErrorClassifier {
    public static final ErrorClassifier INSTANCE = new ErrorClassifier();

    public static PasskeyError classify(ApiError error) {
        // NoneErrorType maps to NetworkState(true), while every outage path below maps to
        // NetworkState(false).
        if (error.equals(NoneErrorType.INSTANCE)) {
            return new NetworkState(true);
        }
        if (error instanceof UnavailableErrorType) {
            return new NetworkState(false);
        }
        if (error instanceof HttpErrorType) {
            HttpErrorType httpErrorType = (HttpErrorType) error;
            int i = httpErrorType.status;
            String str = httpErrorType.errorCode;
            String lowerCase = null;
            // The code and the message are trimmed and lowercased with Locale.ROOT, and null
            // becomes empty, so " Rate_Limited " matches "rate_limited".
            String lowerCase2 = str != null ? CancelSignal.toLowerCase(Locale.ROOT, StringUtils.trim(str).toString(), Locale.ROOT) : null;
            if (lowerCase2 == null) {
                lowerCase2 = "";
            }
            String str2 = httpErrorType.message;
            if (str2 != null) {
                lowerCase = CancelSignal.toLowerCase(Locale.ROOT, StringUtils.trim(str2).toString(), Locale.ROOT);
            }
            String str3 = lowerCase != null ? lowerCase : "";
            // The checks run in order and the first match wins. For example, status 503 with the
            // code "read_only" gives GenericPasskeyError, because "read_only" is tested before the
            // outage rule.
            if (lowerCase2.equals("read_only")) {
                return new GenericPasskeyError(error);
            } else if (i == 429 || lowerCase2.equals("rate_limited")) {
                return new GenericPasskeyError(error);
            } else if (i == 502 || i == 503 || i == 504 || lowerCase2.equals("unavailable")) {
                return new NetworkState(false);
            } else if ((i >= 500 && i < 600) || lowerCase2.equals("internal")) {
                return new GenericPasskeyError(error);
            } else if (lowerCase2.equals("account_blocked") || lowerCase2.equals("banned") || (i == 403 && StringUtils.contains(str3, "blocked", false))) {
                return new GenericPasskeyError(error);
            } else if (PasskeyErrorMapper.isOriginError(lowerCase2, str3)) {
                return PasskeyOriginMismatch.INSTANCE;
            } else {
                if (PasskeyErrorMapper.isDuplicateError(lowerCase2, str3)) {
                    return PasskeyAlreadyRegistered.INSTANCE;
                }
                if (PasskeyErrorMapper.isChallengeExpiredError(i, lowerCase2, str3)) {
                    return PasskeyTimeout.INSTANCE;
                }
                if (PasskeyErrorMapper.isPasskeyNotFoundError(lowerCase2, str3)) {
                    return PasskeyNoCredential.INSTANCE;
                }
                return new GenericPasskeyError(error);
            }
        } else if (error instanceof ParseFailure) {
            return new GenericPasskeyError(error);
        } else {
            // Any other ApiError subtype reaches Assertions.unreachable, and null is returned only
            // if that call returns normally.
            Assertions.unreachable();
            return null;
        }
    }
}
