package unnamed;

/**
 * The strings of the current language under the name most screens and lambda groups read them by:
 * the same object as ExtendedContext (EnglishStrings, TurkmenStrings implement both).
 */
public interface Clock3 extends ExtendedContext, TextStrings {
    // RoutePanelFactory's menu cards (built nowhere) under their names there: the tables' texts for the home,
    // sections, add-business, feedback and account cards; the sections' empty and count lines and the rating
    // card's title are lost.
    default String subtitle(int count) { return homeWorkAndMore(count); }
    default String sectionsTitle() { return sections(); }
    default String noSections() { throw new UnsupportedOperationException("menu card string: lost"); }
    default String sectionsCount(int count, String duration) { throw new UnsupportedOperationException("menu card string: lost"); }
    default String addBusinessTitle() { return addBusiness(); }
    default String ratingTitle() { throw new UnsupportedOperationException("menu card string: lost"); }
    default String reportTitle() { return feedbackLabel(); }
    default String accountTitle() { return accountServiceName(); }
    default String accountSubtitle() { return accountDescription(); }
    // PhotoPagerScreen: the viewer bar's text with no photos; variant 0's title and option labels (built nowhere) are lost.
    default String Ga() { return emptyListText(); }
    default String dc() { throw new UnsupportedOperationException("PhotoPagerScreen variant 0 title: lost"); }
    default String f9() { throw new UnsupportedOperationException("PhotoPagerScreen variant 0 option label: lost"); }
    default String V1() { throw new UnsupportedOperationException("PhotoPagerScreen variant 0 option label: lost"); }
    // PasskeyErrorMapper.getErrorMessage's texts for the auth API's errors, under its names: the tables' own texts
    // for each case (the origin refusal has none of its own, so it reads as a passkey check that did not complete).
    default String readOnlyText() { return sourceText(); }
    default String rateLimitText() { return tooManyRequests(); }
    default String serverErrorText() { return goalText(); }
    default String blockedText() { return accountBlocked(); }
    default String originErrorText() { return passkeyVerificationFailed(); }
    default String duplicateErrorText() { return passkeyAlreadySaved(); }
    default String challengeErrorText() { return verificationTimedOut(); }
    default String notFoundErrorText() { return noPasskeyOnPhone(); }
    default String staffKeyText() { return staffKeyRequiredText(); }
    default String passkeyLimitText() { return passkeyLimitReached(); }
    default String sessionExpiredText() { return sessionExpired(); }
    default String reauthText() { return couldNotVerifyPasskey(); }
    // Its fallback for any other passkey error; defaultText, the name its calls had, is the search field's text
    // (DispatchTask2 kind 5) and no error text.
    default String passkeyErrorText() { return passkeySaveFailed(); }
    // RoutePanel, the friends list's privacy card: its heading, the invisibility switch's title (the tables' "Invisible",
    // read nowhere else), and the line under it: why a child can't hide, else what hiding does.
    default String getSessionState() { return privacyLabel(); }
    default String getFirstName() { return invisible(); }
    default String getEmail() { return familyLockedText(); }
    default String getDisplayName() { return hideFromAllFriends(); }
}
