/*
 * Maps API failures to a retry decision and to a user-facing message taken from an
 * ExtendedContext. Both defaults branch on the concrete type: NoneErrorType, UnavailableErrorType,
 * HttpErrorType (with statusCode and errorCode) and ParseFailure. For HTTP errors, three errorCode
 * strings are checked first. After that, each status is tested together with its code string in a
 * fixed order, so status 401 with any code gets the same text as code "unauthorized" with any
 * status.
 */
package unnamed;

public interface ApiError extends AuthError {

    /**
     * NoneErrorType and UnavailableErrorType always retry. An HttpErrorType retries only on 502,
     * 503 or 504; 500, for example, returns false. Every other type never retries.
     */
    default boolean isRetryable() {
        if ((this instanceof NoneErrorType) || (this instanceof UnavailableErrorType)) {
            return true;
        }
        if (!(this instanceof HttpErrorType httpErrorType)) {
            return false;
        }
        int i = httpErrorType.statusCode;
        return i == 502 || i == 503 || i == 504;
    }

    default String toMessage(ExtendedContext messages) {
        if (equals(NoneErrorType.INSTANCE)) {
            return messages.zoneLabel();
        }
        if (this instanceof UnavailableErrorType) {
            return messages.headerText();
        }
        if (this instanceof HttpErrorType httpErrorType) {
            String code = httpErrorType.errorCode;
            // These three errorCode checks run before any status test, so "read_only" on a 401
            // still returns sourceText.
            if (StringUtils.areEqual(code, "read_only")) {
                return messages.sourceText();
            }
            if (StringUtils.areEqual(code, "family_locked")) {
                return messages.familyLockedText();
            }
            if (StringUtils.areEqual(code, "staff_key_required")) {
                return messages.staffKeyRequiredText();
            }
            int i = httpErrorType.statusCode;
            // Each level falls through only when neither the status nor its code string matches.
            // For example, status 409 with code "x" stops at widthText, and 429 or "rate_limited"
            // stops at pathText.
            if (i != 401 && !StringUtils.areEqual(code, "unauthorized")) {
                if (i != 403 && !StringUtils.areEqual(code, "forbidden")) {
                    if (i != 404 && !StringUtils.areEqual(code, "not_found")) {
                        if (i != 408 && !StringUtils.areEqual(code, "timeout")) {
                            if (i != 409 && !StringUtils.areEqual(code, "conflict")) {
                                if (i != 413 && !StringUtils.areEqual(code, "payload_too_large")) {
                                    if (i != 429 && !StringUtils.areEqual(code, "rate_limited")) {
                                        if (i == 502 || i == 503 || i == 504 || StringUtils.areEqual(code, "unavailable")) {
                                            return messages.headerText();
                                        }
                                        // For the remaining cases, 5xx or "internal" gives
                                        // goalText. Otherwise, 4xx or "bad_request" gives
                                        // ageLabel, for example 418 with a null code, and anything
                                        // else, such as 302, gives goalText.
                                        if ((500 > i || i >= 600) && !StringUtils.areEqual(code, "internal")) {
                                            return ((400 > i || i >= 500) && !StringUtils.areEqual(code, "bad_request")) ? messages.goalText() : messages.ageLabel();
                                        }
                                        return messages.goalText();
                                    }
                                    return messages.pathText();
                                }
                                return messages.xText();
                            }
                            return messages.widthText();
                        }
                        return messages.infoText();
                    }
                    return messages.statusText();
                }
                return messages.emptyText();
            }
            return messages.endTime();
        }
        if (this instanceof ParseFailure) {
            return messages.updateText();
        }
        // Any other ApiError implementation ends here.
        AssertionsKt.unreachable();
        return null;
    }

}
