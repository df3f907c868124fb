/*
 * Draws the screens' common building blocks on material3: list rows, grouped rows with dividers,
 * section headers, captions, icons, buttons, cards, a scaffold with a top bar, rating lines, and
 * loading and error states. Many of these are reachable under several forwarding names. Library
 * functions whose compiled names carry value-class mangling are found once by name and argument
 * count through lib or member. They are cached in METHODS and invoked by reflection with the
 * trailing changed and default-mask integers that composable calls take. The public methods' own
 * defaults arguments are bit masks too: a set bit means that parameter was not given and takes its
 * default.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's shared composables (list rows, section headers, dividers, icons, error and loading states),
 * under the several names the screens call them by. They are built on material3; the library's
 * functions whose names carry value-class mangling (Text, ListItem, Icon, ...) are called by reflection,
 * as Java cannot name them. No restart groups: the callers' own groups recompose them.
 */
public final class AppUi {
    /**
     * Resolved library methods keyed as owner.name/argumentCount. This is a plain HashMap, so
     * every read and write goes through synchronized (METHODS) in invoke.
     */
    private static final Map<String, Method> METHODS = new HashMap<>();

    // Settings keys that DatabaseTask kinds 12-14 write under these names (nothing builds those kinds yet; the
    // stored names follow the field names).
    public static final np3 favoritePurchased = new np3("favorite_purchased");
    public static final np3 textKey = new np3("text");
    public static final np3 packId = new np3("pack_id");

