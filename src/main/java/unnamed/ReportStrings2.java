/*
 * Provides English strings for the content policy UI: reporting, listing reports, user blocking,
 * the legal hub and the operator and disclaimer texts. Each text is a public static constant
 * reached through the shared INSTANCE. Of the interface methods, only blockUserWarning builds
 * text, from the user name it is given.
 */
package unnamed;

import java.util.List;

/** English report, blocking and legal strings. */
public final class ReportStrings2 implements ContentPolicyText {

    public static final ReportStrings2 INSTANCE = new ReportStrings2();

    /**
     * Hint for the free-text field that goes with a report; the word optional is part of the text.
     */
    public static final String commentHint = "Comment (optional)";
    public static final String reportSentMessage = "Report sent. Moderators will review it.";
    public static final String aboutPartnerTitle = "About this partner";
    public static final String whyYouSeeThisTitle = "Why you see this";
    /**
     * whyYouSeeBody and whyYouSeeNote belong under whyYouSeeThisTitle, the first giving the
     * selection basis and the second ruling out personal data.
     */
    public static final String whyYouSeeBody = "This listing is chosen by the city and the place you are viewing on the map.";
    public static final String whyYouSeeNote = "Listings are not chosen by your personal data, account or search history.";
    /**
     * Six general report reasons in display order, with Other last.
     */
    public static final List reportReasons = ListUtils.listOf(new String[]{"Spam or advertising", "Abuse or hate", "False information", "Personal data", "Illegal content", "Other"});

    // Listing reporting.
    public static final String reportListingLabel = "Report this listing";
    public static final String reportPrompt = "What is wrong with this listing?";
    /**
     * listingReasons is separate from reportReasons: four reasons specific to a listing, also
     * ending with Other.
     */
    public static final List listingReasons = ListUtils.listOf(new String[]{"Inappropriate or offensive", "False or misleading", "Not relevant to this place", "Other"});

    // User blocking.
    public static final String blockUserLabel = "Block user";
    public static final String blockUserQuestion = "Block the user?";
    public static final String userBlockedLabel = "User blocked";
    public static final String blockedUsersTitle = "Blocked users";
    public static final String noBlockedUsers = "You haven't blocked anyone";
    public static final String unblockLabel = "Unblock";
    public static final String userUnblockedMessage = "User unblocked";

    // Legal Hub & Operator Details
    public static final String legalDocumentsTitle = "Legal Documents";
    public static final String legalHubTitle = "Legal Hub & Operator Details";
    public static final String privacyPolicyLabel = "Privacy Policy";
    public static final String termsOfUseLabel = "Terms of Use";
    public static final String returnPolicyLabel = "Return & Cancellation Policy";
    public static final String cookiePolicyLabel = "Cookie & Local Storage Policy";
    public static final String openDataLabel = "Open Data & Third-Party Services";
    public static final String accountDeletionLabel = "Account and data deletion";
    /**
     * acceptTermsLabel, placeConfirmation and orgConfirmation are three consent texts of rising
     * scope. The place text adds the accuracy and restricted-facility statements, and the
     * organization text adds authority to represent and the Privacy Policy.
     */
    public static final String acceptTermsLabel = "I accept the Terms of Use and Privacy Policy.";
    public static final String reviewModerationNotice = "Reviews are moderated. Defamation and insults, third-party personal data without consent, and imagery of military, border, or restricted facilities are strictly prohibited.";
    public static final String placeConfirmation = "I confirm the accuracy of the submitted information, confirm it does not depict restricted or military facilities, and accept the Terms of Use.";
    public static final String orgConfirmation = "I confirm the accuracy of the submitted information and my authority to represent the organization, and accept the Terms of Use and Privacy Policy.";
    /**
     * signInToReport is the label for a user who is not signed in.
     */
    public static final String signInToReport = "Sign in to report";

