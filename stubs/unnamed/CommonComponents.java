package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The app's shared loading and error states under the name the stop and place screens call them by; AppUi draws them. */
public final class CommonComponents {
    private CommonComponents() {
    }

    public static void loadingIndicator(Modifier modifier, Object composer, int changed) {
        AppUi.loading(modifier, Composer.real(composer), changed);
    }

    public static void errorMessage(int changed, int defaults, Function0 onRetry, Object composer, Modifier modifier, String message) {
        AppUi.errorMessage(changed, defaults, onRetry, Composer.real(composer), modifier, message);
    }
}
