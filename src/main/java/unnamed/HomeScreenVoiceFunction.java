/*
 * Starts the system speech-recognition activity in the language chosen in the settings, with a
 * free-form language model and a localized prompt. When no activity can handle the request, it
 * shows a message through the view model instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class HomeScreenVoiceFunction extends FunctionReference implements Action2 {

    public final ExtendedContext strings;
    public final LauncherHandle launcher;
    public final MapSearchViewModel viewModel;
    public final StateFlowHolder settings;

    @Override
    public Object invoke() {
        LauncherHandle launcher = this.launcher;
        // The language is read from settings on each call: ordinal 0 gives tk-TM, 1 gives ru-RU
        // and 2 gives en-US. Any other ordinal goes to noWhenBranchMatched, and the method returns
        // null.
        int ordinal = ((NotificationSettings) settings.getValue()).language.ordinal();
        String languageTag;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenErrors.noWhenBranchMatched();
                    return null;
                }
                languageTag = "en-US";
            } else {
                languageTag = "ru-RU";
            }
        } else {
            languageTag = "tk-TM";
        }
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                .putExtra("android.speech.extra.LANGUAGE", languageTag);
        ExtendedContext strings = this.strings;
        Intent promptIntent = intent.putExtra("android.speech.extra.PROMPT", strings.voicePrompt());
        try {
            launcher.launch(promptIntent);
        } catch (ActivityNotFoundException e) {
            String message = strings.voiceUnavailable();
            viewModel.showMessage(message);
        }
        // UnitValue.INSTANCE is returned whether the launch succeeded or not.
        return UnitValue.INSTANCE;
    }

    public HomeScreenVoiceFunction(ExtendedContext strings,
            LauncherHandle launcher,
            MapSearchViewModel viewModel,
            StateFlowHolder settings) {
        super(0, ParamsHelper.class, "startVoice", "HomeScreen$startVoice(Ltm/takmyn/core/i18n/Strings;Landroidx/activity/compose/ManagedActivityResultLauncher;Ltm/takmyn/ui/shell/MainViewModel;Landroidx/compose/runtime/State;)V", 0);
        this.strings = strings;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.settings = settings;
    }
}
