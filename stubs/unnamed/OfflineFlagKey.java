package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which), plus the favourites sync's DataStore keys.
public final class OfflineFlagKey {
    // nullable: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // W: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer W(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // getNullable: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // G: the list serializer of an element serializer (kotlinx.serialization's ListSerializer).
    public static qj G(KSerializer element) {
        return new qj(element);
    }

    // The favourites sync markers in the settings store (SharedStateHolder get/set): the user the
    // local rows belong to, the server time of the last download, and when the last full one ran.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Preferences.Key<Object> SYNC_USER_ID = (Preferences.Key) PreferencesKeys.longKey("favorites_sync_user_id");
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Preferences.Key<Object> SYNC_CURSOR = (Preferences.Key) PreferencesKeys.stringKey("favorites_sync_cursor");
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Preferences.Key<Object> LAST_FULL_SYNC = (Preferences.Key) PreferencesKeys.longKey("favorites_last_full_sync");

    // checkbox: material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors) as the hours editor calls it.
    public static void checkbox(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, Object composer, int changed, int mask) {
        CheckControls.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }

    // wrap: Modifier.height(IntrinsicSize.Min) (foundation's IntrinsicKt), as the transit timeline row (ContentLambda8)
    // sizes itself to its content, so that its indicator, which fills the row's height, draws the line through it.
    public static Modifier2 wrap(androidx.compose.ui.Modifier modifier) {
        return Modifier2.of(androidx.compose.foundation.layout.IntrinsicKt.height(Modifier2.unwrap(modifier), androidx.compose.foundation.layout.IntrinsicSize.Min));
    }

    // DEFAULT: the icon-slot placeholder of the segmented-button calls (as bp5.g); the default mask leaves the icon
    // to the library.
    public static final Object DEFAULT = null;

    // renderSearch: the main screen under the app's locals (BooleanComposable 0/1): the map with the top back-stack
    // entry's screen on top (MainScreen), in the colours of dark; compact is taken by the screens from the configuration.
    public static void renderSearch(MapSearchViewModel viewModel, boolean dark, boolean compact, Object composer, int changed) {
        MainScreen.render(viewModel, dark, composer, changed);
    }

    // render: the map alone (ActionHandler4 kind 1).
    public static void render(MapSearchViewModel viewModel, Object composer, int changed) {
        MainScreen.renderMap(viewModel, composer, changed);
    }

    // presetContent: the sign-in form's phone field prefix, the country code the field's number gets (HoursEditUi.normalizePhone).
    public static final Arrangement2 presetContent = new Arrangement2(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        g45.b("+993", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, Composer.real(composer), 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    });

    // DEFAULT_ARRANGEMENT: the friends list's sharing row's trailing slot (PartnerHeaderContent), a composable singleton:
    // a chevron, the row opening the sharing dialog.
    public static final Arrangement2 DEFAULT_ARRANGEMENT = new Arrangement2(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        AppUi.h(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                0.0f, null, 0L, Composer.real(composer), 0, 14);
        return kotlin.Unit.INSTANCE;
    });

    // defaultContent: the icon button's content in LambdaWrapper kind 5 (built nowhere), a composable singleton whose body is lost.
    public static final Arrangement2 defaultContent = new Arrangement2(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        throw new UnsupportedOperationException("LambdaWrapper kind 5's icon content is lost");
    });

    // The icon beside MapContentRenderer kind 23's offline label: Filled.CloudOff.
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CloudOffKt.getCloudOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