    // The settings screen's restrictions row icon (Filled.Block).
    public static ow1 getBanIcon() {
        // Wrapped in the same icon type that h unwraps to its vector, so the settings row can pass
        // it straight to h.
        return new ow1(androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    private AppUi() {
    }

    // ---- list rows: (title, modifier, subtitle, leading, trailing, overline, subtitle lines, onClick)

    public static void listItem(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Bit 2 of defaults, or a null modifier, means no modifier was given: the row starts from
        // the empty Modifier.
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        if (onClick != null) {
            // With onClick the whole row becomes clickable; without it the row takes no taps.
            m = lib(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", m, false, null, null,
                    onClick, 7, null);
        }
        // Bit 64 means subtitleLines was not given, and the subtitle then wraps to at most 2
        // lines.
        int lines = (defaults & 64) != 0 ? 2 : subtitleLines;
        // The title always stays on one line in bodyLarge. The shorter text overload passes colour
        // 16L, which leaves the colour to the theme.
        Function2 headline = (c, ch) -> text(title, null, typography(c).getBodyLarge(), 1, c);
        // No subtitle means no supporting slot at all, so ListItem lays the row out without a
        // second text line. In the ListItem call below, mask 448 sets bits 6, 7 and 8, so colours
        // and both elevations take the library's defaults, while the null slots go in as plain
        // nulls.
        Function2 supporting = subtitle == null ? null : (Function2) (c, ch) -> text(subtitle, null,
                typography(c).getBodyMedium(), lines, c);
        // ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonal, shadow)
        lib(androidx.compose.material3.ListItemKt.class, "ListItem-HXNGIdc", headline, m, inColumn(overline), supporting, leading,
                inColumn(trailing), null, 0.0f, 0.0f, Composer.real(composer), 0, 448);
    }

    /**
     * ListItem, InfoRow, renderItem, renderHomeWork, listRow, showHeader, actionItem and
     * showRouteCard are the names other screens call; each forwards every argument unchanged to
     * listItem.
     */
    public static void ListItem(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void InfoRow(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void renderItem(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void renderHomeWork(String title, Modifier modifier, String subtitle, Function2 leading,
            Function2 trailing, Function2 overline, int subtitleLines, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void listRow(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void showHeader(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void actionItem(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing,
            Function2 overline, int subtitleLines, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    public static void showRouteCard(String title, Modifier modifier, String subtitle, Function2 leading,
            Function2 trailing, Function2 overline, int subtitleLines, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    /** A row of a grouped list: the content, then a divider from startInset unless it is the last row. */
    public static void groupedItem(boolean first, boolean last, Modifier modifier, Object startInset, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Here the modifier's default bit is 4, since the modifier is the third parameter.
        Modifier m = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // startInset may be a boxed Dp or a plain number; anything else, null included, is read by
        // dp as 0.
        float inset = dp(startInset);
        column(m, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            slot(content, scope, c);
            androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) c;
            // The last row and the other rows use different group keys, which keeps the divider's
            // slots from being mixed up when a row stops or starts being last.
            real.startReplaceGroup(last ? -1 : 1);
            if (!last) {
                // Mask 1 drops the divider's own modifier but keeps the given inset. The last row
                // ends without a line.
                divider(null, inset, real, 0, 1);
            }
            real.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    // ---- section headers and plain texts: (text, modifier, unused colour slot)

    public static void sectionHeader(String text, Modifier modifier, Object color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // Start, top, end and bottom padding of 16, 16, 16 and 4 dp keeps the header close to the
        // rows beneath it.
        m = lib(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0", m, 16.0f, 16.0f, 16.0f, 4.0f);
        // Colour getters return a packed long under a mangled name, so they are read through
        // member rather than called directly.
        long primary = (Long) member(MaterialTheme.INSTANCE.getColorScheme(Composer.real(composer), 6), "getPrimary-0d7_KjU");
        text(text, m, typography(composer).getTitleSmall(), primary, 1, composer);
    }

    public static void BasicTextField(String text, Modifier modifier, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        sectionHeader(text, modifier, color, composer, changed, defaults);
    }

    public static void renderBlock(String text, Modifier modifier, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        sectionHeader(text, modifier, color, composer, changed, defaults);
    }

    public static void sectionTitle(String text, Modifier modifier, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        sectionHeader(text, modifier, color, composer, changed, defaults);
    }

    /** A body-text line with the header's padding. */
    public static void MessageText(String text, Modifier modifier, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // Padding of 16 dp at the sides and 8 dp above and below.
        m = lib(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", m, 16.0f, 8.0f);
        // Integer.MAX_VALUE lines lets the message wrap freely, and 16L leaves the colour to the
        // theme.
        text(text, m, typography(composer).getBodyMedium(), 16L, Integer.MAX_VALUE, composer);
    }

    /** A small secondary line. */
    public static void captionText(String text, Modifier modifier, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // onSurfaceVariant is the material3 colour for lower-emphasis text; the caption may wrap
        // without limit.
        long variant = (Long) member(MaterialTheme.INSTANCE.getColorScheme(Composer.real(composer), 6), "getOnSurfaceVariant-0d7_KjU");
        text(text, m, typography(composer).getBodySmall(), variant, Integer.MAX_VALUE, composer);
    }

    public static void caption(String text, Modifier modifier, Object color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        captionText(text, modifier, color, composer, changed, defaults);
    }

    // ---- dividers and icons

    /** A hairline divider, indented by startInset. */
    public static void divider(Modifier modifier, float startInset, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // Bit 2 means no inset was passed, and the line then runs from the start edge.
        float inset = (defaults & 2) != 0 ? 0.0f : startInset;
        m = lib(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0", m, inset, 0.0f, 0.0f, 0.0f);
        // Mask 6 leaves thickness and colour to the library, so the 0.0f and 0L passed for them
        // are not used.
        lib(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", m, 0.0f, 0L,
                Composer.real(composer), 0, 6);
    }

    /** icon(vector, size (24 dp by default), modifier, tint (the content colour by default)). */
    public static void h(Object icon, float size, Modifier modifier, long tint, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Modifier m = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // Bit 2 means no size was passed, which gives 24 dp. The size sets both width and height.
        m = lib(SizeKt.class, "size-3ABfNKs", m, (defaults & 2) != 0 ? 24.0f : size);
        // An icon wrapper gives up its vector. Anything else must already be an ImageVector, or
        // the cast throws ClassCastException.
        ImageVector vector = icon instanceof ow1 ? ((ow1) icon).vector : (ImageVector) icon;
        // A null content description leaves the icon out of accessibility announcements. Bit 8 of
        // defaults becomes Icon's mask 8, its fourth parameter, so the tint argument is ignored
        // and the content colour is used. For example, defaults 10 gives 24 dp and the default
        // tint.
        lib(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", vector, null, m, tint, Composer.real(composer), 0,
                (defaults & 8) != 0 ? 8 : 0);
    }

    /**
     * sizedIcon and drawIcon forward to h unchanged.
     */
    public static void sizedIcon(Object icon, float size, Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        h(icon, size, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(Object icon, float size, Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        h(icon, size, modifier, tint, composer, changed, defaults);
    }

    // ---- loading and error states (argument order as the shrunk callers pass it)

    public static void loading(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Modifier m = modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // 24 dp of padding on every side of the spinner. Mask 30 leaves its colour, stroke width,
        // track colour and cap to the library.
        m = lib(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", m, 24.0f);
        lib(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", m, 0L, 0.0f, 0L, 0,
                Composer.real(composer), 0, 30);
    }

    /** The error message as a row; tapping it retries. */
    public static void ErrorState(int changed, int defaults, Function0 onRetry, androidx.compose.runtime.Composer composer,
            Modifier modifier, String message) {
        // Of the masks 120 and 122, only bits 2 and 64 mean anything to listItem. Bit 2 drops the
        // modifier; bit 64 would set two subtitle lines, but there is no subtitle. A null onRetry
        // leaves the row untappable.
        listItem(message, (defaults & 2) != 0 ? null : modifier, null, null, null, null, 0, onRetry, composer, 0,
                (defaults & 2) != 0 ? 122 : 120);
    }

    public static void errorMessage(int changed, int defaults, Function0 onRetry, androidx.compose.runtime.Composer composer,
            Modifier modifier, String message) {
        ErrorState(changed, defaults, onRetry, composer, modifier, message);
    }

    /** The error message as a row; tapping it dismisses (or retries). */
    public static void errorBanner(int changed, int defaults, Function0 onDismiss, androidx.compose.runtime.Composer composer,
            Modifier modifier, String message) {
        ErrorState(changed, defaults, onDismiss, composer, modifier, message);
    }

    /** A text button. */
    public static void linkButton(int changed, int defaults, Function0 onClick, androidx.compose.runtime.Composer composer,
            Modifier modifier, String title) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // The label is a single line of labelLarge in the button's content colour.
        kotlin.jvm.functions.Function3 label = (scope, c, ch) -> text(title, null, typography(
                (androidx.compose.runtime.Composer) c).getLabelLarge(), 16L, 1, (androidx.compose.runtime.Composer) c);
        // Mask 508 sets bits 2 to 8, so enabled, shape, colours, elevation, border, padding and
        // interaction source all take TextButton's defaults; the false passed for enabled is not
        // used.
        androidx.compose.material3.ButtonKt.TextButton(onClick, m, false, null, null, null, null, null, null, label,
                Composer.real(composer), 0, 508);
    }

    // ---- containers: (modifier, content), the content being a column-scope lambda

    /** The app's card: a material3 Card whose content is a column. */
    public static void card(Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        kotlin.jvm.functions.Function3 body = (scope, c, ch) -> slot(content, scope, c);
        // Mask 30 leaves shape, colours, elevation and border to the library. The content runs in
        // a column scope through slot.
        androidx.compose.material3.CardKt.Card(m, null, null, null, null, body, Composer.real(composer), 0, 30);
    }

    /** The photo viewer's page (PhotoGridItem): OrgScreens.photo draws it. */
    public static void renderPhoto(String url, String thumb, boolean selected, Action2 onClick, Callback3 onZoom,
            androidx.compose.runtime.Composer composer, int changed) {
        OrgScreens.photo(url, thumb, selected, onClick, onZoom, Composer.real(composer), 0);
    }

    /**
     * renderSurface, container, section, renderSheet and InfoCard forward to card unchanged.
     */
    public static void renderSurface(Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    public static void container(Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    public static void section(Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    public static void renderSheet(Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    public static void InfoCard(Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    /** The first row of a grouped list, with the same divider rule. */
    public static void expandable(boolean first, boolean last, Modifier modifier, Object startInset, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        groupedItem(first, last, modifier, startInset, content, composer, changed, defaults);
    }

    /**
     * A screen with a top bar: (title, modifier, navigation slot, unused flag, actions (row scope), content
     * (column scope)), on material3 Scaffold and TopAppBar.
     */
    public static void titledScreen(String title, Modifier modifier, Object navigation, boolean flag, Object actions,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        Function2 topBar = (c, ch) -> {
            Function2 titleSlot = (c2, ch2) -> text(title, null, typography(c2).getTitleLarge(), 1, c2);
            kotlin.jvm.functions.Function3 actionSlot = (scope, c2, ch2) -> slot(actions, scope, c2);
            // Mask 240 leaves expanded height, insets, colours and scroll behaviour to the
            // library. When navigation is not a two-argument composable, mask 244 also defaults
            // the navigation icon, so none is drawn; the outer modifier goes on the Scaffold, not
            // the bar.
            lib(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", titleSlot, Modifier.Companion,
                    navigation instanceof Function2 ? navigation : null, actionSlot, 0.0f, null, null, null,
                    Composer.real(c), 0, navigation instanceof Function2 ? 240 : 244);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function3 body = (padding, c, ch) -> {
            // Scaffold's inner padding is applied so that the column starts below the top bar
            // instead of under it.
            Modifier inner = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion,
                    (androidx.compose.foundation.layout.PaddingValues) padding);
            column(inner, content, (androidx.compose.runtime.Composer) c);
            return Unit.INSTANCE;
        };
        // Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, colours, insets, content)
        lib(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", m, topBar, null, null, null, 0, 0L, 0L,
                null, body, Composer.real(composer), 0, 508);
    }

    /**
     * Forwards to titledScreen unchanged.
     */
    public static void Scaffold(String title, Modifier modifier, Object navigation, boolean flag, Object actions,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        titledScreen(title, modifier, navigation, flag, actions, content, composer, changed, defaults);
    }

    // ---- buttons, texts, ratings

    public static void primaryButton(String label, Modifier modifier, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        Modifier m = modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // As in linkButton, mask 508 leaves everything but onClick, modifier and content to
        // Button's defaults.
        kotlin.jvm.functions.Function3 body = (scope, c, ch) -> text(label, null, typography(c).getLabelLarge(), 1, c);
        androidx.compose.material3.ButtonKt.Button(onClick, m, false, null, null, null, null, null, null, body,
                Composer.real(composer), 0, 508);
    }

    public static void Label(String text, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // A null modifier stays null here, and text turns it into the empty Modifier. The label is
        // one line of labelLarge.
        text(text, modifier == null ? null : Modifier2.unwrap(modifier), typography(composer).getLabelLarge(), 1, composer);
    }

    public static void titleText(String text, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Titles may take two lines before the ellipsis.
        text(text, modifier == null ? null : Modifier2.unwrap(modifier), typography(composer).getTitleLarge(), 2, composer);
    }

    /** A short status line (open now, closed...). */
    public static void statusChip(String text, Modifier modifier, Object color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        long primary = (Long) member(MaterialTheme.INSTANCE.getColorScheme(Composer.real(composer), 6), "getPrimary-0d7_KjU");
        text(text, m, typography(composer).getLabelMedium(), primary, 1, composer);
    }

    /** Stars for a 1..5 rating, at the given text size. */
    public static void ratingStars(int rating, float size, boolean compact, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // The rating is clamped to 0..5 so the substrings stay in range. A rating of 3 gives three
        // full and two empty stars; 7 gives five full stars.
        int full = Math.max(0, Math.min(5, rating));
        String stars = "\u2605\u2605\u2605\u2605\u2605".substring(0, full) + "\u2606\u2606\u2606\u2606\u2606".substring(full);
        // Bit 2 means no size was given, which gives 14 sp.
        float sp = (defaults & 2) != 0 ? 14.0f : size;
        long star = (Long) member(MaterialTheme.INSTANCE.getColorScheme(Composer.real(composer), 6), "getPrimary-0d7_KjU");
        // The size goes in as a packed sp value, which is not 0, so text uses it instead of the
        // style's font size.
        text(stars, null, typography(composer).getBodySmall(), star, 1, androidx.compose.ui.unit.TextUnitKt.getSp(sp), composer);
    }

    /** The org header's form (OrgDetailsContent2): an org without a rating shows no rating line. */
    public static void ratingLine(Double rating, int reviewsCount, Modifier modifier, float size, boolean compact,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null rating draws nothing. The count is boxed because ratingRow also accepts a null
        // count.
        if (rating != null) {
            ratingRow(rating.doubleValue(), (Object) reviewsCount, modifier, size, compact, composer, changed, defaults);
        }
    }

    /** The rating as a number, its stars and the review count. */
    public static void ratingRow(double rating, Object reviewsCount, Modifier modifier, float size, boolean compact,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // Math.round rounds halves up, so 4.5 shows five stars. The stars are clamped to 0..5 as
        // in ratingStars, with no empty stars after them.
        int full = (int) Math.round(rating);
        String stars = "\u2605\u2605\u2605\u2605\u2605".substring(0, Math.max(0, Math.min(5, full)));
        // Locale.ROOT keeps the decimal point a dot in every language. A rating of 4.46 with 12
        // reviews gives 4.5, then four stars, then (12); a null count adds nothing after the
        // stars.
        String line = String.format(java.util.Locale.ROOT, "%.1f ", rating) + stars
                + (reviewsCount == null ? "" : " (" + reviewsCount + ")");
        text(line, m, typography(composer).getBodyMedium(), 16L, 1, composer);
    }

    /** foundation BasicText(String) without the colour producer and auto-size the app never passed. */
    public static void render(String text, Modifier modifier, Object style, kotlin.jvm.functions.Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Mask 0x300 always sets bits 8 and 9, which defaults those two trailing parameters. The
        // caller's low eight bits pass through for the others.
        lib(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-RWo7tUw", text,
                modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier), style == null ? null : y45.of(style),
                onTextLayout, overflow, softWrap, maxLines, minLines, null, null, Composer.real(composer), 0,
                (defaults & 0xFF) | 0x300);
    }

    // ---- helpers

    /** material3 Text(value, modifier, colour (16 = unspecified), style, maxLines) with ellipsis. */
    static Unit text(String value, Modifier modifier, TextStyle style, long color, int maxLines,
            androidx.compose.runtime.Composer composer) {
        // A font size of 0L means the style's own size is used.
        return text(value, modifier, style, color, maxLines, 0L, composer);
    }

    /** The same with a font size (0 = the style's). */
    static Unit text(String value, Modifier modifier, TextStyle style, long color, int maxLines, long fontSize,
            androidx.compose.runtime.Composer composer) {
        // Default bits of Text: all but text, modifier, colour, font size, overflow, maxLines and style.
        int defaults = 0x3FFFF & ~(1 | 2 | 4 | 16 | 1 << 12 | 1 << 14 | 1 << 17);
        // A colour of 16L sets Text's bit 2, so the colour comes from the style or the content
        // colour rather than from this argument.
        if (color == 16L) {
            defaults |= 4;
        }
        // With no font size, bit 4 makes Text use the style's size. For example, colour 16L and
        // size 0L add bits 2 and 4, leaving text, modifier, overflow, maxLines and style as the
        // only values Text reads from this call.
        if (fontSize == 0L) {
            defaults |= 16;
        }
        // Overflow 2 gives the ellipsis; the true and 1 after maxLines are defaulted by the mask.
        // The call passes twenty-two arguments in all, the count lib looks Text up by.
        lib(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", value,
                modifier == null ? Modifier.Companion : modifier, color, null, fontSize, null, null, null, 0L, null, null, 0L,
                2, true, maxLines, 1, null, style, Composer.real(composer), 0, 0, defaults);
        return Unit.INSTANCE;
    }

    /**
     * For lambdas that are handed an untyped composer. The colour is left unspecified.
     */
    static Unit text(String value, Modifier modifier, TextStyle style, int maxLines, Object composer) {
        return text(value, modifier, style, 16L, maxLines, (androidx.compose.runtime.Composer) composer);
    }

    /** A column (foundation Column, top and start) around the content. */
    static void column(Modifier modifier, Object content, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function3 body = (scope, c, ch) -> slot(content, scope, c);
        // Mask 6 defaults the two nulls, the arrangement and the alignment.
        androidx.compose.foundation.layout.ColumnKt.Column(modifier, null, null, body, Composer.real(composer), 0, 6);
    }

    /**
     * A row's slot content whose block reads a column scope (the e-mail row's buttons and labels) drawn in a column,
     * as the library calls its slots without a scope; any other content as is.
     */
    static Object inColumn(Object content) {
        // Only a holder whose block is a plain three-argument lambda is wrapped. A composable
        // lambda also works as a two-argument function without a scope, so it and every other
        // value go through unchanged.
        if (!(content instanceof Arrangement2) || !(((Arrangement2) content).block instanceof kotlin.jvm.functions.Function3)
                || ((Arrangement2) content).block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return content;
        }
        // The wrapper draws the content inside a column, which gives it a column scope.
        return (Function2) (c, ch) -> {
            column(Modifier.Companion, content, (androidx.compose.runtime.Composer) c);
            return Unit.INSTANCE;
        };
    }

    /** Runs a content lambda with or without its scope (a composable lambda is both). */
    static Unit slot(Object content, Object scope, Object composer) {
        // Three-argument content receives the scope and changed 0; two-argument content receives
        // only the composer. Null content draws nothing.
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }

    static Typography typography(Object composer) {
        return MaterialTheme.INSTANCE.getTypography(Composer.real(composer), 6);
    }

    /** A boxed Dp (the callers' ItemInset/Dp2) or a number, as dp. */
    static float dp(Object value) {
        // A boxed Dp is read by its value in dp, and any Number is taken as dp; anything else,
        // null included, gives 0.
        if (value instanceof androidx.compose.ui.unit.Dp) {
            return ((androidx.compose.ui.unit.Dp) value).getValue();
        }
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    /** Calls the library's static function by its compiled name. */
    @SuppressWarnings("unchecked")
    static <T> T lib(Class<?> owner, String name, Object... args) {
        // The unchecked cast lets callers take the result as a Modifier or ignore it. A wrong type
        // fails only where the result is used.
        return (T) invoke(owner, null, name, args);
    }

    /** Calls the library's member by its compiled name (getters of value-class properties). */
    static Object member(Object target, String name, Object... args) {
        // The target's runtime class is searched, so getters declared on the concrete
        // colour-scheme class are found.
        return invoke(target.getClass(), target, name, args);
    }

    private static Object invoke(Class<?> owner, Object target, String name, Object[] args) {
        // The argument count is part of the key, so overloads that differ in arity are cached
        // apart. For example, divider's call is cached as
        // androidx.compose.material3.DividerKt.HorizontalDivider-9IZ8Weo/6.
        String key = owner.getName() + "." + name + "/" + args.length;
        Method method;
        // The lock covers lookup and caching only; the call itself runs outside it.
        synchronized (METHODS) {
            method = METHODS.get(key);
            if (method == null) {
                // getMethods lists public methods, inherited ones included. The first method whose
                // name and parameter count match is taken; argument types are not compared.
                for (Method each : owner.getMethods()) {
                    // Overloads whose first parameter is an ImageBitmap or a Painter are never
                    // chosen, so h, which passes an ImageVector, cannot land on one of them.
                    if (each.getName().equals(name) && each.getParameterCount() == args.length
                            && !(args.length > 0 && each.getParameterTypes()[0] == androidx.compose.ui.graphics.ImageBitmap.class)
                            && !(args.length > 0 && each.getParameterTypes()[0] == androidx.compose.ui.graphics.painter.Painter.class)) {
                        method = each;
                        break;
                    }
                }
                // A name or count the library does not have fails at first use, with "no" followed
                // by the key.
                if (method == null) {
                    throw new IllegalStateException("no " + key);
                }
                METHODS.put(key, method);
            }
        }
        try {
            // Primitive arguments arrive boxed and are unboxed by reflection. target is null for
            // the static functions that lib calls.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The callee's own RuntimeException or Error is rethrown unchanged, so it surfaces as
            // if the function had been called directly. A checked cause is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A zoomed photo's pan offset (Offset bits), clamped so that at this scale the image, whose size the
     * state holds (IntSize), still covers its box: each axis may move by at most size * (scale - 1) / 2.
     */
    public static long clampOffset(ChannelHolder sizeState, long offset, float scale) {
        // The size packs the width in the high 32 bits and the height in the low 32 bits.
        long size = ((LongHelper) sizeState.getValue()).value;
        // At scale 2 on a 1000-pixel-wide image, maxX is 1000 × 1 / 2 = 500, so an x of 700 is
        // pulled back to 500. At scale 1 both limits are 0, and the offset returns to the centre.
        float maxX = (int) (size >> 32) * (scale - 1.0f) / 2.0f;
        float maxY = (int) (size & 0xFFFFFFFFL) * (scale - 1.0f) / 2.0f;
        // The offset holds x as float bits in its high half and y in its low half.
        float x = Math.max(-maxX, Math.min(maxX, Float.intBitsToFloat((int) (offset >> 32))));
        float y = Math.max(-maxY, Math.min(maxY, Float.intBitsToFloat((int) offset)));
        // Masking y to 32 bits stops a negative y's sign bits from overwriting x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * A saved organisation's icon (favourites list): the org's own colour on a place pin. The icon name is the map
     * sprite's, which has no vector here, so every org shows the same solid pin (placeholder art).
     */
    public static void o(String icon, String color, float size, Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // A null or empty colour uses ColorParser.DEFAULT; otherwise the parsed value becomes a
        // compose Color.
        long tint = androidx.compose.ui.graphics.ColorKt.Color(color == null || color.isEmpty() ? ColorParser.DEFAULT : ColorParser.parse(color));
        // The defaults bits are renumbered for h: o's bit 4 (size not given) becomes h's bit 2,
        // giving 24 dp, and o's bit 8 (modifier not given) becomes h's bit 4. h's tint bit is
        // never set, so the org's colour always applies.
        h(GeoMath.E(), size, modifier, tint, composer, changed, ((defaults & 4) != 0 ? 2 : 0) | ((defaults & 8) != 0 ? 4 : 0));
    }
}
