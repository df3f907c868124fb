/*
 * Static helpers that hand strings to other apps through Android intents: copying to the
 * clipboard, dialling, opening links and sharing text. Inputs are trimmed, parsed and checked
 * before an intent is built, and startActivitySafely adds the new-task flag and reports a failed
 * start as false instead of throwing. openInCustomTab prefers a Custom Tabs browser and falls back
 * to openUri, which admits only a fixed set of schemes; dialPhone pulls one number out of free
 * text using separatorPattern.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import tm.takmyn.TakmynApp;

public final class IntentLauncher {
    public static final GeoParser schemePattern = new GeoParser("^[a-z][a-z0-9+.-]*:");
    /**
     * Splits on runs of semicolons, commas, slashes and line breaks, so "12 34; 56" yields "12 34"
     * and " 56".
     */
    public static final GeoParser separatorPattern = new GeoParser("[;,/\\r\\n]+");
    /**
     * Maps six network keys to their host lists; three keys carry two hosts each.
     */
    public static final Map socialHosts;

    static {
        ValuePair[] entries = new ValuePair[6];
        entries[0] = new ValuePair("instagram", java.util.Collections.singletonList("instagram.com"));
        entries[1] = new ValuePair("telegram", java.util.Arrays.asList(new String[]{"t.me", "telegram.me"}));
        entries[2] = new ValuePair("tiktok", java.util.Collections.singletonList("tiktok.com"));
        entries[3] = new ValuePair("facebook", java.util.Arrays.asList(new String[]{"facebook.com", "fb.com"}));
        entries[4] = new ValuePair("vk", java.util.Collections.singletonList("vk.com"));
        entries[5] = new ValuePair("youtube", java.util.Arrays.asList(new String[]{"youtube.com", "youtu.be"}));
        socialHosts = MapUtils.mapOfPairs(entries);
    }

    /**
     * Copies value as plain text; with confirm set, a toast in the user's language is shown only
     * below API 33, where the system does not show its own copy confirmation.
     */
    public static void copyToClipboard(Context context, String value, boolean confirm) {
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Navigator", value));
        if (confirm && Build.VERSION.SDK_INT < 33) {
            Language language;
            Object result;
            try {
                Context applicationContext = context.getApplicationContext();
                // Any failure here, such as an application context that is not TakmynApp, falls
                // back to Language.TK through the catch below.
                Object result2 = ((TakmynApp) applicationContext).getContainer().preferences.current().language;
                result = result2;
            } catch (Throwable e) {
                result = new FailureResult2(e);
            }
            if (result instanceof FailureResult2) {
                result = Language.TK;
            }
            language = (Language) result;
            Toast.makeText(context, ConverterRegistry.forKind(language).copiedMessage(), 0).show();
        }
        return;
    }

    /**
     * Takes the first separated token holding a digit, keeps digits and a leading plus, and opens
     * the dialer; "Office: +993 12-34-56, fax 22" gives the token "Office: +993 12-34-56" and the
     * number "+993123456".
     */
    public static void dialPhone(Context context, String rawNumber) {
        // First token that contains at least one digit
        Iterator iter = separatorPattern.split(rawNumber).iterator();
        String match = null;
        while (match == null && iter.hasNext()) {
            String token = (String) iter.next();
            for (int i = 0; i < token.length(); i++) {
                if (Character.isDigit(token.charAt(i))) {
                    match = token;
                    break;
                }
            }
        }
        String normalized = null;
        if (match != null) {
            StringBuilder sb = new StringBuilder();
            int len = match.length();
            for (int i = 0; i < len; i++) {
                char charAt = match.charAt(i);
                if (Character.isDigit(charAt) || charAt == '+') {
                    sb.append(charAt);
                }
            }
            String stripped = sb.toString();
            // Keep a plus sign only in the leading position
            StringBuilder builder = new StringBuilder();
            // A plus after the first position is dropped, so "12+34" becomes "1234".
            for (int i = 0; i < stripped.length(); i++) {
                char ch = stripped.charAt(i);
                if (Character.isDigit(ch) || (i == 0 && ch == '+')) {
                    builder.append(ch);
                }
            }
            String cleaned = builder.toString();
            for (int i = 0; i < cleaned.length(); i++) {
                if (Character.isDigit(cleaned.charAt(i))) {
                    normalized = cleaned;
                    break;
                }
            }
        }
        // Null only when no token had a digit; then no dialer opens.
        if (normalized == null) {
            return;
        }
        startActivitySafely(context, new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(normalized))));
    }

    /**
     * Returns true only if an activity was started; blank input, unparsable text, a missing scheme
     * or any scheme outside http, https, geo, mailto and tel returns false without an intent.
     */
    public static boolean openUri(Context context, String rawUri) {
        String trimmed = Strings.trim(rawUri).toString();
        if (trimmed.length() == 0) {
            return false;
        }
        Uri parsed;
        Object uncheckedResult;
        try {
            uncheckedResult = Uri.parse(trimmed);
        } catch (Throwable e) {
            uncheckedResult = new FailureResult2(e);
        }
        if (uncheckedResult instanceof FailureResult2) {
            uncheckedResult = null;
        }
        parsed = (Uri) uncheckedResult;
        if (parsed == null) {
            return false;
        }
        String scheme = parsed.getScheme();
        Locale locale = Locale.ROOT;
        // Root-locale lowercasing lets "HTTPS" match the case labels whatever the device locale.
        String scheme2 = scheme != null ? CancelSignal.lowercase(locale, scheme, locale) : null;
        if (scheme2 == null) {
            return false;
        }
        switch (scheme2) {
            default: {
                return false;
            }
            case "http": 
            case "https": {
                // The browsable category limits handlers to activities that accept links opened
                // from a browser.
                Intent viewIntent = new Intent("android.intent.action.VIEW", parsed).addCategory("android.intent.category.BROWSABLE");
                return startActivitySafely(context, viewIntent);
            }
            case "geo": 
            case "mailto": {
                return startActivitySafely(context, new Intent("android.intent.action.VIEW", parsed));
            }
            // tel opens the dialer with the number filled in; it does not place the call.
            case "tel": {
                return startActivitySafely(context, new Intent("android.intent.action.DIAL", parsed));
            }
        }

    }

    /**
     * Opens http or https links in a Custom Tab bound to the package from ParamsHelper; any other
     * scheme or an unparsable url returns with nothing opened. If no package is found, or building
     * or starting the tab throws, openUri runs on nativePreferenceKey when non-null, else on url.
     */
    public static void openInCustomTab(Context context, String url, String nativePreferenceKey) {
        Uri parsed;
        Object uncheckedResult;
        try {
            uncheckedResult = Uri.parse(Strings.trim(url).toString());
        } catch (Throwable e) {
            uncheckedResult = new FailureResult2(e);
        }
        if (uncheckedResult instanceof FailureResult2) {
            uncheckedResult = null;
        }
        parsed = (Uri) uncheckedResult;
        if (parsed == null) {
            return;
        }
        String scheme = parsed.getScheme();
        String scheme2 = scheme;
        if (scheme != null) {
            Locale locale2 = Locale.ROOT;
            scheme2 = CancelSignal.lowercase(locale2, scheme, locale2);
        }
        String str = scheme2;
        if (!StringUtils.areEqual(str, "https")) {
            if (!StringUtils.areEqual(str, "http")) {
                return;
            }
        }
        Object result;
        try {
            result = ParamsHelper.customTabsPackage(context);
        } catch (Throwable e) {
            result = new FailureResult2(e);
        }
        if (result instanceof FailureResult2) {
            result = null;
        }
        String browserPackage = (String) result;
        if (browserPackage != null) {
            try {
                CustomTabBuilder builder = new CustomTabBuilder();
                Intent intent = builder.intent;
                // Title visibility 1 shows the page title; share state 2 and the false share-menu
                // extra keep the share item out.
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                builder.shareState = 2;
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
                SharedStateHolder forceExternalToastState = builder.build();
                ((Intent) forceExternalToastState.value).setPackage(browserPackage);
                // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK (268435456),
                // otherwise startActivity throws.
                if (!(context instanceof Activity)) {
                    ((Intent) forceExternalToastState.value).addFlags(268435456);
                }
                Intent forceExternalToastState2 = (Intent) forceExternalToastState.value;
                forceExternalToastState2.setData(parsed);
                context.startActivity(forceExternalToastState2, null);
                return;
            } catch (Exception e) {
                // Fall back to a plain view intent below
            }
        }
        openUri(context, nativePreferenceKey != null ? nativePreferenceKey : url);
    }

    // The org and stop cards' names for the launchers below: a web link opens in a Custom Tab, the
    // call button's one number (DispatchTask2 kind 15) is dialled, a share goes through shareText.
    public static void openUrl(Context context, String url) {
        openInCustomTab(context, url, null);
    }

    /**
     * Always returns true, whether or not a number was found or a dialer started.
     */
    public static boolean openTarget(Context context, String target) {
        dialPhone(context, target);
        return true;
    }

    public static void share(Context context, String message, String subject) {
        shareText(context, message, subject);
    }

    /**
     * The chooser title is the subject, which may be null; the subject extra is added only when
     * present.
     */
    public static void shareText(Context context, String message, String subject) {
        Intent send = new Intent("android.intent.action.SEND");
        send.setType("text/plain");
        send.putExtra("android.intent.extra.TEXT", message);
        if (subject != null) {
            send.putExtra("android.intent.extra.SUBJECT", subject);
        }
        Intent createChooser = Intent.createChooser(send, subject);
        startActivitySafely(context, createChooser);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the given intent itself so any context can start it; only
     * missing handlers and permission denials become false, and other exceptions propagate.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(268435456));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