    public static final String operatorTitle = "Service & Personal Data Operator";
    /**
     * operatorDetails is one string of six lines joined with newline characters, so a display must
     * keep line breaks to show it as a block.
     */
    public static final String operatorDetails = "Operator: Individual Entrepreneur (Hususy telekeçi) Example Person\n" +
        "State Registration: Certificate No. 0000000 (Şahadatnama № 0000000)\n" +
        "Location: Ashgabat, Turkmenistan (Türkmenistan, Aşgabat ş.)\n" +
        "Official E-mail: contact@operator.example (24/7 intake; responses to personal data requests within 1 business day under Art. 27 of Law No. 519-V)\n" +
        "Support Phone: +99300000000 (12:00–18:00 Ashgabat Time)\n" +
        "Hosting & Data Localization: TürkmenTelekom (operator.example) — 100% within Turkmenistan (Art. 12(2) of Law No. 519-V)";

    /**
     * A single paragraph naming the open data sources with their licences and stating that routes
     * are advisory.
     */
    public static final String cartographicDisclaimer = "Cartographic & Road Safety Disclaimer (Law of Turkmenistan No. 75-II \"On Geodetic and Cartographic Activities\"): Takmyn is an informational directory and orientation service built on open data (OpenStreetMap ODbL, Overture Maps CDLA-Permissive-2.0, Wikidata CC0), does not use materials of the State Cartographic-Geodetic Fund of Turkmenistan, and is not an official state topographic, geodetic, or cadastral map. Navigation routes are advisory only — drivers must obey traffic laws and road signs.";
    
    /**
     * Names the "Report an error" entry as one way to request removal of personal details.
     */
    public static final String personalDataNotice = "Pursuant to Article 6(2) of Law No. 519-V, personal details of any individual or entrepreneur in the public directory are removed within 1 business day upon request via \"Report an error\" or contact@operator.example.";

    @Override
    public String blockUserWarning(String str) {
        // The name is passed to ColorUtils.join together with the two fixed halves of the
        // sentence, which wrap it in curly quotes.
        return ColorUtils.join(str, "You won't see reviews and photos of “", str, "”, and they can't add you as a friend. An existing friendship is removed.");
    }

    @Override
    public String termsLabel() {
        throw null;
    }

    @Override
    public String Bd() {
        throw null;
    }

    @Override
    public String Df() {
        throw null;
    }

    @Override
    public String Dg() {
        throw null;
    }

    @Override
    public String G4() {
        throw null;
    }

    @Override
    public String I() {
        throw null;
    }

    @Override
    public String block() {
        throw null;
    }

    @Override
    public String report() {
        throw null;
    }

    @Override
    public String L9() {
        throw null;
    }

    @Override
    public String reportUser() {
        throw null;
    }

    @Override
    public String Oc() {
        throw null;
    }

    @Override
    public String P1() {
        throw null;
    }

    @Override
    public String P3() {
        throw null;
    }

    @Override
    public String T6() {
        throw null;
    }

    @Override
    public String Tg() {
        throw null;
    }

    @Override
    public String Xe() {
        throw null;
    }

    @Override
    public String Yb() {
        throw null;
    }

    @Override
    public String Za() {
        throw null;
    }

    @Override
    public String c0() {
        throw null;
    }

    @Override
    public String cb() {
        throw null;
    }

    @Override
    public String ec() {
        throw null;
    }

    @Override
    public String ga() {
        throw null;
    }

    @Override
    public String m3() {
        throw null;
    }

    @Override
    public String n2() {
        throw null;
    }

    @Override
    public String n8() {
        throw null;
    }

    @Override
    public String na() {
        throw null;
    }

    @Override
    public List o9() {
        throw null;
    }

    @Override
    public String reportAnError() {
        throw null;
    }

    @Override
    public List r3() {
        throw null;
    }

    @Override
    public String r9() {
        throw null;
    }

    @Override
    public String sh() {
        throw null;
    }

    @Override
    public String u3() {
        throw null;
    }

    @Override
    public String v() {
        throw null;
    }

    @Override
    public String v9() {
        throw null;
    }

    @Override
    public String w2() {
        throw null;
    }

    @Override
    public String wd() {
        throw null;
    }

    @Override
    public String z3() {
        throw null;
    }

    @Override
    public String z5() {
        throw null;
    }
}
