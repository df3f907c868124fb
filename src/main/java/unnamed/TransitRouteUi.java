/*
 * Static helpers for a transit and taxi routing screen. Formatters turn TransitRoute and
 * TaxiEstimate data into display strings, composable functions draw route cards, tabs, titles and
 * taxi service lists, and getters build vector icons once and cache them. Every composable follows
 * the same restart-group pattern: it builds a dirty bitmask recording which arguments changed,
 * skips its body when none did, and registers a restart block that holds its arguments. Formatter
 * results feed the composables; for example, TaxiEstimateCard computes the price range once and
 * passes it into the card body that RouteCard draws. The rest are small standalone utilities for
 * selection handles, input-method text, an app chooser menu, alignment lines, SQLite column
 * lookup, reflective view model creation and reuse of image drawers.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.view.inputmethod.ExtractedText;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.Fare;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TaxiEstimate;
import tm.takmyn.core.model.TaxiService;
import tm.takmyn.core.model.TransitRoute;
import tm.takmyn.core.model.TransitSection;

/**
 * Abstract only because of its two callbacks at the end; every other member is static and is
 * called without an instance.
 */
public abstract class TransitRouteUi {
    /**
     * Icon caches stay null until the matching getter builds the icon for the first time and
     * stores it. Later calls return the stored instance.
     */
    public static ImageVector directionsCarIcon;
    public static ImageVector cachedIconB;
    // The AutoMirrored.Filled.Reply icon, built by the review list on first use.
    public static ImageVector cachedIcon;
    public static final float iconSize = 32.0F;
    public static ImageVector cachedIconD;
    public static ImageVector cachedIconE;
    public static ImageVector historyEduIcon;
    public static ImageVector cachedIconG;
    public static ImageVector liquorIcon;
    public static ImageVector localHospitalIcon;
    public static ImageVector cachedIconJ;
    public static ImageVector navigationIcon;
    public static ImageVector cachedIconL;
    public static ImageVector cachedIconM;
    public static ImageVector searchIcon;

    /**
     * Compares the first 16 entries exactly against a 4x4 identity matrix. The identity matrix is
     * symmetric, so row-major and column-major layouts give the same answer.
     */
    public static final boolean isIdentityMatrix(float[] values) {
        // Arrays shorter than 16 entries can never be identity. Longer arrays are judged only on
        // their first 16 entries.
        if (values.length < 16) {
            return false;
        }
        // Uses exact float equality, so 1.0000001F fails the test. Java treats -0.0F == 0.0F as
        // true, so negative zeros still count as identity.
        return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F
                && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F && values[9] == 0.0F
                && values[10] == 1.0F && values[11] == 0.0F && values[12] == 0.0F && values[13] == 0.0F
                && values[14] == 0.0F && values[15] == 1.0F;
    }

    /**
     * Returns a range only when both bounds exist and the maximum is strictly larger. Equal
     * bounds, such as 20 and 20, fall through and show a single price of 20.
     */
    public static final String formatPriceRange(ExtendedContext context, TaxiEstimate estimate) {
        String currency = estimate.currency;
        Double priceMin = estimate.priceMin;
        Double priceMax = estimate.priceMax;
        // With min 20, max 30 and currency X: the formatted minimum without its " X", an en dash
        // and the formatted maximum, so "20–30 X".
        if (priceMin != null && priceMax != null && priceMax > priceMin) {
            return CancelSignal.concat3(Strings.joinSpaced(context.formatMoney(priceMin, currency), " ".concat(currency)),
                    "\u2013", context.formatMoney(priceMax, currency));
        }
        // With a single bound present, that bound is shown alone. With neither present the result
        // is null, and callers treat that as "no price".
        if (priceMin != null) {
            return context.formatMoney(priceMin, currency);
        }
        if (priceMax != null) {
            return context.formatMoney(priceMax, currency);
        }
        return null;
    }

