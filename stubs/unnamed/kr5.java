package unnamed;

import androidx.compose.material3.tokens.OutlinedTextFieldTokens;
import java.io.Closeable;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shrunk holder of static functions; here kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (e)
 * and kotlin.io.CloseableKt.closeFinally (m); also OutlinedTextFieldTokens' colour roles (J..m0, color).
 */
public final class kr5 {
    private kr5() {
    }

    /** MutableStateFlow(initial), seen as a gs4. */
    public static gs4 e(Object initial) {
        return gs4.of(StateFlowKt.MutableStateFlow(initial));
    }

    /** Closes after a use block, keeping the block's failure as the primary one. */
    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // OutlinedTextFieldTokens' colour roles (ColorSchemeKeyTokens), as the outlined text field reads them.
    public static final Object J = OutlinedTextFieldTokens.INSTANCE.getCaretColor();
    public static final Object L = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
    public static final Object M = OutlinedTextFieldTokens.INSTANCE.getDisabledLabelColor();
    public static final Object N = OutlinedTextFieldTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final Object O = OutlinedTextFieldTokens.INSTANCE.getDisabledOutlineColor();
    public static final Object P = OutlinedTextFieldTokens.INSTANCE.getDisabledSupportingColor();
    public static final Object Q = OutlinedTextFieldTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final Object R = OutlinedTextFieldTokens.INSTANCE.getErrorFocusCaretColor();
    public static final Object S = OutlinedTextFieldTokens.INSTANCE.getErrorInputColor();
    public static final Object T = OutlinedTextFieldTokens.INSTANCE.getErrorLabelColor();
    public static final Object U = OutlinedTextFieldTokens.INSTANCE.getErrorLeadingIconColor();
    public static final Object V = OutlinedTextFieldTokens.INSTANCE.getErrorOutlineColor();
    public static final Object W = OutlinedTextFieldTokens.INSTANCE.getErrorSupportingColor();
    public static final Object X = OutlinedTextFieldTokens.INSTANCE.getErrorTrailingIconColor();
    public static final Object Y = OutlinedTextFieldTokens.INSTANCE.getFocusInputColor();
    public static final Object Z = OutlinedTextFieldTokens.INSTANCE.getFocusLabelColor();
    public static final Object a0 = OutlinedTextFieldTokens.INSTANCE.getFocusLeadingIconColor();
    public static final Object b0 = OutlinedTextFieldTokens.INSTANCE.getFocusOutlineColor();
    public static final Object c0 = OutlinedTextFieldTokens.INSTANCE.getFocusSupportingColor();
    public static final Object d0 = OutlinedTextFieldTokens.INSTANCE.getFocusTrailingIconColor();
    public static final Object e0 = OutlinedTextFieldTokens.INSTANCE.getInputColor();
    public static final Object f0 = OutlinedTextFieldTokens.INSTANCE.getInputPlaceholderColor();
    public static final Object g0 = OutlinedTextFieldTokens.INSTANCE.getInputPrefixColor();
    public static final Object h0 = OutlinedTextFieldTokens.INSTANCE.getInputSuffixColor();
    public static final Object i0 = OutlinedTextFieldTokens.INSTANCE.getLabelColor();
    public static final Object j0 = OutlinedTextFieldTokens.INSTANCE.getLeadingIconColor();
    public static final Object k0 = OutlinedTextFieldTokens.INSTANCE.getOutlineColor();
    public static final Object l0 = OutlinedTextFieldTokens.INSTANCE.getSupportingColor();
    public static final Object m0 = OutlinedTextFieldTokens.INSTANCE.getTrailingIconColor();

    /** The scheme's colour for a token role (ColorSchemeKt.fromToken), packed. */
    public static long color(androidx.compose.material3.ColorScheme scheme, Object token) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme, token instanceof a80 ? ((a80) token).token
                : (androidx.compose.material3.tokens.ColorSchemeKeyTokens) token);
    }

    // ButtonDefaults.shape's token (ButtonSmallTokens.ContainerShapeRound), as the buttons' default shape reads it.
    public static final androidx.compose.material3.tokens.ShapeKeyTokens j =
            androidx.compose.material3.tokens.ButtonSmallTokens.INSTANCE.getContainerShapeRound();

    // d, f: the route screen's map-pick overlay and its stop search sheet (app composables under this holder; f hands on
    // to the first commit's sheet).
    public static void d(RouteViewModel viewModel, MapPickState pick, Object composer, int changed) {
        // A marker at the map centre and a card to confirm or cancel; the pick follows the camera centre and its
        // address (RouteViewModel.followMapPick), which confirm sets the stop to.
        ExtendedContext s = ConverterRegistry.resolveFrom(Composer.of(composer));
        eo2.g((scope, continuation) -> viewModel.followMapPick((kotlin.coroutines.Continuation) continuation), composer, viewModel);
        androidx.compose.ui.Modifier full = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
        AppUi.sizedIcon(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE), 48.0F,
                androidx.compose.foundation.layout.SizeKt.wrapContentSize(full, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                0L, Composer.real(composer), 48, 8);
        AppUi.card(androidx.compose.foundation.layout.SizeKt.wrapContentSize(full, androidx.compose.ui.Alignment.Companion.getBottomCenter(), false),
                (kotlin.jvm.functions.Function2) (inner, flags) -> {
            // The header is ComposeLambda3 kind 12 (pick icon, title, a close button to cancelMapPick).
            new ComposeLambda3(s, viewModel, (byte) 12).invoke(Composer.of(inner), 0);
            // The body is DetailsScreenContent kind 18: a loading row while the address is looked up, else the address
            // (or the point's coordinates) over its details, then the confirm button (RouteViewModel.confirmMapPick).
            if (pick.resolving || pick.point != null) {
                new DetailsScreenContent(pick, s, pick.point, viewModel, (byte) 18).invoke(Composer.of(inner), 0);
            }
            return kotlin.Unit.INSTANCE;
        }, Composer.real(composer), 0, 0);
    }

    public static void f(RouteViewModel viewModel, PickerState sheet, Object composer, int changed) {
        // The stop's search sheet is the first commit's AdComposable kind 0: a back button, the query's field (hint the
        // address search's), a loading strip, then home, work, choose on map and the suggestions (RouteListContent);
        // a tap fills the stop. The field's focus is remembered here; the sheet shows no error, and its list reads the
        // sheet itself, so the three states it also captures are not read.
        ExtendedContext s = ConverterRegistry.resolveFrom(Composer.of(composer));
        androidx.compose.runtime.Composer c = Composer.real(composer);
        Object focusRequester = c.rememberedValue();
        if (focusRequester == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            focusRequester = new androidx.compose.ui.focus.FocusRequester();
            c.updateRememberedValue(focusRequester);
        }
        androidx.compose.ui.focus.FocusManager focusManager = c.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
        new AdComposable(null, sheet, null, s, focusManager, viewModel, null, null, (androidx.compose.ui.focus.FocusRequester) focusRequester,
                s.addressSearchHint()).invoke(Composer.of(composer), 0);
    }
}
