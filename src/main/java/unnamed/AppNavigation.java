package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The activity's root composable: picks the strings of the language setting and hands them, the
 * container, the view model and the saved screen states to CompositionContent, which provides them
 * to every screen and draws the map with the back stack.
 */
public final class AppNavigation {

    public static final void K(MapSearchViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1592817426);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppContainer container = viewModel.appComponent;
            // The whole tree recomposes when the language setting changes.
            State settings = SnapshotStateKt.collectAsState((StateFlow) container.repository.getSettingsState().flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            NotificationSettings current = (NotificationSettings) settings.getValue();
            Language language = current != null ? current.language : Language.TK;
            ExtendedContext strings = ConverterRegistry.forKind(language);
            // The screens' saved states outlive their leaving the stack for as long as the activity.
            Object account = composer.rememberedValue();
            if (account == EmptyMarker.EMPTY) {
                // Kept in memory only (never written to a bundle), so every value can be kept.
                account = androidx.compose.runtime.saveable.SaveableStateRegistryKt.SaveableStateRegistry(new LinkedHashMap(), value -> Boolean.TRUE);
                composer.updateRememberedValue(account);
            }
            // The theme setting picks light or dark, as the car screens' isDarkMode does; SYSTEM follows the system.
            boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            ThemeMode theme = current != null ? current.theme : ThemeMode.SYSTEM;
            boolean dark = theme == ThemeMode.SYSTEM ? systemDark : theme == ThemeMode.DARK;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Narrow screens show the screens in a bottom sheet, wide ones beside the map.
            boolean compact = configuration.screenWidthDp < 600;
            new CompositionContent(strings, container, viewModel, (androidx.compose.runtime.saveable.SaveableStateRegistry) account, dark, compact).invoke(composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        av3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(viewModel, changed);
        }
    }

    /** Recomposes K with the same arguments. */
    static final class Restart implements Function2 {
        final MapSearchViewModel viewModel;
        final int changed;

        Restart(MapSearchViewModel viewModel, int changed) {
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            K(this.viewModel, (Composer) composer, this.changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
