/*
 * Builds the screens of a route planner: a composable screen, its option sheet, info chip, stop
 * list with drag reordering, error content and dialogs, plus shared style constants and small
 * helpers. RouteScreen is the entry point: it obtains a RouteViewModel for a RoutePlanner, reads
 * its state streams, and passes them down to RouteOptions, RouteInfoChip, TimePickerDisplay and a
 * confirmation dialog. Most composable methods share one shape: they open with composer.b0 and a
 * fixed key, build a dirty bitmask from changed plus per-argument checks, and run their body only
 * when composer.R accepts that mask, otherwise calling composer.U(). On their normal path they end
 * by storing a lambda that holds the caller's arguments in scope.d. Values that must survive
 * between passes, such as the drag index or dialog flags, live in slots read by composer.O() and
 * written by composer.k0().
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.work.impl.WorkDatabase;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.PlaceRef;

public abstract class RouteComposables2 {

    public static ow1 firstIconCache;
    public static ow1 secondIconCache;
    public static ow1 lastIconCache;
    public static final DefaultsHolder defaultsHolder = new DefaultsHolder((byte) 0);
    public static final androidx.compose.material3.tokens.ShapeKeyTokens smallShape = androidx.compose.material3.tokens.ShapeKeyTokens.CornerSmall;
    /**
     * The a80 fields form alias chains resolved in declaration order: defaultTint is labelColor,
     * which is contentColor, which is onSurfaceColor, so all four hold a80.OnSurface. Each alias
     * must stay below the field it copies, because a static final initialised from an object field
     * that has not run yet reads null.
     */
    public static final a80 onSurfaceColor = a80.OnSurface;
    public static final float selectedAlpha = 0.38F;
    public static final float smallSpacing = 8.0F;
    public static final a80 contentColor = onSurfaceColor;
    public static final float hoverAlpha = 0.12F;
    public static final a80 outlineColor = a80.OutlineVariant;
    public static final float strokeWidth = 1.0F;
    public static final a80 labelColor = contentColor;
    public static final androidx.compose.material3.tokens.TypographyKeyTokens labelStyle = androidx.compose.material3.tokens.TypographyKeyTokens.LabelLarge;
    public static final a80 defaultTint = labelColor;
    public static final float unselectedAlpha = 0.38F;
    public static final a80 primaryColor = a80.Primary;
    public static final ra0 firstSingletonLambda = new ra0(-853165726, false, new te((byte) 19));
    public static final ra0 secondSingletonLambda = new ra0(283459098, false, new te((byte) 20));
    public static final ra0 thirdSingletonLambda = new ra0(-488249750, false, new te((byte) 21));
    public static final ra0 fourthSingletonLambda = new ra0(1888694955, false, new ua0((byte) 29));
    public static final ra0 fifthSingletonLambda = new ra0(387234532, false, new cb0((byte) 22));
    public static final ra0 sixthSingletonLambda = new ra0(1070891290, false, new q2((byte) 18));
    public static final ra0 seventhSingletonLambda = new ra0(-45674609, false, new cb0((byte) 23));
    // RouteSummaryRow's trailing slot, a capture-free composable singleton like those above; only the transit
    // lines list (not reached yet) shows it, and what it draws is not known.
    public static final ra0 summaryContent = new ra0(-1646840657, false, new te((byte) 22));
    /**
     * Three separate t14 instances told apart by their strings; as static finals there is one of
     * each per loaded class.
     */
    public static final t14 NULL_SYMBOL = new t14("NULL", (byte) 25);
    public static final t14 UNINITIALIZED_SYMBOL = new t14("UNINITIALIZED", (byte) 25);
    public static final t14 DONE_SYMBOL = new t14("DONE", (byte) 25);
    /**
     * A shared zero-length array, so callers needing an empty trace reuse one instance instead of
     * allocating.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Second alias chain: accentColor is defaultIconColor, which is primaryColor, so it holds
     * a80.Primary; disabledColor runs through iconTint, tintColor and defaultTint back to
     * a80.OnSurface. Reordering these lines above their sources would leave them null.
     */
    public static final a80 defaultIconColor = primaryColor;
    public static final a80 tintColor = defaultTint;
    public static final float pressedAlpha = 0.38F;
    public static final a80 iconTint = tintColor;
    public static final float disabledAlpha = 0.38F;
    public static final a80 disabledColor = iconTint;
    public static final float dividerAlpha = 0.12F;
    public static final a80 accentColor = defaultIconColor;
    public static final float rowHeight = 44.0F;
    public static final androidx.compose.material3.tokens.ShapeKeyTokens fullShape = androidx.compose.material3.tokens.ShapeKeyTokens.CornerFull;
    public static final float tightSpacing = 4.0F;
    public static final a80 secondaryContainerColor = a80.SecondaryContainer;
    public static final float edgePadding = 16.0F;
    public static final float smallPadding = 4.0F;
    /**
     * Five distinct identity markers; since Object.equals is reference equality, a value matches
     * one of them only if it is that very instance.
     */
    public static final Object firstSentinel = new Object();
    public static final Object secondSentinel = new Object();
    public static final Object thirdSentinel = new Object();
    public static final Object fourthSentinel = new Object();
    public static final Object fifthSentinel = new Object();

    /**
     * Null input yields the shared Collections.EMPTY_LIST. Otherwise the elements are copied into
     * a new ArrayList before wrapping, so later edits to the caller's list do not show through,
     * and any mutation on the result throws UnsupportedOperationException. Null elements are kept
     * as they are.
     */
    public static List unmodifiableCopy(List list) {
        if (list == null) {
            return Collections.EMPTY_LIST;
        }
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /**
     * Pairs the width with an eq4 built from the color value and returns the resulting lr; nothing
     * is validated.
     */
    public static final lr borderStroke(float width, long color) {
        return new lr(width, new eq4(color));
    }

    /**
     * Time picker dialog; starts at [time], or at the current time when it is null.
     */
    public static final void TimePickerDisplay(ZonedDateTime time, gk1 onDismiss, ik1 onTimeSelected, sl1 composer,
            int changed) {
        // Starts as the caller's value and is replaced by the current time below when that value
        // is null.
        ZonedDateTime initialTime = time;
        composer.b0(1138469822);
        // Only time and onTimeSelected get computed flags (4 or 2, and 256 or 128); onDismiss's
        // slot comes only from changed. With changed = 48, as RouteScreen passes, and both checks
        // false, dirty = 48 | 2 | 128 = 178, and 178 & 0x93 = 146, so the else branch runs.
        int dirty = changed | (composer.h(time) ? 4 : 2) | (composer.h(onTimeSelected) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // The same now is used as the fallback start time and is handed to the content lambda,
            // so both see one instant in DateTimes.zone.
            ZonedDateTime now = ZonedDateTime.now(DateTimes.zone);
            now.getClass();
            if (time == null) {
                initialTime = now;
            }
            // Only hour and minute seed the picker state; the date, seconds and zone of
            // initialTime are not carried into it.
            androidx.compose.material3.TimePickerState pickerState = s65.y(initialTime.getHour(), initialTime.getMinute(), composer);
            // pickerState is shared by the first lambda and by the v65 wrapper in the last one, so
            // both work on the same picker state object; the m2 lambda captures onTimeSelected and
            // onDismiss together.
            Dialogs.alertDialog(onDismiss, v9.O(42472566, new DetailsScreenContent(now, pickerState, onTimeSelected, strings, (byte) 20), composer), null,
                    v9.O(-542299084, new m2(onTimeSelected, onDismiss, strings), composer),
                    v9.O(-1127070734, new aw2(strings, (byte) 29), composer),
                    v9.O(-1419456559, new ConfigScreenLambda(new v65(pickerState), (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        } else {
            composer.U();
        }
        // The stored m2 keeps the caller's time rather than initialTime, so a later pass started
        // from it falls back to a freshly read current time again when time was null.
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new m2(time, onDismiss, onTimeSelected, changed, (byte) 23);
        }
    }

    /**
     * Row of an optional wide button followed by two icon buttons.
     */
    public static final void ActionButtons(gk1 onPrimary, gk1 onSecond, gk1 onThird, sl1 composer, int changed) {
        composer.b0(-1633690680);
        // onPrimary's flags are computed only when bits 1 and 2 of changed are both clear; when
        // the caller already set them they pass through unchanged. onSecond and onThird are always
        // checked, giving 32 or 16 and 256 or 128.
        int dirty = ((changed & 6) == 0 ? changed | (composer.h(onPrimary) ? 4 : 2) : changed)
                | (composer.h(onSecond) ? 32 : 16) | (composer.h(onThird) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // Padding of 10 horizontally and 8 vertically for the wide button's content.
            nc3 padding = new nc3(10.0F, 8.0F, 10.0F, 8.0F);
            gr2 base = gr2.b;
            jr2 rowModifier = ut3.H(zm4.d(base, 1.0F), 16.0F, 6.0F);
            // The kj arrangement spaces the row's children 8 apart; the same l8 byte 19 form
            // appears in the other spaced rows and columns below.
            s64 measurePolicy = p64.a(new kj(8.0F, true, new l8((byte) 19)), gt1.r, composer, 6);
            // The layout node is set up in a fixed order: read the hash and locals, materialize
            // the modifier, call composer.d0(), take composer.k(m72.X) or composer.n0() depending
            // on composer.S, then store measure policy, locals, hash and modifier with the gt1
            // keys. The same block recurs for the other layout nodes in this file and closes with
            // composer.p(true).
            int hashCode = Long.hashCode(composer.T);
            vh3 locals = composer.l();
            jr2 materialized = k12.E(composer, rowModifier);
            qb0.d.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, measurePolicy);
            gj4.n(gt1.J, composer, locals);
            Integer hash = hashCode;
            gj4.n(gt1.L, composer, hash);
            gj4.m(composer);
            gj4.n(gt1.I, composer, materialized);
            // Both branches call composer.a0 with their own key and then composer.p(false), so the
            // pair stays matched whichever way onPrimary's null check goes.
            if (onPrimary != null) {
                composer.a0(-2065874574);
                // dirty & 0xe forwards onPrimary's flag bits (values 2, 4, 8) into the Button's
                // flags unchanged, since onPrimary is also the Button's first argument.
                ButtonKt.Button((kotlin.jvm.functions.Function0) onPrimary, zm4.h(new c82(1.0F, true), 44.0F, 0.0F, 2), false, y14.a(22.0F), null, null, null,
                        padding, null, (kotlin.jvm.functions.Function3) v9.O(-159830665, new i24(strings, (byte) 6), composer), composer,
                        0x30c00000 | dirty & 0xe, 372);
                composer.p(false);
            } else {
                composer.a0(-2065584042);
                composer.p(false);
            }
            // dirty >> 3 & 0xe moves onSecond's flags from 16 and 32 down to 2 and 4, the slot of
            // ap2.e's first parameter; 0x180030 is ORed in as fixed flags.
            ap2.e(onSecond, zm4.k(base, 48.0F), false, null, null,
                    v9.O(232233314, new aw2(strings, (byte) 26), composer), composer, dirty >> 3 & 0xe | 0x180030);
            // Same move for onThird with a shift of 6: 128 and 256 become 2 and 4.
            ap2.e(onThird, zm4.k(base, 48.0F), false, null, null,
                    v9.O(1904062489, new aw2(strings, (byte) 27), composer), composer, dirty >> 6 & 0xe | 0x180030);
            // Closes the row node opened by composer.d0() above.
            composer.p(true);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new rg0(onPrimary, onSecond, onThird, changed, (byte) 2);
        }
    }

    /**
     * Error content for a failed route plan, chosen by the [PlanError] kind.
     */
    public static final void TransportModeContent(PlanError error, RouteState state, boolean showExtras,
            RouteViewModel viewModel, gk1 onAction, sl1 composer, int changed) {
        // The four gt1 setters and the centering value are read once into locals because every
        // column built in the switch below uses them.
        cb0 setModifier = gt1.I;
        cb0 setHash = gt1.L;
        cb0 setLocals = gt1.J;
        cb0 setMeasure = gt1.K;
        kq centerHorizontally = gt1.v;
        composer.b0(-1439899923);
        // Five flag slots: error by its ordinal through composer.d (4 or 2), state (32 or 16),
        // showExtras (256 or 128), viewModel (2048 or 1024) and onAction (16384 or 8192). The mask
        // 0x2493 takes bit 0 plus the low bit of each slot, and 9362 is that mask without bit 0.
        int dirty = changed | (composer.d(error.ordinal()) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.g(showExtras) ? 256 : 128) | (composer.h(viewModel) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // The Android Context is needed only by the location branch, which hands it to the v34
            // content.
            Context context = (Context) composer.j(w9.b);
            int ordinal = error.ordinal();
            gr2 base = gr2.b;
            f72 factory = m72.X;
            ij top = mj.c;
            Object empty = wb0.a;
            // Ordinals 0 to 8 each have a branch, and 5, 6 and 7 share one; any other ordinal
            // reaches the default, which returns before scope.d is set.
            switch (ordinal) {
                case 0: {
                    composer.a0(2077738787);
                    // The navigator is read inside this case only, so branches that never navigate
                    // do not read it.
                    cy2 navigator = (cy2) composer.j(NavigatorLocals.local);
                    jr2 columnModifier = zm4.d(base, 1.0F);
                    l80 column = j80.a(top, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    jr2 materialized = k12.E(composer, columnModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, column);
                    gj4.n(setLocals, composer, locals);
                    gj4.n(setHash, composer, hashCode);
                    gj4.m(composer);
                    gj4.n(setModifier, composer, materialized);
                    // Column content is the error text with its retry action followed by an
                    // outlined button that goes through the navigator.
                    String message = strings.linkedErrorText();
                    // When viewModel's flag bits already equal 2048 the || skips the composer.h
                    // call; otherwise that call decides. The retry object is rebuilt only then or
                    // when the slot still holds wb0.a.
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        // c9 refers to RouteViewModel's retry method by name and descriptor; each
                        // branch passes its own trailing byte, so the seven retry objects in this
                        // switch are built with different values.
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 12);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    boolean navigatorChanged = composer.h(navigator);
                    Object navigate = composer.O();
                    if (navigatorChanged || navigate == empty) {
                        // Case 8 builds the same kind of js object with byte 20, so the two
                        // navigation buttons are built with different values.
                        navigate = new js(navigator, (byte) 19);
                        composer.k0(navigate);
                    }
                    ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) (gk1) navigate, null, false, null, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3) v9.O(-1474287547, new i24(strings, (byte) 19), composer), composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                // Cases 1, 2 and 4 differ only in their message and c9 byte; unlike case 0 they
                // open no column node, so they close just their group with composer.p(false).
                case 1: {
                    composer.a0(-764228386);
                    String message = strings.simpleErrorText();
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 14);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    composer.p(false);
                    break;
                }
                case 2: {
                    composer.a0(-764225733);
                    String message = strings.retryErrorText();
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 15);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    composer.p(false);
                    break;
                }
                case 3: {
                    composer.a0(2077037846);
                    jr2 columnModifier = zm4.d(base, 1.0F);
                    l80 column = j80.a(top, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    jr2 materialized = k12.E(composer, columnModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, column);
                    gj4.n(setLocals, composer, locals);
                    gj4.n(setHash, composer, hashCode);
                    gj4.m(composer);
                    gj4.n(setModifier, composer, materialized);
                    // Besides the retry text, this case adds a row of 8-spaced items built by l34,
                    // the only place showExtras is used in the body.
                    String message = strings.alternativesErrorText();
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 11);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    // The two kj values give 8 spacing on both axes; the v9.O lambda receives
                    // viewModel, strings and showExtras.
                    vr0.d(null, new kj(8.0F, true, new l8((byte) 18)), new kj(8.0F, true, new l8((byte) 19)), null, 0, 0,
                            v9.O(-1504911119, new l34((byte) 2, viewModel, strings, showExtras), composer), composer,
                            1573296, 57);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 4: {
                    composer.a0(-764223074);
                    String message = strings.genericErrorText();
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 16);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    composer.p(false);
                    break;
                }
                case 5:
                case 6:
                case 7: {
                    composer.a0(2075141359);
                    // Index of the first stop that stands for the current location.
                    Iterator iterator = state.stops.iterator();
                    // A null stop is skipped but still counted. With stops [A, null, me] the loop
                    // stops at 2; with [A, B] it runs out and sets -1.
                    int currentIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            currentIndex = -1;
                            break;
                        }
                        PlaceRef ref = (PlaceRef) iterator.next();
                        if (ref != null && ref.isMyLocation) {
                            break;
                        }
                        currentIndex++;
                    }
                    Integer found = currentIndex;
                    if (currentIndex < 0) {
                        found = null;
                    }
                    // When no stop is the current location, -1 becomes null and then 0, so the
                    // first stop is used. With [A, null, me] the result is 2.
                    int locationIndex = found != null ? found.intValue() : 0;
                    // Unlike cases 0, 3 and 8, this column also gets 24 of padding from ut3.G.
                    jr2 columnModifier = ut3.G(zm4.d(base, 1.0F), 24.0F);
                    l80 column = j80.a(top, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    jr2 materialized = k12.E(composer, columnModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, column);
                    gj4.n(setLocals, composer, locals);
                    gj4.n(setHash, composer, hashCode);
                    gj4.m(composer);
                    gj4.n(setModifier, composer, materialized);
                    ow1 icon = qr0.D();
                    gx0 colorsLocal = b80.a;
                    // The icon and the message text both take the s color from the b80.a colors,
                    // so they share one tint.
                    long iconTintColor = ((z70) composer.j(colorsLocal)).s;
                    uv1.a(icon, null, zm4.k(base, 36.0F), iconTintColor, composer, 432, 0);
                    dk4.g(composer, zm4.f(base, 8.0F));
                    int errorOrdinal = error.ordinal();
                    // Ordinal 5 gives locationRequiredText, 6 gives locationBlockedText, and 7,
                    // the only other ordinal that reaches here, gives locationUnavailableText.
                    String message = errorOrdinal != 5
                            ? errorOrdinal != 6 ? strings.locationUnavailableText() : strings.locationBlockedText()
                            : strings.locationRequiredText();
                    y45 textStyle = ((gd5) composer.j(id5.a)).k;
                    g45.b(message, null, ((z70) composer.j(colorsLocal)).s, 0L, null, null, 0L, 3, 0L, 0, false,
                            0, 0, null, textStyle, composer, 0, 0, 130042);
                    dk4.g(composer, zm4.f(base, 12.0F));
                    // onAction is used only here, inside v34, together with error, context,
                    // viewModel and the locationIndex worked out above.
                    vr0.d(null, new kj(8.0F, true, new l8((byte) 18)), new kj(8.0F, true, new l8((byte) 19)), null, 0, 0,
                            v9.O(-882956934, new v34(error, onAction, context, viewModel, locationIndex, strings),
                                    composer),
                            composer, 1573296, 57);
                    // Among the three location errors only PlanError.LOCATION_OFF gets the extra
                    // retry TextButton; the others open and close an empty group with their own
                    // key.
                    if (error == PlanError.LOCATION_OFF) {
                        composer.a0(892729994);
                        boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                        Object retry = composer.O();
                        if (viewModelChanged || retry == empty) {
                            retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 10);
                            composer.k0(retry);
                        }
                        ButtonKt.TextButton((kotlin.jvm.functions.Function0) (gk1) (hl1) retry, null, false, null, null, null, null, null, null,
                                (kotlin.jvm.functions.Function3) v9.O(-1907230105, new i24(strings, (byte) 18), composer), composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.a0(892815523);
                        composer.p(false);
                    }
                    // composer.p(true) closes the column node and composer.p(false) the case's
                    // group; both are needed so the nesting matches the calls made at the top of
                    // the case.
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                // Same layout as case 0 with linkedErrorAltText, c9 byte 13 and js byte 20.
                case 8: {
                    composer.a0(2078243715);
                    cy2 navigator = (cy2) composer.j(NavigatorLocals.local);
                    jr2 columnModifier = zm4.d(base, 1.0F);
                    l80 column = j80.a(top, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    jr2 materialized = k12.E(composer, columnModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, column);
                    gj4.n(setLocals, composer, locals);
                    gj4.n(setHash, composer, hashCode);
                    gj4.m(composer);
                    gj4.n(setModifier, composer, materialized);
                    String message = strings.linkedErrorAltText();
                    boolean viewModelChanged = (dirty & 0x1c00) == 2048 || composer.h(viewModel);
                    Object retry = composer.O();
                    if (viewModelChanged || retry == empty) {
                        retry = new c9(0, viewModel, RouteViewModel.class, "retry", "retry()V", 0, (byte) 13);
                        composer.k0(retry);
                    }
                    hr5.f(0, 2, (gk1) (hl1) retry, composer, null, message);
                    boolean navigatorChanged = composer.h(navigator);
                    Object navigate = composer.O();
                    if (navigatorChanged || navigate == empty) {
                        navigate = new js(navigator, (byte) 20);
                        composer.k0(navigate);
                    }
                    ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) (gk1) navigate, null, false, null, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3) v9.O(-525797818, new i24(strings, (byte) 20), composer), composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                default:
                    composer.a0(-764345208);
                    composer.p(false);
                    // The group opened for the default is closed before sw.d(), and the return
                    // then skips the scope.d assignment below.
                    sw.d();
                    return;
            }
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            // v80 captures all five arguments and the caller's changed, not the computed dirty.
            scope.d = new v80(error, state, showExtras, viewModel, onAction, changed);
        }
    }

    /**
     * Chip row of transport modes; modes starting with "taxi" only show when [taxiEnabled].
     */
    public static final void AvoidOptions(RouteState state, boolean taxiEnabled, ik1 onModeSelected, sl1 composer,
            int changed) {
        composer.b0(-13927240);
        // Three slots: state (4 or 2), taxiEnabled (32 or 16) and onModeSelected (256 or 128).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.g(taxiEnabled) ? 32 : 16)
                | (composer.h(onModeSelected) ? 256 : 128);
        // Kept false so the last term of invalid adds nothing unless onModeSelected's flag bits
        // equal 256.
        boolean alwaysFalse = false;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            Iterable modes = TravelModeMapper.MODES;
            // A new filtered list is built on every pass, keeping MODES order. With taxiEnabled
            // false, every mode for which l12.n(mode, "taxi") is true is dropped; with it true the
            // list holds every mode.
            ArrayList list = new ArrayList<>();
            for (Object mode : modes) {
                if (l12.n((String) mode, "taxi") && !taxiEnabled) {
                    continue;
                }
                list.add(mode);
            }
            nc3 padding = new nc3(12.0F, 6.0F, 12.0F, 6.0F);
            kj spacing = new kj(6.0F, true, new l8((byte) 19));
            boolean listChanged = composer.h(list);
            // The non-short-circuit | runs every composer.h call on each pass instead of stopping
            // at the first true one.
            boolean invalid = ((dirty & 0xe) == 4 || composer.h(state)) | listChanged | composer.h(strings)
                    | ((dirty & 0x380) == 256 ? true : alwaysFalse);
            Object content = composer.O();
            if (invalid || content == wb0.a) {
                // mu captures list, state, strings and onModeSelected; it is stored with
                // composer.k0 and reused until invalid is true again.
                mu chips = new mu((byte) 14, list, state, strings, onModeSelected, false);
                composer.k0(chips);
                content = chips;
            }
            // Chips get 12 by 6 content padding and 6 between items.
            k70.k(null, null, padding, spacing, null, null, false, null, (ik1) content, composer, 24960, 491);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new w80(state, taxiEnabled, onModeSelected, changed, (byte) 7);
        }
    }

    /**
     * Avoid-option chips for modes that support them, or a transit chip for "transit".
     */
    public static final void RouteDetails(RouteState state, RouteViewModel viewModel, gk1 onClick, sl1 composer,
            int changed) {
        composer.b0(1415979201);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // Kept true so the viewModel term is true when its flag bits equal 32 or
        // composer.h(viewModel) returns true, and false otherwise.
        boolean alwaysTrue = true;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            String mode = state.mode;
            // usesOptions is checked first, so a mode for which it returns true gets the option
            // chips even if it equals "transit".
            if (NavigationSession.usesOptions(mode)) {
                composer.a0(-1732213824);
                // Three options in fixed order, each pd3 pairing a fixed key ("tolls", "unpaved",
                // "highways") with its localized label.
                pd3[] options = new pd3[3];
                String tolls = strings.avoidTollsLabel();
                options[0] = new pd3("tolls", tolls);
                String unpaved = strings.avoidUnpavedLabel();
                options[1] = new pd3("unpaved", unpaved);
                String highways = strings.avoidHighwaysLabel();
                options[2] = new pd3("highways", highways);
                List list = mm0.z(options);
                androidx.compose.foundation.layout.PaddingValues padding = ut3.e(12.0F, 2);
                kj spacing = new kj(6.0F, true, new l8((byte) 19));
                // The list is rebuilt on each pass, so it is compared through composer.f rather
                // than by instance.
                boolean listChanged = composer.f(list);
                boolean invalid = ((dirty & 0xe) == 4 || composer.h(state)) | listChanged
                        | ((dirty & 0x70) != 32 && !composer.h(viewModel) ? false : alwaysTrue);
                Object content = composer.O();
                if (invalid || content == wb0.a) {
                    // l2 receives list, state and viewModel; it is rebuilt only when invalid is
                    // true or the slot still holds wb0.a.
                    content = new l2(list, state, viewModel, (byte) 29);
                    composer.k0(content);
                }
                k70.k(null, null, padding, spacing, null, null, false, null, (ik1) content, composer, 24960, 491);
                composer.p(false);
            } else if (state.mode.equals("transit")) {
                composer.a0(-1731447380);
                jr2 rowModifier = ut3.I(gr2.b, 12.0F, 0.0F, 2);
                s64 measurePolicy = p64.a(mj.a, gt1.r, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                vh3 locals = composer.l();
                jr2 materialized = k12.E(composer, rowModifier);
                qb0.d.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(m72.X);
                } else {
                    composer.n0();
                }
                gj4.n(gt1.K, composer, measurePolicy);
                gj4.n(gt1.J, composer, locals);
                Integer hash = hashCode;
                gj4.n(gt1.L, composer, hash);
                gj4.m(composer);
                gj4.n(gt1.I, composer, materialized);
                // dirty >> 6 & 0xe moves onClick's flags from 128 and 256 down to 2 and 4,
                // matching onClick as b50.b's first parameter.
                b50.b(onClick, v9.O(14739929, new zl2(state, strings, (byte) 18), composer), null, false, ap2.d,
                        y14.a(16.0F), null, null, null, composer, dirty >> 6 & 0xe | 0x6030, 1964);
                composer.p(true);
                composer.p(false);
            } else {
                // Any other mode opens and closes an empty group with its own key, so nothing is
                // drawn.
                composer.a0(-1730990719);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new m2(state, viewModel, onClick, changed, (byte) 25);
        }
    }

    /**
     * Surface with rounded top corners; reports its size through [onMeasured].
     */
    public static final void RouteInfoChip(RouteState state, RouteViewModel viewModel, boolean taxiEnabled,
            gk1 onNavigate, gk1 onPickTime, ik1 onMeasured, jr2 modifier, sl1 composer, int changed) {
        composer.b0(1441859900);
        // onPickTime and onMeasured get no computed flags; their slots (bits 13 and 16) come only
        // from changed. RouteScreen passes 221256, which has bits 13 and 16 set, so both slots
        // already meet their part of the 599186 comparison. modifier's flags sit at 1048576 or
        // 524288.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16)
                | (composer.g(taxiEnabled) ? 256 : 128) | (composer.h(onNavigate) ? 2048 : 1024)
                | (composer.f(modifier) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            x14 shape = y14.b(0.0F, 0.0F, 20.0F, 20.0F, 3);
            // The p entry of the b80.a colors fills the surface.
            long color = ((z70) composer.j(b80.a)).p;
            jr2 fillWidth = zm4.d(modifier, 1.0F);
            // Created only while the slot holds wb0.a, so dm keeps the onMeasured from the first
            // pass; RouteScreen passes one remembered callback, which keeps that the same
            // instance.
            Object sizeListener = composer.O();
            if (sizeListener == wb0.a) {
                sizeListener = new dm(onMeasured, (byte) 4);
                composer.k0(sizeListener);
            }
            // k12.F attaches the size listener after the full-width modifier; 8.0F is passed as
            // the sixth argument and TransitRouteLambda receives every callback except onMeasured.
            lv4.a(k12.F(fillWidth, (ik1) sizeListener), shape, color, 0L, 0.0F, 8.0F,
                    v9.O(-1164067967, new TransitRouteLambda(state, taxiEnabled, viewModel, onPickTime, onNavigate, strings), composer),
                    composer, 12779520, 88);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new vk5(state, viewModel, taxiEnabled, onNavigate, onPickTime, onMeasured, modifier, changed);
        }
    }

    /**
     * Column of stops; inner stops can be removed and, with more than two stops outside transit,
     * reordered by dragging the handle.
     */
    public static final void RouteTimeline(RouteState state, RouteViewModel viewModel, jr2 modifier, sl1 composer,
            int changed) {
        cb0 setModifier = gt1.I;
        cb0 setHash = gt1.L;
        cb0 setLocals = gt1.J;
        cb0 setMeasure = gt1.K;
        composer.b0(1686700029);
        // Three slots: state (4 or 2), viewModel (32 or 16) and modifier (256 or 128, through
        // composer.f).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // Pixel height of one stop row, the density times the 46 row height used at
            // rowModifier. At density 2.5 this is 115.
            float rowHeightPx = ((androidx.compose.ui.unit.Density) composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity() * 46.0F;
            Object draggedValue = composer.O();
            Object empty = wb0.a;
            // draggedIndex starts at -1, meaning no row is being dragged, and dragOffset at 0;
            // both are created once and handed to the b44 drag handler below, which receives them
            // together with rowHeightPx.
            if (draggedValue == empty) {
                draggedValue = new ce3(-1);
                composer.k0(draggedValue);
            }
            ce3 draggedIndex = (ce3) draggedValue;
            Object offsetValue = composer.O();
            if (offsetValue == empty) {
                offsetValue = new be3(0.0F);
                composer.k0(offsetValue);
            }
            be3 dragOffset = (be3) offsetValue;
            int size = state.stops.size();
            boolean transit = state.mode.equals("transit");
            // In transit with more than two stops only the first and last rows are drawn, so two
            // dots are counted: four transit stops give 2, four stops in another mode give 4.
            int dotCount = transit && size > 2 ? 2 : size;
            int targetIndex;
            // dragOffset divided by rowHeightPx gives how many rows the dragged row has moved;
            // eo2.L of that plus the dragged index goes to qr0.n with 0 and size - 1 as the other
            // arguments. With no drag, targetIndex is -1.
            if (draggedIndex.h() >= 0) {
                int dragged = draggedIndex.h();
                targetIndex = qr0.n(eo2.L(dragOffset.h() / rowHeightPx) + dragged, 0, size - 1);
            } else {
                targetIndex = -1;
            }
            // The column is given 184.0F through zm4.h before eo2.N applies eo2.I(composer).
            jr2 columnModifier = eo2.N(zm4.h(modifier, 0.0F, 184.0F, 1), eo2.I(composer), true);
            l80 column = j80.a(mj.c, gt1.u, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vh3 locals = composer.l();
            jr2 materialized = k12.E(composer, columnModifier);
            qb0.d.getClass();
            composer.d0();
            boolean inserting = composer.S;
            f72 factory = m72.X;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            gj4.n(setMeasure, composer, column);
            gj4.n(setLocals, composer, locals);
            // z63.t takes over the two separate hash calls used in the other node blocks.
            z63.t(hashCode, composer, setHash, composer);
            gj4.n(setModifier, composer, materialized);
            composer.a0(2085292830);
            Iterator iterator = state.stops.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only grows by one, so this branch can only be reached if
                // it wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    mm0.I();
                    throw null;
                }
                PlaceRef ref = (PlaceRef) next;
                // Outside transit every stop gets a row. In transit only index 0 and size - 1 do:
                // with four stops, rows 0 and 3 are drawn and 1 and 2 are skipped.
                if (!transit || 1 > index || index >= size - 1) {
                    int dotIndex;
                    // The last transit row maps to dot 1 to fit the dot count of 2; with four
                    // transit stops, index 3 gets dot 1.
                    if (transit && index == size - 1) {
                        dotIndex = 1;
                    } else {
                        dotIndex = index;
                    }
                    float offset;
                    // The dragged row follows dragOffset. Dragging down from 1 to target 3 moves
                    // rows 2 and 3 up by one row; dragging up from 3 to target 1 moves rows 1 and
                    // 2 down by one row. Other rows, and every row when nothing is dragged, stay
                    // at 0.
                    if (draggedIndex.h() >= 0) {
                        if (index == draggedIndex.h()) {
                            offset = dragOffset.h();
                        } else if (draggedIndex.h() >= targetIndex || draggedIndex.h() + 1 > index
                                || index > targetIndex) {
                            if (draggedIndex.h() > targetIndex && targetIndex <= index && index < draggedIndex.h()) {
                                offset = rowHeightPx;
                            } else {
                                offset = 0.0F;
                            }
                        } else {
                            offset = -rowHeightPx;
                        }
                    } else {
                        offset = 0.0F;
                    }
                    gr2 base = gr2.b;
                    jr2 rowModifier = zm4.f(zm4.d(base, 1.0F), 46.0F);
                    // zIndex 1 draws the dragged row above its siblings while it passes over them.
                    float zIndex = index == draggedIndex.h() ? 1.0F : 0.0F;
                    jr2 layeredRow = rowModifier.d(androidx.compose.ui.ZIndexModifierKt.zIndex(androidx.compose.ui.Modifier.Companion, zIndex));
                    // The gv2 offset lambda is rebuilt only when composer.c(offset) returns true
                    // or the slot still holds wb0.a.
                    boolean offsetChanged = composer.c(offset);
                    Object offsetLambda = composer.O();
                    if (offsetChanged || offsetLambda == empty) {
                        offsetLambda = new gv2(offset, (byte) 1);
                        composer.k0(offsetLambda);
                    }
                    jr2 shiftedRow = l12.G(layeredRow, (ik1) offsetLambda);
                    lq centerVertically = gt1.s;
                    s64 row = p64.a(mj.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    vh3 rowLocals = composer.l();
                    jr2 rowMaterialized = k12.E(composer, shiftedRow);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, row);
                    gj4.n(setLocals, composer, rowLocals);
                    z63.t(rowHash, composer, setHash, composer);
                    gj4.n(setModifier, composer, rowMaterialized);
                    // A 20 square box centered with gt1.m holds the dot drawn by hs0.i.
                    jr2 dotModifier = zm4.o(base, 20.0F);
                    no2 box = cs.c(gt1.m, false);
                    int boxHash = Long.hashCode(composer.T);
                    vh3 boxLocals = composer.l();
                    jr2 boxMaterialized = k12.E(composer, dotModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(setMeasure, composer, box);
                    gj4.n(setLocals, composer, boxLocals);
                    z63.t(boxHash, composer, setHash, composer);
                    gj4.n(setModifier, composer, boxMaterialized);
                    hs0.i(dotIndex, dotCount, null, composer, 0);
                    // Closes the dot box; the row stays open until composer.p(true) at the end of
                    // this stop.
                    composer.p(true);
                    dk4.g(composer, zm4.o(base, 8.0F));
                    x14 cardShape = y14.a(10.0F);
                    gx0 colorsLocal = b80.a;
                    long cardColor = ((z70) composer.j(colorsLocal)).G;
                    // The dragged row's card gets an elevation of 6; all other cards get 0.
                    float cardElevation = index == draggedIndex.h() ? 6.0F : 0.0F;
                    jr2 cardModifier = zm4.f(new c82(1.0F, true), 44.0F);
                    int viewModelDirty = dirty & 0x70;
                    // The select and remove objects are both i34 with viewModel and index, told
                    // apart by bytes 1 and 2, and each is rebuilt when the viewModel check or the
                    // index check is true.
                    boolean selectChanged = (viewModelDirty == 32 || composer.h(viewModel)) | composer.d(index);
                    Object onSelect = composer.O();
                    if (selectChanged || onSelect == empty) {
                        onSelect = new i34(viewModel, index, (byte) 1);
                        composer.k0(onSelect);
                    }
                    lv4.c((gk1) onSelect, cardModifier, false, cardShape, cardColor, 0L, cardElevation, null, null,
                            v9.O(1252272557, new s34(strings, ref, dotIndex, dotCount), composer), composer, 0, 868);
                    // Remove buttons appear only on inner stops outside transit, so the first and
                    // last stops cannot be removed: with three stops only index 1 gets one.
                    if (!transit && 1 <= index && index < size - 1) {
                        composer.a0(16681081);
                        boolean removeChanged = (viewModelDirty == 32 || composer.h(viewModel)) | composer.d(index);
                        Object removeValue = composer.O();
                        if (removeChanged || removeValue == empty) {
                            removeValue = new i34(viewModel, index, (byte) 2);
                            composer.k0(removeValue);
                        }
                        gk1 onRemove = (gk1) removeValue;
                        jr2 buttonModifier = zm4.k(base, 48.0F);
                        ra0 removeIcon = v9.O(-832834085, new o34(strings, (byte) 3), composer);
                        ap2.f(onRemove, buttonModifier, false, null, null, removeIcon, composer, 1572912, 60);
                        composer.p(false);
                    } else {
                        composer.a0(16933824);
                        composer.p(false);
                    }
                    // The drag handle appears only outside transit and only with more than two
                    // stops; with two stops no row can be dragged.
                    if (!transit && size > 2) {
                        composer.a0(17180460);
                        // The icon is built once, a 24 by 24 viewport named "Filled.DragHandle"
                        // with two closed sub-paths starting at (20, 9) and (4, 15), and is then
                        // kept in sr0.b for all later rows and passes.
                        ow1 dragIcon = sr0.b;
                        if (dragIcon == null) {
                            nw1 builder = new nw1("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = kh5.a;
                            eq4 fill = new eq4(u70.b);
                            gq1 path = new gq1((byte) 1);
                            path.o(20.0F, 9.0F);
                            path.k(4.0F);
                            path.u(2.0F);
                            path.l(16.0F);
                            path.t(9.0F);
                            path.g();
                            path.o(4.0F, 15.0F);
                            path.l(16.0F);
                            path.u(-2.0F);
                            path.k(4.0F);
                            path.t(15.0F);
                            path.g();
                            nw1.a(builder, path.a, 0, fill);
                            dragIcon = builder.b();
                            sr0.b = dragIcon;
                        }
                        String description = strings.reorder();
                        long handleTint = ((z70) composer.j(colorsLocal)).s;
                        jr2 handleModifier = ut3.G(zm4.k(base, 48.0F), 12.0F);
                        // t34 holds index, strings, size and viewModel for the handle's semantics;
                        // it is rebuilt when any of the four checks returns true.
                        boolean semanticsChanged = composer.d(index) | composer.h(strings)
                                | (viewModelDirty == 32 || composer.h(viewModel)) | composer.d(size);
                        Object semanticsValue = composer.O();
                        if (semanticsChanged || semanticsValue == empty) {
                            semanticsValue = new t34(index, strings, size, viewModel);
                            composer.k0(semanticsValue);
                        }
                        jr2 handleSemantics = ih4.b(handleModifier, false, (ik1) semanticsValue);
                        // index and size are boxed to serve as pointerInput keys, so a row whose
                        // index or the list's size changes gets its pointer handler started again.
                        Integer indexKey = index;
                        Integer sizeKey = size;
                        boolean dragChanged = composer.d(index) | composer.c(rowHeightPx) | composer.d(size)
                                | (viewModelDirty == 32 || composer.h(viewModel));
                        Object dragValue = composer.O();
                        if (dragChanged || dragValue == empty) {
                            // b44 gets the shared draggedIndex and dragOffset objects along with
                            // this row's index, rowHeightPx, size and viewModel, and is rebuilt
                            // when any of index, rowHeightPx, size or viewModel checks true.
                            dragValue = new b44(index, draggedIndex, dragOffset, rowHeightPx, size, viewModel);
                            composer.k0(dragValue);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) dragValue;
                        uv1.a(dragIcon, description, handleSemantics.d(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, indexKey, sizeKey, handler)),
                                handleTint, composer, 0, 0);
                        composer.p(false);
                    } else {
                        composer.a0(19093408);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                // The index advances for skipped transit rows too, so it always matches the
                // position in state.stops.
                index = nextIndex;
            }
            // composer.p(false) closes the group opened before the loop and composer.p(true) the
            // column node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new m2(state, viewModel, modifier, changed, (byte) 24);
        }
    }

    /** RouteOptions as its restart lambda (ScreenContentLambda2 kind 0) calls it, under the app's names for its types. */
    public static final void RouteOptions(RouteViewModel viewModel, WaypointsType state, Set selected, Callback3 onToggle,
            Action2 onPrimary, Action2 onSecondary, boolean landscape, Modifier2 modifier, NodeComposer composer, int changed) {
        // The method reference makes a new ik1 on every call; each of the casts throws
        // ClassCastException if the passed object is not of the target type.
        ik1 toggle = onToggle::invoke;
        RouteOptions(viewModel, (RouteState) state, selected, toggle, (gk1) onPrimary, (gk1) onSecondary, landscape, (jr2) modifier, (sl1) composer, changed);
    }

    /**
     * Bottom sheet with the route options; taller while the route is active.
     */
    public static final void RouteOptions(RouteViewModel viewModel, RouteState state, Set selected, ik1 onToggle,
            gk1 onPrimary, gk1 onSecondary, boolean landscape, jr2 modifier, sl1 composer, int changed) {
        composer.b0(-1915513426);
        // onToggle gets no computed flags; its slot (bit 10) comes only from changed. RouteScreen
        // passes 3144, which has bit 10 set, so that slot already matches its part of 4793490.
        // modifier's flags sit at 8388608 or 4194304.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.f(selected) ? 256 : 128) | (composer.h(onPrimary) ? 16384 : 8192)
                | (composer.h(onSecondary) ? 131072 : 65536) | (composer.g(landscape) ? 1048576 : 524288)
                | (composer.f(modifier) ? 8388608 : 4194304);
        if (composer.R(dirty & 1, (dirty & 0x492493) != 4793490)) {
            AppContainer container = (AppContainer) composer.j(AppContainerKey.local);
            cy2 navigator = (cy2) composer.j(NavigatorLocals.local);
            Context context = (Context) composer.j(w9.b);
            // config, options and extraOptions are each read through k70.w and passed on only to
            // the ak4 sheet content.
            cu2 config = k70.w(container.configStore.config, null, composer, 7);
            cu2 options = k70.w(viewModel.optionsState, null, composer, 7);
            cu2 extraOptions = k70.w(viewModel.extraOptionsState, null, composer, 7);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // The sheet starts partially expanded.
            androidx.compose.material3.SheetState sheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);
            Boolean active = state.active;
            // gj3 is rebuilt when the state check or composer.f(sheetState) returns true; eo2.g
            // receives it with state.active, the value read just above.
            boolean invalid = ((dirty & 0x70) == 32 || composer.h(state)) | composer.f(sheetState);
            Object effect = composer.O();
            if (invalid || effect == wb0.a) {
                effect = new gj3(state, sheetState, null, (byte) 10);
                composer.k0(effect);
            }
            eo2.g((wk1) effect, composer, active);
            boolean activeNow = state.active;
            // The sheet uses 170.0F as its second argument and 0.6 or 0.45 depending on active;
            // the fifth argument is true when active or in landscape. dirty >> 15 & 0x380 moves
            // modifier's flags from bits 22 and 23 to 128 and 256, the slot of scaffold's third
            // parameter.
            SheetScaffolds.scaffold(sheetState, 170.0F, modifier, activeNow ? 0.6F : 0.45F, activeNow || landscape, null, null,
                    v9.O(1674766902, new ak4(state, viewModel, strings, options, extraOptions, navigator, config,
                            onSecondary, onPrimary, context, container, selected, onToggle), composer),
                    composer, dirty >> 15 & 0x380 | 0x6000030, 224);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            // The stored lambda wraps onToggle and modifier again, so a pass started from it
            // enters through the adapting overload above.
            scope.d = new ScreenContentLambda2(viewModel, state, selected, onToggle::invoke, onPrimary, onSecondary, landscape, Modifier2.of(modifier),
                    changed);
        }
    }

    /**
     * Shares the current route as text with a link; does nothing when fewer than two stops are known
     * or a stop is the current location.
     */
    public static final void shareRoute(RouteViewModel viewModel, Context context, ExtendedContext strings,
            String summary) {
        // Any Throwable, including the checked UnsupportedEncodingException that
        // URLEncoder.encode(String, String) declares, leaves through rethrowUnchecked unchanged,
        // so no throws clause is needed.
        try {
            AppContainer container = viewModel.appContainer;
            // The state is read once, so every value below comes from the same snapshot.
            RouteState state = (RouteState) viewModel.state.getValue();
            List stops = RouteViewModel.waypoints(state);
            String mode = state.mode;
            List shareStops = state.resolvedStops;
            String shareText = null;
            // resolvedStops is used when it has at least two entries. Otherwise the waypoints copy
            // is used, but only with at least two entries and none marked isMyLocation. With one
            // resolved stop and waypoints [home, me], nothing is shared; the isMyLocation check
            // applies only to the fallback list.
            if (shareStops.size() < 2) {
                shareStops = null;
            }
            if (shareStops == null) {
                ArrayList fallback = n70.Y(stops);
                shareStops = fallback;
                if (fallback.size() < 2) {
                    shareStops = null;
                } else {
                    for (int i = 0; i < fallback.size(); i++) {
                        if (((PlaceRef) fallback.get(i)).isMyLocation) {
                            shareStops = null;
                            break;
                        }
                    }
                }
            }
            if (shareStops != null) {
                // The shared text uses strings for the language in the current settings, while the
                // chooser title below uses the strings passed in.
                ExtendedContext shareStrings = ConverterRegistry.forKind(container.settings.current().language);
                PlaceRef fromStop = (PlaceRef) n70.a0(shareStops);
                PlaceRef toStop = (PlaceRef) n70.g0(shareStops);

                // Locale.ROOT keeps the decimal separator a period.
                Locale rootLocale = Locale.ROOT;
                // Six decimal places per value: latitude 37.95 and longitude 58.38 give
                // "37.950000,58.380000". Arrays.copyOf with length 2 only makes a same-size copy
                // of the argument array.
                String fromCoords = String.format(rootLocale, "%.6f,%.6f",
                        Arrays.copyOf(new Object[]{fromStop.lat, fromStop.lon}, 2));
                String toCoords = String.format(rootLocale, "%.6f,%.6f",
                        Arrays.copyOf(new Object[]{toStop.lat, toStop.lon}, 2));
                // Transit, or a list of only two stops, uses d01.f; otherwise the stops between
                // the ends are used: four stops give indices 1 and 2.
                List intermediates = mode.equals("transit") || shareStops.size() <= 2
                        ? d01.f
                        : shareStops.subList(1, shareStops.size() - 1);
                // The intermediate stops are joined with ";" through the xq3 object and prefixed
                // with "&via="; with none, the part is empty.
                String via = intermediates.isEmpty()
                        ? ""
                        : "&via=".concat(n70.f0(intermediates, ";", null, null, new xq3((byte) 18), 30));
                String fromName = null;
                String fromLabel = fromStop.title;
                if (fromLabel != null) {
                    String trimmed = nt4.s0(fromLabel).toString();
                    if (trimmed != null) {
                        // The current location and empty names are left out of the link.
                        if (fromStop.isMyLocation || trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            // URLEncoder writes a space as "+", and the result then goes through
                            // vt4.F with "+" and "%20"; a literal "+" in a name was already
                            // written as "%2B" by URLEncoder, so that call does not reach it.
                            String encoded = URLEncoder.encode(trimmed, y30.a.name());
                            encoded.getClass();
                            fromName = "&from_name=".concat(vt4.F(encoded, "+", "%20"));
                        }
                    }
                }
                // A missing, blank or current-location name leaves the part out rather than
                // sending an empty parameter.
                if (fromName == null) {
                    fromName = "";
                }
                String toName = null;
                String toLabel = toStop.title;
                if (toLabel != null) {
                    String trimmed = nt4.s0(toLabel).toString();
                    if (trimmed != null) {
                        // Same rule for the destination: the current location and empty names give
                        // no to_name part.
                        if (toStop.isMyLocation || trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            String encoded = URLEncoder.encode(trimmed, y30.a.name());
                            encoded.getClass();
                            toName = "&to_name=".concat(vt4.F(encoded, "+", "%20"));
                        }
                    }
                }
                if (toName == null) {
                    toName = "";
                }
                // ur0.x and ur0.v receive the pieces in link order, giving the shape
                // ?from=…&to=…&via=…&mode=…&from_name=…&to_name=… after the base from
                // container.links.url("r"); mode is inserted without encoding.
                StringBuilder builder = ur0.x(container.links.url("r"), "?from=", fromCoords, "&to=", toCoords);
                ur0.v(builder, via, "&mode=", mode, fromName);
                String link = builder.append(toName).toString();
                // Three text lines: "From → To", then the mode label and summary joined with " ·
                // ", then the link; they are joined with newlines.
                String[] lines = new String[3];
                lines[0] = zo2.p(RouteViewModel.placeLabel(shareStrings, fromStop), " \u2192 ",
                        RouteViewModel.placeLabel(shareStrings, toStop));
                lines[1] = n70.f0(bk.a0(new String[]{shareStrings.modeLabel(mode), summary}), " \u00b7 ", null, null,
                        null, 62);
                lines[2] = link;
                shareText = n70.f0(bk.a0(lines), "\n", null, null, null, 62);
            }
            if (shareText != null) {
                // Nothing is launched when no stop list qualified above.
                IntentLauncher.share(context, shareText, strings.shareRouteTitle());
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Route screen: options sheet, info chip, plan state and the time picker and confirmation dialogs.
     */
    public static final void RouteScreen(RoutePlanner subject, sl1 composer, int changed) {
        composer.b0(625990320);
        // A single flag slot for subject (4 or 2), so the mask is 3 and the comparison value 2.
        int dirty = changed | (composer.f(subject) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            AppContainer container = (AppContainer) composer.j(AppContainerKey.local);
            cy2 navigator = (cy2) composer.j(NavigatorLocals.local);
            FriendCallback snackbar = (FriendCallback) composer.j(MessageHostLocals.host);
            boolean initializerChanged = (dirty & 0xe) == 4 | composer.h(container);
            Object initializerValue = composer.O();
            Object empty = wb0.a;
            if (initializerChanged || initializerValue == empty) {
                // The initializer captures container and subject and is rebuilt when subject's
                // flag bits equal 4 or composer.h(container) returns true.
                initializerValue = (ik1) extras -> new RouteViewModel(container, subject);
                composer.k0(initializerValue);
            }
            ik1 initializer = (ik1) initializerValue;
            androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without an owner, l8.h is called with the message and the method returns at once, so
            // no scope.d lambda is stored on this path.
            if (owner == null) {
                l8.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The RouteViewModel comes from og5.s, given its class through xv3.a, the owner, a
            // factory that z63.r builds from FactoryLambda and the initializer, and lk4.n(owner).
            RouteViewModel viewModel = (RouteViewModel) og5.s(xv3.a(RouteViewModel.class), owner,
                    z63.r(RouteViewModel.class, new FactoryLambda((byte) 1), initializer), lk4.n(owner), composer);
            cu2 uiState = k70.w(viewModel.uiState, null, composer, 7);
            kotlinx.coroutines.flow.StateFlow planFlow = viewModel.getSheetState();
            un0 defaultDispatcher = bt0.a;
            ds4 plan = k70.w(planFlow, oj2.a.k, composer, 3);
            cu2 pick = k70.w(viewModel.getPendingSelection(), null, composer, 7);
            ds4 events = k70.w(viewModel.events, null, composer, 7);
            cu2 settings = k70.w(container.settings.getChanges(), null, composer, 7);
            cu2 config = k70.w(container.configStore.config, null, composer, 7);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            RouteSheetController sheetController = (RouteSheetController) composer.j(RouteSheet.localController);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // chipHeight, the two dialog flags and selectedOptions are created once with no keys,
            // so they keep their values across passes; chipHeight starts at 0, both flags at false
            // and the options at i01.f.
            Object chipHeightValue = composer.O();
            if (chipHeightValue == empty) {
                chipHeightValue = new ce3(0);
                composer.k0(chipHeightValue);
            }
            ce3 chipHeight = (ce3) chipHeightValue;
            Object timePickerValue = composer.O();
            if (timePickerValue == empty) {
                timePickerValue = li4.m(Boolean.FALSE);
                composer.k0(timePickerValue);
            }
            cu2 showTimePicker = (cu2) timePickerValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = li4.m(Boolean.FALSE);
                composer.k0(confirmValue);
            }
            cu2 showConfirmDialog = (cu2) confirmValue;
            Object selectedValue = composer.O();
            if (selectedValue == empty) {
                selectedValue = li4.m(i01.f);
                composer.k0(selectedValue);
            }
            cu2 selectedOptions = (cu2) selectedValue;
            int bottomInset = hs0.U(composer);
            boolean backEnabled = (Boolean) composer.j(RouteSheet.localBackEnabled);
            Configuration configuration = (Configuration) composer.j(w9.a);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean landscape;
            // Landscape needs a width greater than the height and a height under 600: 800 by 400
            // is landscape, 1280 by 800 is not, and 400 by 800 is not.
            if (screenWidthDp > screenHeightDp && screenHeightDp < 600) {
                landscape = true;
            } else {
                landscape = false;
            }
            boolean containerChanged = composer.h(container);
            Object navigationValue = composer.O();
            if (containerChanged || navigationValue == empty) {
                navigationValue = new ni(container, (byte) 14);
                composer.k0(navigationValue);
            }
            xt0.b(viewModel, null, (ik1) navigationValue, composer, 8);
            // The w6 sheet effect is rebuilt when viewModel, container, sheetController or
            // bottomInset checks true; eo2.e receives it with viewModel.
            boolean sheetChanged = composer.h(viewModel) | composer.h(container) | composer.f(sheetController)
                    | composer.d(bottomInset);
            Object sheetEffect = composer.O();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new w6(viewModel, container, sheetController, bottomInset, (byte) 3);
                composer.k0(sheetEffect);
            }
            eo2.e(viewModel, (ik1) sheetEffect, composer);
            // The current event is passed with sh to eo2.g; sh also receives the events holder
            // itself.
            RouteWarning event = (RouteWarning) events.getValue();
            boolean eventChanged = composer.f(events) | composer.h(snackbar) | composer.h(strings)
                    | composer.h(viewModel);
            Object eventEffect = composer.O();
            if (eventChanged || eventEffect == empty) {
                eventEffect = new sh(snackbar, strings, viewModel, events, null, (byte) 10);
                composer.k0(eventEffect);
            }
            eo2.g((wk1) eventEffect, composer, event);
            // Four values go to eo2.j together with d44: the chip height, whether the route is
            // active, whether a map pick is pending and landscape. d44 also receives chipHeight,
            // uiState and pick themselves.
            Object[] layoutKeys = {chipHeight.h(), ((RouteState) uiState.getValue()).active,
                    (MapPickState) pick.getValue() != null, landscape};
            boolean layoutChanged = composer.f(density) | composer.f(sheetController) | composer.h(viewModel)
                    | composer.d(bottomInset) | composer.f(uiState) | composer.f(pick) | composer.g(landscape);
            Object layoutEffect = composer.O();
            if (layoutChanged || layoutEffect == empty) {
                layoutEffect = new d44(density, sheetController, viewModel, bottomInset, landscape, chipHeight, uiState,
                        pick, null);
                composer.k0(layoutEffect);
            }
            eo2.j(layoutKeys, (wk1) layoutEffect, composer);
            // routeEffect is passed with the selected route index and the active flag to eo2.h.
            Integer routeIndex = ((RouteState) uiState.getValue()).selectedRouteIndex;
            Boolean active = ((RouteState) uiState.getValue()).active;
            boolean routeChanged = composer.f(uiState) | composer.h(viewModel) | composer.h(container);
            Object routeEffect = composer.O();
            if (routeChanged || routeEffect == empty) {
                routeEffect = new gr0(viewModel, container, uiState, null, (byte) 13);
                composer.k0(routeEffect);
            }
            eo2.h(routeIndex, active, (wk1) routeEffect, composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object launcherValue = composer.O();
            if (viewModelChanged || launcherValue == empty) {
                launcherValue = new n93(viewModel, (byte) 14);
                composer.k0(launcherValue);
            }
            // launcher is built through rr0.B from n93 and is shared by the primary and secondary
            // actions below.
            wg2 launcher = rr0.B((ik1) launcherValue, composer);
            // Back is taken only when enabled and a plan picker is open, a map pick is pending or
            // the route is active; g73 receives plan and pick along with viewModel.
            boolean backHandled = backEnabled && ((PickerState) plan.getValue() != null
                    || (MapPickState) pick.getValue() != null || ((RouteState) uiState.getValue()).active);
            boolean backChanged = composer.f(plan) | composer.h(viewModel) | composer.f(pick);
            Object onBack = composer.O();
            if (backChanged || onBack == empty) {
                onBack = new g73(viewModel, plan, pick, (byte) 13);
                composer.k0(onBack);
            }
            ap2.c(backHandled, (gk1) onBack, composer, 0, 0);
            Modifier2 fillMaxSize = zm4.c;
            no2 box = cs.c(gt1.i, false);
            int hashCode = Long.hashCode(composer.T);
            vh3 locals = composer.l();
            jr2 materialized = k12.E(composer, fillMaxSize);
            qb0.d.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, box);
            gj4.n(gt1.J, composer, locals);
            Integer hash = hashCode;
            gj4.n(gt1.L, composer, hash);
            gj4.m(composer);
            gj4.n(gt1.I, composer, materialized);
            gt1 boxScope = gt1.D;
            // A pending map pick replaces the options sheet and the info chip; nothing else from
            // the else branch is drawn.
            MapPickState pickValue = (MapPickState) pick.getValue();
            if (pickValue != null) {
                composer.a0(1558662216);
                kr5.d(viewModel, pickValue, composer, 8);
                composer.p(false);
            } else {
                composer.a0(1558751713);
                RouteState stateValue = (RouteState) uiState.getValue();
                Set selectedSet = (Set) selectedOptions.getValue();
                Object toggleValue = composer.O();
                if (toggleValue == empty) {
                    // vi3 wraps selectedOptions and is created once; RouteOptions receives it as
                    // onToggle.
                    toggleValue = new vi3(selectedOptions, (byte) 6);
                    composer.k0(toggleValue);
                }
                ik1 onToggle = (ik1) toggleValue;
                boolean primaryChanged = composer.h(container) | composer.f(launcher) | composer.f(config)
                        | composer.f(uiState) | composer.f(settings) | composer.h(viewModel) | composer.h(navigator);
                Object primaryValue = composer.O();
                if (primaryChanged || primaryValue == empty) {
                    // e44 is the only object besides the dialog's own lambdas that receives
                    // showConfirmDialog, the flag that shows the confirmation dialog below.
                    primaryValue = new e44(container, launcher, viewModel, navigator, config, uiState, settings,
                            showConfirmDialog);
                    composer.k0(primaryValue);
                }
                gk1 onPrimary = (gk1) primaryValue;
                boolean launcherChanged = composer.f(launcher);
                Object secondaryValue = composer.O();
                if (launcherChanged || secondaryValue == empty) {
                    secondaryValue = new g72(launcher, (byte) 29);
                    composer.k0(secondaryValue);
                }
                gk1 onSecondary = (gk1) secondaryValue;
                gr2 base = gr2.b;
                // In landscape the options sheet gets 0.5F through zm4.d after boxScope.j with
                // gt1.k; otherwise the plain base modifier is used.
                jr2 optionsModifier = landscape ? zm4.d(boxScope.j(base, gt1.k), 0.5F) : base;
                RouteOptions(viewModel, stateValue, selectedSet, onToggle, onPrimary, onSecondary, landscape,
                        optionsModifier, composer, 3144);
                // The info chip is drawn only while the route is not active.
                if (!((RouteState) uiState.getValue()).active) {
                    composer.a0(1559476958);
                    RouteState chipState = (RouteState) uiState.getValue();
                    AppConfig appConfig = (AppConfig) config.getValue();
                    Features features;
                    boolean taxiDisabled;
                    // Taxi is enabled unless a loaded config has non-null features with taxi
                    // false: a null config or null features both leave it enabled.
                    if (appConfig != null && (features = appConfig.features) != null && !features.taxi) {
                        taxiDisabled = true;
                    } else {
                        taxiDisabled = false;
                    }
                    boolean taxiEnabled = !taxiDisabled;
                    boolean navigatorChanged = composer.h(navigator);
                    Object navigateValue = composer.O();
                    if (navigatorChanged || navigateValue == empty) {
                        navigateValue = new js(navigator, (byte) 17);
                        composer.k0(navigateValue);
                    }
                    gk1 onNavigate = (gk1) navigateValue;
                    Object pickTimeValue = composer.O();
                    if (pickTimeValue == empty) {
                        // nm3 wraps showTimePicker here with byte 17 and for the picker's dismiss
                        // with byte 18.
                        pickTimeValue = new nm3(showTimePicker, (byte) 17);
                        composer.k0(pickTimeValue);
                    }
                    gk1 onPickTime = (gk1) pickTimeValue;
                    Object measuredValue = composer.O();
                    if (measuredValue == empty) {
                        // ix2 receives chipHeight, which is one of the values given to eo2.j
                        // above.
                        measuredValue = new ix2(chipHeight, (byte) 2);
                        composer.k0(measuredValue);
                    }
                    RouteInfoChip(chipState, viewModel, taxiEnabled, onNavigate, onPickTime, (ik1) measuredValue,
                            landscape ? zm4.d(base, 0.5F) : base, composer, 221256);
                    composer.p(false);
                } else {
                    composer.a0(1559901720);
                    composer.p(false);
                }
                composer.p(false);
            }
            // The plan overlay is built after the sheet and chip inside the same box, so it comes
            // later in the box's children.
            PickerState planValue = (PickerState) plan.getValue();
            if (planValue == null) {
                composer.a0(1559929340);
            } else {
                composer.a0(1559929341);
                kr5.f(viewModel, planValue, composer, 72);
            }
            composer.p(false);
            // Closes the full-screen box; both dialogs below are outside it.
            composer.p(true);
            if ((Boolean) showTimePicker.getValue()) {
                composer.a0(135201193);
                ZonedDateTime departure = ((RouteState) uiState.getValue()).departureTime;
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new nm3(showTimePicker, (byte) 18);
                    composer.k0(dismissValue);
                }
                gk1 onDismiss = (gk1) dismissValue;
                boolean pickerChanged = composer.h(viewModel);
                Object selectValue = composer.O();
                if (pickerChanged || selectValue == empty) {
                    // Picking a time stores it as the departure and then clears showTimePicker;
                    // the value is cast to ZonedDateTime.
                    selectValue = (ik1) time -> {
                        viewModel.setDeparture((ZonedDateTime) time);
                        showTimePicker.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.k0(selectValue);
                }
                TimePickerDisplay(departure, onDismiss, (ik1) selectValue, composer, 48);
                composer.p(false);
            } else {
                composer.a0(135425106);
                composer.p(false);
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.a0(135477062);
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new nm3(showConfirmDialog, (byte) 19);
                    composer.k0(dismissValue);
                }
                // Both p34 lambdas receive container, viewModel, navigator, showConfirmDialog and
                // strings and differ only by byte 0 or 1; the o34 lambdas carry strings alone.
                Dialogs.alertDialog((gk1) dismissValue,
                        v9.O(254115430, new p34(container, viewModel, navigator, showConfirmDialog, strings, (byte) 0),
                                composer),
                        null,
                        v9.O(742162536, new p34(container, viewModel, navigator, showConfirmDialog, strings, (byte) 1),
                                composer),
                        v9.O(1230209642, new o34(strings, (byte) 4), composer),
                        v9.O(-673250453, new o34(strings, (byte) 5), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.a0(136411154);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new tu2(subject, changed, (byte) 13);
        }
    }

    /**
     * Opens the route screen for the stops and mode of [source].
     */
    public static final void RouteScreenEntry(RouteResults source, sl1 composer, int changed) {
        // getClass throws NullPointerException for a null source before any composer call.
        source.getClass();
        composer.b0(-89149973);
        int dirty = (composer.f(source) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            PlaceRef from = source.from;
            PlaceRef to = source.to;
            List stops = source.via;
            String mode = source.mode;
            // RoutePlanner takes mode, via stops, from and to in that order; changed is 0, so
            // RouteScreen works out the subject flag itself.
            RouteScreen(new RoutePlanner(mode, stops, from, to), composer, 0);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new tu2(source, changed, (byte) 11);
        }
    }

    /**
     * Worked cases with start 10 and end 20: not reversed, value 12 gives 2 and value 5 gives 5;
     * reversed, value 5 gives 5, value 12 gives 2 and value 15 gives 5. When start is not below
     * end it returns end - start, or 0 if reversed.
     */
    public static final int clampOffset(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    public static final jr2 withPointerInput(jr2 modifier, xk1 handler) {
        // Wraps the handler in t62 and chains that onto the given modifier through d.
        return modifier.d(new t62(handler));
    }

    /**
     * T is erased, so the cast is unchecked and the throw passes any Throwable without a throws
     * clause; the declared return never happens, and callers write throw rethrowUnchecked(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The "loading" item of the stop and line lists (DispatchLambda), built once as the composable singletons are.
    public static final ra0 loadingItem = new ra0(-1530022, false, new LoadingListItem());

    // UiContentLambda kinds 5 and 6: a material3 button of the ten-parameter shape (onClick, modifier, enabled, shape,
    // colors, elevation, border, contentPadding, interactionSource, content); kind 5 is the road-event report dialog's
    // dismiss button, an AlertDialog's TextButton.
    public static void cardButton(Action2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, kotlin.jvm.functions.Function2 content, Object composer, int changed, int mask) {
        // elevation is accepted but not passed on; the other arguments go to Controls.textButton
        // in the same order.
        Controls.textButton(onClick, modifier, enabled, shape, colors, content, composer, changed, mask);
    }

    // The composable UiContentLambda kind 7 (built nowhere) restarts; its body is lost.
    public static void selectableRow(RowModel row, boolean selected, Callback3 onSelect, Object composer, int changed) {
        throw new UnsupportedOperationException("the composable UiContentLambda kind 7 restarts is lost");
    }

    // The incoming request's accept and decline buttons (FriendListContent kind 0): material3's Button and
    // OutlinedButton in their $default forms.
    public static void PrimaryButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Object composer, int changed, int mask) {
        // All twelve arguments go to Helper.button unchanged and in order.
        Helper.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask);
    }

    public static void ActionButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Object composer, int changed, int mask) {
        // null is passed between colors and border, so this form has no elevation argument of its
        // own.
        Helper.outlinedButton(onClick, modifier, enabled, shape, colors, null, border, content, composer, changed, mask);
    }
}