    /**
     * Returns a departure label only when the route has a firstDeparture value and its notice is
     * exactly "first_departure". In every other case it returns null.
     */
    public static final String formatFirstDeparture(ExtendedContext context, TransitRoute route) {
        String departure = route.firstDeparture;
        OffsetDateTime departureTime = null;
        Object parsed = null;
        if (departure != null) {
            if (!StringUtils.areEqual(route.notice, "first_departure")) {
                departure = null;
            }
            if (departure != null) {
                String departureAt = route.firstDepartureAt;
                if (departureAt != null) {
                    Object result;
                    // Parse errors are captured as a FailureResult instead of being thrown. A
                    // malformed firstDepartureAt therefore behaves like a missing one and leaves
                    // nextDay false.
                    try {
                        result = OffsetDateTime.parse(departureAt);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    if (!(result instanceof FailureResult)) {
                        parsed = result;
                    }
                    departureTime = (OffsetDateTime) parsed;
                    parsed = departureTime;
                }
                boolean nextDay;
                // nextDay is true only when the parsed instant, seen in TimeFormatter.zone, falls
                // on a later calendar date than today in that zone. For example, a departure at
                // 00:30 tomorrow gives true, while 23:50 today gives false.
                if (parsed != null) {
                    ZoneId zone = DateTimes.zone;
                    LocalDate date = departureTime.atZoneSameInstant(zone).toLocalDate();
                    ZonedDateTime now = ZonedDateTime.now(zone);
                    if (date.isAfter(now.toLocalDate())) {
                        nextDay = true;
                    } else {
                        nextDay = false;
                    }
                } else {
                    nextDay = false;
                }
                return context.formatDeparture(departure, nextDay);
            }
        }
        return null;
    }

    /**
     * Builds a summary such as "legs · walk · wait · fare" from the parts that apply. Null parts
     * are dropped by listOfNotNull before joining, so no separator is left dangling.
     */
    public static final String formatRouteSummary(ExtendedContext context, TransitRoute route) {
        String legs = context.formatLegs(route.transfers);
        double walk = route.walkM;
        Number walkDistance = walk;
        String fareText = null;
        // Walking distance appears only when it is positive. A walkM of 0 or NaN fails the test
        // and is left out.
        if (!(walk > 0.0)) {
            walkDistance = null;
        }
        String distanceText = walkDistance != null
                ? context.formatDistance(context.convertDistance(walkDistance.doubleValue())) : null;
        double wait = route.waitS;
        Number waitSeconds = wait;
        // Waits under 60 seconds are left out. For example, 150 seconds passes 2.5 minutes to
        // roundMinutes before formatting.
        if (!(wait >= 60.0)) {
            waitSeconds = null;
        }
        String waitText = waitSeconds != null
                ? context.formatDuration(CoroutineUtil.roundMinutes(waitSeconds.doubleValue() / 60.0) * 60L) : null;
        Fare fare = route.fare;
        if (fare != null) {
            // A fare of zero or less is treated like a missing fare, so free or unknown fares add
            // no text.
            if (!(fare.amount > 0.0)) {
                fare = null;
            }
            if (fare != null) {
                fareText = context.formatMoney(fare.amount, fare.currency);
            }
        }
        return ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{legs, distanceText, waitText, fareText}),
                " \u00b7 ", null, null, null, 62);
    }

    /**
     * Formats "departure – arrival" and fills in missing ends from the time now.
     */
    public static final String formatTimeSpan(TransitRoute route) {
        String departure = route.departure;
        if (departure == null) {
            // A missing departure is shown as the time now, the same base that the arrival
            // fallback measures durationS from.
            departure = TimeFormats.FORMATTER.format(DateTimes.now());
        }
        String arrival = route.arrival;
        if (arrival == null) {
            ZoneId zone = DateTimes.zone;
            // A missing arrival is computed as durationS after now. For example, a 1800-second
            // trip with no times at 08:00 gives "08:00 – 08:30".
            arrival = TimeFormats.FORMATTER.format(ZonedDateTime.now(zone).plusSeconds((long) route.durationS));
        }
        return CancelSignal.concat3(departure, " \u2013 ", arrival);
    }

    /**
     * Picks the icon and text color for section titles from the surface luminance. Surfaces
     * brighter than 0.5 get a fixed color; darker ones use the current content color local.
     */
    /** getContentColor for a caller holding the plain Composer (RouteCard's warning line). */
    public static final long getContentColor(Composer composer) {
        return getContentColor(composer instanceof UiComposer ? (UiComposer) composer : Composer.of(composer));
    }

    public static final long getContentColor(UiComposer composer) {
        if (StringUtils.luminance(((ThemeColors) composer.consume(ContentColorLocal.themeColors)).surfaceColor) > 0.5F) {
            // Each branch opens and closes its own replace group with a distinct key. This lets
            // the composer tell the two branches apart when the surface switches between light and
            // dark.
            composer.startReplaceGroup(-1113632286);
            composer.endGroup(false);
            return StringUtils.colorOf(4288761600L);
        }
        composer.startReplaceGroup(-1113630916);
        long color = ColorLocals.contentColor(composer);
        composer.endGroup(false);
        return color;
    }

    /**
     * Draws a full-width clickable surface holding content, with a primary-colored border when
     * selected. TaxiEstimateCard and TransitRouteCard both wrap their bodies in it.
     */
    public static final void RouteCard(boolean selected, Action2 onClick, Arrangement2 content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(255279482);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: selected uses bits 1–2 (2 or 4), onClick bits
        // 4–5 (16 or 32), content bits 7–8 (128 or 256). The higher value means changed. A slot
        // the caller already filled is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // (dirty & 0x93) equals 146 only when bit 0 is clear and every slot holds its "unchanged"
        // value of 2, 16 and 128. In that case the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.graphics.Shape shape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
            CompositionLocalElement colorsLocal = ContentColorLocal.themeColors;
            long surfaceColor = ((ThemeColors) composer.consume(colorsLocal)).surfaceColor;
            lr border;
            // The border is a 2-unit stroke in the theme's primary color for a selected card.
            // Unselected cards get no border at all.
            if (selected) {
                composer.startReplaceGroup(510457679);
                border = RouteComposables2.borderStroke(2.0F, ((ThemeColors) composer.consume(colorsLocal)).primaryColor);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1355624125);
                composer.endGroup(false);
                border = null;
            }
            // dirty >> 3 & 0xe moves onClick's slot from bits 4–5 down to bits 1–2, which is the
            // first parameter slot of endSection. This works because onClick is passed first
            // there.
            SurfaceContainer.ClickableSurface(onClick, Paddings.padding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 12.0F, 5.0F),
                    false, shape, surfaceColor, 0L, 0.0F, border, null,
                    Lambdas.composableLambda(-1114691825, new CardBodyLambda(content, (byte) 6), composer), composer,
                    dirty >> 3 & 0xe | 0x30, 740);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group has a restart scope, its block is set to an object holding the original
        // arguments and changed flags, so this card can be recomposed again on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteCardRestart((byte) 0, changed, onClick, content, selected);
        }
    }

    /**
     * Remembers the onClick callback as state and composes the tab content with selection,
     * modifier, state and that remembered value.
     */
    public static final void SectionTabs(Action2 onClick, UiModifier modifier, TabSelection selection, TabState state,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1055276397);
        // Unlike RouteCard, every argument is compared on each call, whatever the caller passed in
        // changed. The slots use 2/4, 16/32, 128/256 and 1024/2048.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(selection) ? 256 : 128) | (composer.changed(state) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the low bit of each of the four slots. It equals 1170 only when
        // all four arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ChannelHolder remembered = StateFactory.rememberUpdated(onClick, composer);
            TurnFormatter.bindField(Lambdas.composableLambda(-933153643,
                    new SectionTabsContent(selection, modifier, state, remembered, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTabsRestart(onClick, modifier, selection, state, changed);
        }
    }

    /**
     * Builds a route card for a taxi-like mode. The card body receives the route, the estimate,
     * the precomputed price range and all callbacks.
     */
    public static final void TaxiEstimateCard(Route route, String mode, boolean selected, TaxiEstimate estimate,
            boolean expanded, Action2 onTap, Action2 onSelect, Action2 onStart, Action2 onEnd, Action2 onRetry,
            Callback3 onCopy, Action2 onCloseSheet, UiComposer composer, int changed) {
        composer.startRestartGroup(548020254);
        int dirtyRoute = changed | (composer.changed(route) ? 4 : 2);
        int dirty = dirtyRoute | (composer.changed(mode) ? 32 : 16) | (composer.changedFlag(selected) ? 256 : 128)
                | (composer.changedInstance(estimate) ? 2048 : 1024)
                | (composer.changedFlag(expanded) ? 16384 : 8192) | (composer.changedInstance(onTap) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onStart) ? 8388608 : 4194304)
                | (composer.changedInstance(onEnd) ? 67108864 : 33554432)
                | (composer.changedInstance(onRetry) ? 536870912 : 268435456);
        // Twelve argument slots do not fit in one int, so the last two callbacks get their own
        // bitmask. It uses the same 2/4 and 16/32 slot values.
        int dirtyCallbacks = (composer.changedInstance(onCopy) ? 4 : 2) | (composer.changedInstance(onCloseSheet) ? 32 : 16);
        // The body is skipped only when both masks report every argument unchanged: 0x12492492 for
        // the ten slots in dirty and 18 for the two in dirtyCallbacks.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x13) != 18)) {
            ExtendedContext context = ConverterRegistry.resolveFrom(composer);
            // taxi is true only for the exact string "taxi", with no case folding.
            boolean taxi = mode.equals("taxi");
            String priceRange = estimate != null ? formatPriceRange(context, estimate) : null;
            // In the changed flags for RouteCard, dirty >> 6 & 0xe moves selected's slot from bits
            // 7–8 to bits 1–2, and dirty >> 12 & 0x70 moves onTap's slot from bits 16–17 to bits
            // 4–5. 0x180 fills content's slot, so RouteCard does not compare the freshly built
            // lambda itself.
            // The body is RouteCard's route-summary layout (its first constructor takes these fourteen values in this order).
            RouteCard(selected, onTap, Lambdas.composableLambda(948855374, new RouteCard(route, context, taxi, selected,
                    estimate, expanded, onCopy::invoke, onCloseSheet, priceRange, mode, onSelect, onStart, onEnd, onRetry),
                    composer), composer, dirty >> 6 & 0xe | 0x180 | dirty >> 12 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaxiEstimateCardRestart(route, mode, selected, estimate, expanded, onTap, onSelect, onStart,
                    onEnd, onRetry, onCopy, onCloseSheet, changed);
        }
    }

    /** IconWithLabel under the name the route cards (RouteCard, TransitRouteLambda) call, with the composer they hold. */
    public static final void actionButton(ImageVector icon, String label, Action2 onClick, Composer composer, int changed) {
        IconWithLabel(icon, label, onClick, composer instanceof UiComposer ? (UiComposer) composer : Composer.of(composer), changed);
    }

    /**
     * A 48-unit icon button whose inner content draws the icon with its label.
     */
    public static final void IconWithLabel(ImageVector icon, String label, Action2 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-2108638256);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Skips when icon, label and onClick are all unchanged, by the same 0x93/146 test that
        // RouteCard uses.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onClick's slot into iconButton's first parameter slot,
            // because onClick is passed first there.
            IconButtons.iconButton(onClick, Sizes.size(EmptyModifier.INSTANCE, 48.0F), false, null, null,
                    Lambdas.composableLambda(624500614, new ComposeLambda3(icon, label, (byte) 17), composer), composer,
                    dirty >> 6 & 0xe | 0x180030, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(icon, label, onClick, changed, (byte) 21);
        }
    }

    /**
     * Lists the taxi services of an estimate with an optional price caption. An empty list instead
     * shows a message and a retry button.
     */
    public static final void TaxiEstimateDetails(TaxiEstimate estimate, boolean selected, Callback3 onCallService,
            Action2 onRetry, UiComposer composer, int changed) {
        composer.startRestartGroup(2006527291);
        int dirty = changed | (composer.changedInstance(estimate) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16)
                | (composer.changedInstance(onCallService) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ExtendedContext context = ConverterRegistry.resolveFrom(composer);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, Sizes.height(root, 8.0F));
            // The caption appears only when a price range can be formatted. An estimate that has
            // services but no prices gets no caption.
            if (estimate != null && formatPriceRange(context, estimate) != null) {
                composer.startReplaceGroup(-900065216);
                String label = selected ? context.selectedEstimateLabel() : context.estimateLabel();
                TextStyleSpec captionStyle = ((ConfigurationValue) composer.consume(TypographyLocal.typography)).captionStyle;
                TextComposables.text(label, null, ((ThemeColors) composer.consume(ContentColorLocal.themeColors)).mutedColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-899868025);
                composer.endGroup(false);
            }
            List services;
            if (estimate != null) {
                services = estimate.services;
            } else {
                services = null;
            }
            // A null estimate or a null services list is treated as an empty list, which leads to
            // the no-services branch.
            List serviceList = services == null ? EmptyCollections.EMPTY_LIST : services;
            String header = context.servicesHeader();
            CompositionLocalElement typography = TypographyLocal.typography;
            TextStyleSpec titleStyle = ((ConfigurationValue) composer.consume(typography)).titleStyle;
            TextComposables.text(header, Paddings.paddingEdgesWithDefaults(root, 0.0F, 8.0F, 0.0F, 2.0F, 5), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
            // With no services, a muted message and a retry button replace the list. The button's
            // changed flags take onRetry's slot, moved from bits 10–11 down by dirty >> 9 & 0xe.
            if (serviceList.isEmpty()) {
                composer.startReplaceGroup(-899651986);
                String message = context.noServicesMessage();
                TextStyleSpec captionStyle = ((ConfigurationValue) composer.consume(typography)).captionStyle;
                TextComposables.text(message, null,
                        ((ThemeColors) composer.consume(ContentColorLocal.themeColors)).mutedColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                // material3 Button (the mask defaults enabled, colors, elevation, border, padding, interaction source).
                RouteSurface.filledButton(onRetry, Paddings.paddingEdgesWithDefaults(root, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        false, RoundShapes.rounded(20.0F), null, null, null, null,
                        Lambdas.composableLambda(-1110207625, new StringsLambda(context, (byte) 26), composer), composer,
                        dirty >> 9 & 0xe | 0x30000030, 500);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-899188505);
                // Each service becomes a row: a 20-unit icon, then a weighted column with the name
                // and an optional phone, then a call button when a phone exists.
                for (TaxiService service : (List<TaxiService>) serviceList) {
                    UiModifier rowModifier = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 2.0F, 1);
                    VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // Layout nodes are built by hand. startNode is followed by createNode while
                    // inserting, or by useNode to reuse the existing node, and then measure
                    // policy, locals, key hash and modifier are set in that order. The node is
                    // closed by endGroup(true).
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer, rowKeyHashValue);
                    NodeUpdates.markUpdated(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    ImageVector serviceIcon = androidx.compose.material.icons.filled.LocalTaxiKt.getLocalTaxi(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    CompositionLocalElement colorsLocal = ContentColorLocal.themeColors;
                    long mutedColor = ((ThemeColors) composer.consume(colorsLocal)).mutedColor;
                    UiHelpers2.Icon(serviceIcon, null, Sizes.size(root, 20.0F), mutedColor, composer, 432, 0);
                    // The column takes the remaining row width after a 10-unit spacer, so the
                    // button at the end keeps its own width.
                    Spacers.spacer(composer, Sizes.width(root, 10.0F));
                    WeightModifier columnModifier = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop,
                            LayoutConstants.alignStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    // Sets the composite key hash for the column node, matching the direct
                    // NodeUpdates.set call used for the row.
                    CancelSignal.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    String name = service.name;
                    String phone = service.phone;
                    CompositionLocalElement serviceTypography = TypographyLocal.typography;
                    TextComposables.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            ((ConfigurationValue) composer.consume(serviceTypography)).bodyStyle, composer, 0, 24960, 110590);
                    // Two replace-group keys keep the phone and no-phone cases separate, and one
                    // endGroup after the branch closes whichever was opened.
                    if (phone == null) {
                        composer.startReplaceGroup(2106968651);
                    } else {
                        composer.startReplaceGroup(2106968652);
                        TextStyleSpec phoneStyle = ((ConfigurationValue) composer.consume(serviceTypography)).captionStyle;
                        TextComposables.text(phone, null, ((ThemeColors) composer.consume(colorsLocal)).mutedColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, phoneStyle, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // The first endGroup(true) closes the column node. The later endGroup(true) at
                    // the end of the loop closes the row node.
                    composer.endGroup(true);
                    // Only services with a phone get a call button. Services without one still
                    // open and close an empty group so the slot layout stays aligned.
                    if (phone != null) {
                        composer.startReplaceGroup(880028028);
                        // onCallService sits in bits 7–9. Exactly 256 means the changed bit is
                        // set, so the remembered click lambda must be rebuilt.
                        boolean callbackChanged = (dirty & 0x380) == 256;
                        boolean invalid = composer.changedInstance(service) | callbackChanged;
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt only when the service instance or the
                        // callback changed, or when nothing was remembered yet. Otherwise the same
                        // instance is passed back, so the button sees a stable onClick.
                        if (invalid || onClick == RememberSentinel.empty) {
                            // Calling a service hands it to onCallService.
                            onClick = (Action2) () -> onCallService.invoke(service);
                            composer.updateRememberedValue(onClick);
                        }
                        // material3 OutlinedButton, defaults as for the retry button.
                        RouteSurface.outlinedButton((Action2) onClick, null, false, RoundShapes.rounded(20.0F), null,
                                null, null,
                                Lambdas.composableLambda(-1036447983, new StringsLambda(context, (byte) 27), composer),
                                composer, 805306368, 502);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(880345158);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaxiEstimateDetailsRestart(estimate, selected, onCallService, onRetry, changed);
        }
    }

    /**
     * Shows the route sections in a wrapping row with 4-unit gaps, skipping very short walks.
     */
    public static final void TransitSectionRow(List sections, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1559753147);
        // 0x30 marks the modifier slot as already settled, so only sections is compared.
        int dirty = (composer.changed(sections) ? 4 : 2) | changed | 0x30;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ArrayList visibleSections = new ArrayList<>();
            Iterator iterator = sections.iterator();
            // The filtered list is a new list built on every run of the body. The input list is
            // never modified.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                TransitSection section = (TransitSection) next;
                // Walking legs shorter than a minute are left out
                if (section.isWalk() && !(section.durationSeconds >= 60.0)) {
                    continue;
                }
                visibleSections.add(next);
            }
            kj horizontalSpacing = new kj(4.0F, true, new l8((byte) 19));
            kj verticalSpacing = new kj(4.0F, true, new l8((byte) 19));
            // SectionListLambda kind 5 is ComposeLambda4 kind 5 (an ArrayList of TransitSection in a flow row).
            Arrangement2 content = Lambdas.composableLambda(-958455008, new ComposeLambda4(visibleSections, (byte) 5),
                    composer);
            // usedModifier records which modifier the restart block hands back, so a later restart
            // uses the same value as this pass.
            usedModifier = EmptyModifier.INSTANCE;
            FlowRows.flowRow(usedModifier, horizontalSpacing, verticalSpacing, null, 0, 0, content, composer,
                    1573302, 56);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda3(sections, usedModifier, changed, (byte) 16);
        }
    }

    /**
     * A row with a 16-unit icon, a 6-unit gap and emphasized label text, both colored by
     * getContentColor.
     */
    public static final void SectionTitle(String text, UiModifier modifier, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1862928179);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Bit 2 of defaults means the caller omitted modifier. The slot is then marked settled and
        // EmptyModifier is substituted inside the body.
        int modifierDefaulted = defaults & 2;
        UiModifier usedModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // Skips only when text is unchanged and the modifier slot reports unchanged or defaulted,
        // using the mask 0x13 against 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            if (modifierDefaulted != 0) {
                usedModifier = root;
            }
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, usedModifier);
            // Builds the row node by hand, in the same order as the rows in TaxiEstimateDetails,
            // and closes it with endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(LayoutConstants.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdates.markUpdated(composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, materialized);
            // getContentColor is called separately for the icon and the text. Each call opens its
            // own replace group, so both must run on every pass.
            // An amber line (getContentColor) with an icon: a warning.
            UiHelpers2.Icon(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, Sizes.size(root, 16.0F), getContentColor(composer), composer, 432, 0);
            Spacers.spacer(composer, Sizes.width(root, 6.0F));
            TextStyleSpec labelStyle = ((ConfigurationValue) composer.consume(TypographyLocal.typography)).labelStyle;
            TextComposables.text(text, null, getContentColor(composer), 0L, null, FontWeights.emphasis, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, dirty & 0xe | 0x180000, 0, 131002);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TileLoadAction(text, (Modifier2) usedModifier, changed, defaults);
        }
    }

    /**
     * Wraps a TransitRouteCardLambda body in a RouteCard. Selection and taps go to the card, and
     * the remaining callbacks go to the body.
     */
    public static final void TransitRouteCard(TransitRoute route, boolean selected, Action2 onTap, Action2 onSelect,
            Action2 onStart, Action2 onEnd, UiComposer composer, int changed) {
        composer.startRestartGroup(1961610750);
        int dirty = changed | (composer.changed(route) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16)
                | (composer.changedInstance(onTap) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onStart) ? 16384 : 8192) | (composer.changedInstance(onEnd) ? 131072 : 65536);
        // 0x12493 masks bit 0 and the low bit of all six slots, and equals 74898 only when every
        // argument is unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ExtendedContext context = ConverterRegistry.resolveFrom(composer);
            Arrangement2 content = Lambdas.composableLambda(-401657810,
                    new TransitRouteLambda(context, route, selected, onSelect, onStart, onEnd), composer);
            int shifted = dirty >> 3;
            // dirty >> 3 moves selected from bits 4–5 to bits 1–2 (& 0xe) and onTap from bits 7–8
            // to bits 4–5 (& 0x70). 0x180 fills the content slot so RouteCard does not compare the
            // new lambda.
            RouteCard(selected, onTap, content, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TransitRouteLambda(route, selected, onTap, onSelect, onStart, onEnd, changed);
        }
    }

    /**
     * Collects the three flows into an array so the holder can combine their values with
     * transform. The byte 3 is passed through as given.
     */
    public static final LocationFlowHolder combineIcons(FlowSource first, FlowSource second, FlowSource third,
            ComposableRenderer transform) {
        FlowSource[] flows = {first, second, third};
        return new LocationFlowHolder(flows, transform, (byte) 3);
    }

    /**
     * Creates a view model through its no-argument constructor. A missing constructor or a failed
     * instantiation or access is logged and returns null; a non-public constructor throws.
     */
    public static BaseViewModel createInstance(Class modelClass) {
        try {
            Constructor declaredConstructor;
            try {
                // Passing null as the parameter type array asks getDeclaredConstructor for the
                // no-argument constructor.
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                InstanceErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            // The RuntimeException thrown here is caught by the outer Throwable handler and
            // rethrown unchanged.
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + modelClass);
            }
            try {
                Object instance = declaredConstructor.newInstance(null);
                return (BaseViewModel) instance;
            } catch (InstantiationException e) {
                InstanceErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                InstanceErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            }
        } catch (Throwable thrown) {
            // Any other throwable, such as an InvocationTargetException from the constructor,
            // leaves through rethrow as an unchecked throw, without wrapping.
            throw rethrow(thrown);
        }
    }

    // The car icon: material Icons.Filled.DirectionsCar (the hand-built copy is in librarycopies/).
    // The friend sheet's where card's person pin (FriendLocationComposable builds it once).
    public static ImageVector cachedPersonPinIcon;

    public static final ImageVector getDirectionsCarIcon() {
        return androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Cached like the other icon getters. The whole shape is one path with three closed subpaths
     * and a black fill.
     */
    public static final ImageVector getHistoryEduIcon() {
        ImageVector cached = TransitRouteUi.historyEduIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.HistoryEdu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int blendMode = VectorDefaults.defaultBlendMode;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(9.0F, 4.0F);
        path.verticalLineToRelative(1.38F);
        path.curveToRelative(-0.83F, -0.33F, -1.72F, -0.5F, -2.61F, -0.5F);
        path.curveToRelative(-1.79F, 0.0F, -3.58F, 0.68F, -4.95F, 2.05F);
        path.lineToRelative(3.33F, 3.33F);
        path.horizontalLineToRelative(1.11F);
        path.verticalLineToRelative(1.11F);
        path.curveToRelative(0.86F, 0.86F, 1.98F, 1.31F, 3.11F, 1.36F);
        path.verticalLineTo(15.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(3.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(10.0F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.verticalLineTo(4.0F);
        path.horizontalLineTo(9.0F);
        path.close();
        path.moveTo(7.89F, 10.41F);
        path.verticalLineTo(8.26F);
        path.horizontalLineTo(5.61F);
        path.lineTo(4.57F, 7.22F);
        path.curveTo(5.14F, 7.0F, 5.76F, 6.88F, 6.39F, 6.88F);
        path.curveToRelative(1.34F, 0.0F, 2.59F, 0.52F, 3.54F, 1.46F);
        path.lineToRelative(1.41F, 1.41F);
        path.lineToRelative(-0.2F, 0.2F);
        path.curveToRelative(-0.51F, 0.51F, -1.19F, 0.8F, -1.92F, 0.8F);
        path.curveTo(8.75F, 10.75F, 8.29F, 10.63F, 7.89F, 10.41F);
        path.close();
        path.moveTo(19.0F, 17.0F);
        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
        CancelSignal.arcTo(path, -2.0F, -6.0F, -2.59F);
        path.curveToRelative(0.57F, -0.23F, 1.1F, -0.57F, 1.56F, -1.03F);
        path.lineToRelative(0.2F, -0.2F);
        path.lineTo(15.59F, 14.0F);
        path.horizontalLineTo(17.0F);
        path.verticalLineToRelative(-1.41F);
        path.lineToRelative(-6.0F, -5.97F);
        path.verticalLineTo(6.0F);
        path.horizontalLineToRelative(8.0F);
        path.verticalLineTo(17.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        return TransitRouteUi.historyEduIcon = builder.build();
    }

    /**
     * Builds two separate paths, each with its own black fill. They are added in order, so the
     * second path is drawn after the first.
     */
    public static final ImageVector getLiquorIcon() {
        ImageVector cached = TransitRouteUi.liquorIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Liquor", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int blendMode = VectorDefaults.defaultBlendMode;
        long black;
        SolidFill fill = new SolidFill(black = ColorConstants.BLACK);
        IconPathBuilder path = CancelSignal.startPath(3.0F, 14.0F);
        path.curveToRelative(0.0F, 1.3F, 0.84F, 2.4F, 2.0F, 2.82F);
        path.verticalLineTo(20.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(7.0F);
        path.verticalLineToRelative(-3.18F);
        path.curveTo(8.16F, 16.4F, 9.0F, 15.3F, 9.0F, 14.0F);
        path.verticalLineTo(6.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineTo(14.0F);
        path.close();
        PathPaths.appendSubpath(path, 5.0F, 8.0F, 2.0F, 3.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(8.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        // A second SolidFill is created for the second path instead of reusing the first fill
        // object, using the same color value.
        SolidFill secondFill = new SolidFill(black);
        IconPathBuilder secondPath = PathPaths.startPathWithRelativeLine(20.63F, 8.54F, -0.95F, -0.32F);
        secondPath.curveTo(19.28F, 8.09F, 19.0F, 7.71F, 19.0F, 7.28F);
        secondPath.verticalLineTo(3.0F);
        secondPath.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        secondPath.horizontalLineToRelative(-3.0F);
        secondPath.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        secondPath.verticalLineToRelative(4.28F);
        secondPath.curveToRelative(0.0F, 0.43F, -0.28F, 0.81F, -0.68F, 0.95F);
        secondPath.lineToRelative(-0.95F, 0.32F);
        secondPath.curveTo(11.55F, 8.82F, 11.0F, 9.58F, 11.0F, 10.44F);
        secondPath.verticalLineTo(20.0F);
        secondPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        secondPath.horizontalLineToRelative(7.0F);
        secondPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        secondPath.verticalLineToRelative(-9.56F);
        secondPath.curveTo(22.0F, 9.58F, 21.45F, 8.82F, 20.63F, 8.54F);
        secondPath.close();
        secondPath.moveTo(16.0F, 4.0F);
        secondPath.horizontalLineToRelative(1.0F);
        secondPath.verticalLineToRelative(1.0F);
        secondPath.horizontalLineToRelative(-1.0F);
        secondPath.verticalLineTo(4.0F);
        secondPath.close();
        secondPath.moveTo(13.0F, 10.44F);
        secondPath.lineToRelative(0.95F, -0.32F);
        secondPath.curveTo(15.18F, 9.72F, 16.0F, 8.57F, 16.0F, 7.28F);
        secondPath.verticalLineTo(7.0F);
        secondPath.horizontalLineToRelative(1.0F);
        secondPath.verticalLineToRelative(0.28F);
        secondPath.curveToRelative(0.0F, 1.29F, 0.82F, 2.44F, 2.05F, 2.85F);
        secondPath.lineTo(20.0F, 10.44F);
        secondPath.verticalLineTo(12.0F);
        secondPath.horizontalLineToRelative(-7.0F);
        secondPath.verticalLineTo(10.44F);
        secondPath.close();
        secondPath.moveTo(20.0F, 20.0F);
        secondPath.horizontalLineToRelative(-7.0F);
        secondPath.verticalLineToRelative(-2.0F);
        secondPath.horizontalLineToRelative(7.0F);
        secondPath.verticalLineTo(20.0F);
        secondPath.close();
        VectorIconBuilder.addPath(builder, secondPath.nodes, 0, secondFill);
        return TransitRouteUi.liquorIcon = builder.build();
    }

    /**
     * One path: a rounded square with the cross cut out as a second closed subpath, filled black.
     */
    public static final ImageVector getLocalHospitalIcon() {
        ImageVector cached = TransitRouteUi.localHospitalIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.LocalHospital", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int blendMode = VectorDefaults.defaultBlendMode;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder path = PathPaths.startPathWithSegment(19.0F, 3.0F, 5.0F, 3.0F);
        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(3.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(18.0F, 14.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(4.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-4.0F);
        path.lineTo(6.0F, 14.0F);
        path.verticalLineToRelative(-4.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineTo(10.0F, 6.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(4.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(4.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        return TransitRouteUi.localHospitalIcon = builder.build();
    }

    /**
     * Unlike the other getters, it builds the node list directly from move, line and close nodes.
     * The list's initial capacity is 32.
     */
    public static final ImageVector getNavigationIcon() {
        ImageVector cached = TransitRouteUi.navigationIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Navigation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int blendMode = VectorDefaults.defaultBlendMode;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathMoveTo(12.0F, 2.0F));
        nodes.add(new PathLineTo(4.5F, 20.29F));
        nodes.add(new PathRelativeLineTo(0.71F, 0.71F));
        nodes.add(new PathLineTo(12.0F, 18.0F));
        nodes.add(new PathRelativeLineTo(6.79F, 3.0F));
        nodes.add(new PathRelativeLineTo(0.71F, -0.71F));
        nodes.add(PathClose.INSTANCE);
        VectorIconBuilder.addPath(builder, nodes, 0, fill);
        return TransitRouteUi.navigationIcon = builder.build();
    }

    /**
     * Cached like the others. One path holds the outer ring with its handle, and the inner circle
     * is a second closed subpath.
     */
    public static final ImageVector getSearchIcon() {
        ImageVector cached = TransitRouteUi.searchIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int blendMode = VectorDefaults.defaultBlendMode;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        return TransitRouteUi.searchIcon = builder.build();
    }

    /**
     * Called with the error when an operation handled by a subclass fails.
     */
    public abstract void onFailure(Throwable error);

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared or wrapped.
     * The method always throws, so its RuntimeException return type exists only so callers can
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // TransitRouteCard under the name RoutePanelFactory draws the transit list item by (RouteScreenLambda kind 1): a tap
    // selects, the primary button opens the steps, then save and share; its actions are Action2 and Clock both.
    public static void routeItem(TransitRoute route, boolean selected, Clock onSelect, Clock onIndex, Clock onSave, Clock onAction, Composer composer, int changed) {
        TransitRouteCard(route, selected, (Action2) onSelect, (Action2) onIndex, (Action2) onSave, (Action2) onAction, Composer.of(composer), changed);
    }
}
