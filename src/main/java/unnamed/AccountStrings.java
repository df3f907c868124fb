package unnamed;

/**
 * Account and sign-in texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface AccountStrings {
    String codeExpired();
    String tooManyCodeAttempts();
    String wrongOrExpiredCode();
    String accessDenied();
    String wrongCredentials();
    String smsTurkmenistanOnly();
    String accountAlreadyExists();
    String passwordTooWeak();
    String tooManyRequests();
    String codeSentTo(String destination);
    String emailCodeHint();
    String emailDelayHint();
    String sessionExpired();
    String serverUnreachable();
    String numberBelongsToAnother();
    String emailLinkedToAnother();
    String alreadyLinked();
    String cannotUnlink();
    String maxEmailsLinked();
    String wrongCurrentPassword();

    // The sign-in view model reads the same texts under these names.
    default String codeExpiredMessage() { return codeExpired(); }
    default String tooManyAttemptsMessage() { return tooManyCodeAttempts(); }
    default String invalidCodeMessage() { return wrongOrExpiredCode(); }
    default String forbiddenMessage() { return accessDenied(); }
    default String loginUnauthorizedMessage() { return wrongCredentials(); }
    default String invalidPhoneMessage() { return smsTurkmenistanOnly(); }
    default String conflictMessage() { return accountAlreadyExists(); }
    default String weakPasswordMessage() { return passwordTooWeak(); }
    default String rateLimitedMessage() { return tooManyRequests(); }
    default String codeSentToAddress(String address) { return codeSentTo(address); }
    // Shown under an e-mail code: the letter may be slow or in Spam.
    default String resendHint() { return emailDelayHint(); }
    default String sessionExpiredMessage() { return sessionExpired(); }
    default String serviceUnavailableMessage() { return serverUnreachable(); }

    // A key of this interface (the search-results texts of the merged sub-tables) that callers read.
    String resultCountText(int count);

    // The account screen's error texts (AuthScreenUtils.toErrorMessage) under its names.
    default String phoneTakenError() { return numberBelongsToAnother(); }
    default String emailTakenError() { return emailLinkedToAnother(); }
    default String alreadyLinkedError() { return alreadyLinked(); }
    default String keepSignInMethodError() { return cannotUnlink(); }
    default String tooManyEmailsError() { return maxEmailsLinked(); }
    default String smsOnlyError() { return smsTurkmenistanOnly(); }
    default String codeExpiredError() { return codeExpired(); }
    default String tooManyAttemptsError() { return tooManyCodeAttempts(); }
    default String wrongCodeError() { return wrongOrExpiredCode(); }
    default String wrongPasswordError() { return wrongCurrentPassword(); }
    default String rateLimitedError() { return tooManyRequests(); }
}
