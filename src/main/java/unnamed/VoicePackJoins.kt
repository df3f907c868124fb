package unnamed

import tm.takmyn.nav.voice.VoicePackStore

// The pack the voice guide speaks with (NavigationSuspendTask kind 14 reads it as activePack): the same
// choice VoiceGuide.refreshVoice makes from the voice settings' language and pack name.
fun VoicePackStore.activePack(): VoicePackEntry? {
    val voice = (ComposeFieldBinder.controller as MapController3).voiceGuide.settingsStore.getVoiceSettings()
    val language = Language.fromCode(voice.languageCode) ?: context.settings.getSettings().language
    return findPack(language, voice.packName)
}
