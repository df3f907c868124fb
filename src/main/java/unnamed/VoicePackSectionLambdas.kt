@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tm.takmyn.core.model.VoicePackInfo
import tm.takmyn.nav.voice.VoicePackManifest
import tm.takmyn.nav.voice.VoicePackStore

/*
 * The voice settings screen's model and lambdas (VoicePackScreens.kt, VoicePackSection and VoiceTitledSection): the
 * model joins the navigator's VoiceGuide (its status), VoicePackStore (the packs) and the "voice" preferences; the
 * screen reads them under its own member names, given here as extensions. The byte is the merged lambda class's kind.
 */

/** The screen's voice variant is the reader voice for Turkmen text. */
typealias SpeechVariant = SpeechReader

/** The screen's update mode is the guide's plan kind (PACK, TTS, TTS_READER, NONE). */
typealias VoiceUpdateMode = PlanKind

val SpeechReader.key: String get() = code

// VoiceStatus under the screen's names: the desired language, whether the status is known, the engine, the reader,
// the resolved language, the plan kind, the pack, how text between clips is read, the Turkmen engine and the readers.
val VoiceStatus.language: Language get() = desired
val VoiceStatus.inProgress: Boolean get() = ready
val VoiceStatus.detail: String? get() = engine
val VoiceStatus.variant: SpeechReader? get() = reader
val VoiceStatus.targetLanguage: Language? get() = lang
val VoiceStatus.packStatus: ReaderMode get() = missing
val VoiceStatus.packName: String? get() = tkEngine
val VoiceStatus.installedVariants: Set<SpeechReader> get() = (readers as Set<SpeechReader>?) ?: emptySet()

// VoicePrefs under the screen's names: a silent guide (volume 0) counts as off; the chosen pack id; the reader.
val VoicePrefs.enabled: Boolean get() = volume > 0f
val VoicePrefs.selectedPacks: String? get() = packName
val VoicePrefs.variant: SpeechReader get() = reader ?: SpeechReader.DEFAULT

// Manifests and catalog entries under the screen's names: the test badge, the speaker as the description,
// street-name packs as the packs that depend on a voice pack.
fun VoicePackManifest.displayName(language: Language): String = localizedName(language)
val VoicePackManifest.hasBadge: Boolean get() = test
val VoicePackManifest.description: String? get() = speaker
val VoicePackManifest.languageCode: String get() = language
fun VoicePackManifest.isDependent(): Boolean = isStreets()
val VoicePackEntry.voices: Map<*, *> get() = files

val VoicePackInfo.hasBadge: Boolean get() = test
val VoicePackInfo.description: String? get() = speaker
val VoicePackInfo.languageCode: String get() = lang
val VoicePackInfo.voiceCount: Int get() = clips
val VoicePackInfo.sizeBytes: Long get() = size

// The pack store under the screen's names.
val VoicePackStore.remotePacks: StateFlow<List<VoicePackInfo>?> get() = catalogFlow as StateFlow<List<VoicePackInfo>?>
val VoicePackStore.downloadProgress: StateFlow<Map<String, Float>> get() = infosFlow as StateFlow<Map<String, Float>>
fun VoicePackStore.dependentsOf(id: String): List<VoicePackEntry> = installedPacksFor(id)
fun VoicePackStore.selectedPack(language: Language, selected: String?): VoicePackEntry? = findPack(language, selected)

// The string tables under the voice screen's names (a pack's status: how the street names between its clips are spoken).
fun ExtendedContext.language(): Language = store
fun ExtendedContext.packReady(): String = streetNamesByTts()
fun ExtendedContext.packVariantStatus(reader: String): String = streetNamesReadBy(reader)
fun ExtendedContext.packStatusOther(): String = streetNamesNotSpoken()
fun ExtendedContext.packStatus(name: String): String = voicePackQuoted(name)
fun ExtendedContext.languageStatus(language: String, engine: String?): String = textToSpeechLabel(language, engine)
fun ExtendedContext.variantStatus(reader: String, engine: String?): String = guidanceVoiceDescription(reader, engine)
fun ExtendedContext.genericStatus(): String = ttsUnavailable()
fun ExtendedContext.progressMessage(status: String): String = status
fun ExtendedContext.currentVariant(reader: String): String = missingVoicePackNotice(reader)
fun ExtendedContext.variantHeader(): String = turkmenTextReadBy()
fun ExtendedContext.variantName(reader: String): String = voiceLanguageLabel(reader)
fun ExtendedContext.variantMissing(reader: String): String = voiceNotInstalled(reader)
fun ExtendedContext.variantHint(): String = voiceFallbackHint()
fun ExtendedContext.installedHeader(): String = voicePacks()
fun ExtendedContext.badgeLabel(): String = testText()
fun ExtendedContext.descriptionLabel(text: String): String = text
// A pack's clips are its phrases; the packs depending on a voice are its street-name packs.
fun ExtendedContext.voiceCount(count: Int): String? = phrasesCount(count)
fun ExtendedContext.extraVoiceCount(count: Int): String? = streetNamesCount(count)
fun ExtendedContext.sizeLabel(bytes: Long): String = formatCacheSize(bytes)
fun ExtendedContext.noPackOption(): String = noPackTts()
fun ExtendedContext.catalogUnavailable(): String = voicePackListUnavailable()

/**
 * The navigator's voice guide as the screen reads it: its status typed (VoiceGuide.state is an untyped StateFlow2, so
 * the screen's `updateState.value.language` needs this view); the lambdas hand the guide itself to the first commit's classes.
 */
class VoiceUpdates(@JvmField val guide: VoiceGuide) {
    val state: StateFlow<VoiceStatus> get() = guide.state as StateFlow<VoiceStatus>
}

/** The voice settings as a flow: the navigation settings' changes, and the pack written to the "voice" preferences. */
class VoicePrefsState(@JvmField val store: VoiceSettingsStore) {
    private val pack = MutableStateFlow(store.prefs.getString("pack", null))
    val settings: StateFlow<VoicePrefs> = combine(store.loader.optionsState, pack) { options, _ -> store.prefsOf(options as RoutingOptions) }
        .stateIn(store.loader.dispatcher, SharingStarted.Eagerly, store.getVoiceSettings())

    fun putPack(id: String) {
        store.prefs.edit().putString("pack", id).apply()
        pack.value = id
    }
}

class VoiceSettingsModel(
    @JvmField val updates: VoiceUpdates,
    @JvmField val packs: VoicePackStore,
    @JvmField val settingsStore: VoicePrefsState,
) {
    /** Chooses the pack [id]; null chooses no pack ("tts", which findPack never resolves). */
    fun selectPack(id: String?) = settingsStore.putPack(id ?: "tts")

    fun selectVariant(reader: SpeechReader) = settingsStore.store.loader.repository.runAsync(SettingsUpdate(33, reader.code) as ik1)
}

/** One voice model per navigator controller (MapController3, the running app's). */
object ScreenModels {
    private var cached: VoiceSettingsModel? = null
    private var cachedFor: Any? = null

    @JvmStatic fun voiceModel(container: AppContainer): VoiceSettingsModel {
        val controller = ComposeFieldBinder.controller as MapController3
        cached?.let { if (cachedFor === controller) return it }
        val model = VoiceSettingsModel(
            VoiceUpdates(controller.voiceGuide),
            controller.packStore,
            VoicePrefsState(controller.voiceGuide.settingsStore),
        )
        cached = model
        cachedFor = controller
        return model
    }
}

/**
 * The voice settings screen ("voice_settings", the settings' voice rows): VoiceTitledSection's card (back pops as the
 * other screens' backs do, DispatchLambda2 kind 20; its settings button opens the system text-to-speech settings) over
 * the first-commit body, ComposableContent kind 1: the voice language and the volume, written to the navigation
 * settings through a RoutingOptionsLoader, around VoicePackSection (VoiceRow), whose test button follows the
 * voice-guidance setting (NotificationSettings.voiceActive).
 */
@Composable
fun VoiceSettingsScreen() {
    val container = LocalAppContainer.current as AppContainer
    val strings = LocalStrings.current as ExtendedContext
    val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
    val context = LocalContext.current
    // The navigator's voice guide's loader: what the sheet writes is what the guide speaks by.
    val loader = (ComposeFieldBinder.controller as MapController3).voiceGuide.settingsStore.loader
    val options = ChannelHolder.wrap(loader.optionsState.collectAsState())
    val settings = ChannelHolder.wrap(container.preferences.changes.collectAsState())
    val body = ComposableContent(strings, loader, options, settings, 1.toByte())
    Scaffold(
        topBar = {
            VoiceTitledSection(
                strings.voiceAndVoicePacks(), DispatchLambda2(null, backStack, 20.toByte()) as NoArgAction,
                ContextClickLambda(context, 9.toByte()), null, Composer.of(currentComposer), 0,
            )
        },
    ) { padding -> body.b(object : lc3, PaddingValues by padding {}, Composer.of(currentComposer), 0) }
}

/** The titled card's content: the title, then a button for the folder request (to the settings) and one back (done). */
class TitledSectionContent(
    private val strings: ExtendedContext,
    private val onBackgroundsFolderRequest: NoArgAction,
    private val onBack: NoArgAction,
    @Suppress("unused") private val context: Context,
    private val title: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Text(title)
            TextButton(onClick = { onBackgroundsFolderRequest() }) { Text(strings.openSettings()) }
            TextButton(onClick = { onBack() }) { Text(strings.done()) }
        }
        return Unit
    }
}

class TitledSectionRestarter(
    private val title: String,
    private val onBack: NoArgAction,
    private val onBackgroundsFolderRequest: NoArgAction,
    private val modifier: UiModifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = VoiceTitledSection(
        title, onBack, onBackgroundsFolderRequest, modifier, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1),
    )
}

/** Kind 3 restarts VoicePackSection; kind 1 restarts UpdateSection (its early exit); kind 2 is a pack row's leading radio button. */
class BooleanArgLambda(private val flag: Boolean, private val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Unit> {
    constructor(kind: Byte, flag: Boolean) : this(flag, 0, kind)

    override fun invoke(composer: Any?, ignored: Any?) {
        when (kind.toInt()) {
            3 -> VoicePackSection(flag, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
            1 -> UpdateSection(flag, null, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
            else -> composeOn(composer) { RadioButton(selected = flag, onClick = null) }
        }
    }
}

/** The guide's DisposableEffect: MultiActionFunction kind 12 (start now, release on dispose) on the wrapped guide. */
class HandleEffectLambda(private val updates: VoiceUpdates, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = MultiActionFunction(updates.guide, kind).invoke(scope)
}

/** Loads the installed packs and the catalog, then marks the catalog as requested. */
class LaunchedTaskLambda(
    private val packs: VoicePackStore,
    private val catalogState: MutableObservedState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as kotlin.coroutines.Continuation<*>) {
        packs.reloadPacks()
        packs.fetchCatalog()
        catalogState.value = true
    }
}

/** When the language, the settings or the installed packs change: TaskContinuation kind 18 (refreshVoice) on the wrapped guide. */
class KeyedTaskLambda(@JvmField val kind: Byte, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val updates: VoiceUpdates) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = TaskContinuation(kind, null, updates.guide).invoke(scope, continuation)
}

/** A picked zip is installed as a pack; the outcome is shown as a message. */
class PickResultHandler(
    private val scope: CoroutineScope,
    private val packs: VoicePackStore,
    private val messageHost: MessageHost,
    private val strings: ExtendedContext,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        scope.launch {
            val outcome = packs.fetchFromUri(uri)
            messageHost.show(if (outcome.isSuccess) strings.voicePackInstalled() else strings.notAVoicePack())
        }
        return Unit
    }
}

class VariantSelectLambda(private val model: VoiceSettingsModel, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(reader: Any?): Any? = model.selectVariant(reader as SpeechReader)
}

/**
 * ActionTask2's kinds 25 and 24 (the first commit's class for these clicks): 25, the test button, speaks ActionTask2's
 * sample on the wrapped guide; 24, the import button, opens the document picker for a zip (ActionTask2 launches
 * through the library launcher's copy, LauncherHandle, so the library launcher is launched here with its types).
 */
class ButtonClickLambda(private val target: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        25 -> ActionTask2((target as VoiceUpdates).guide, kind).invoke()
        else -> (target as androidx.activity.result.ActivityResultLauncher<Array<String>>)
            .launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream"))
    }
}

class ButtonLabelContent(private val strings: ExtendedContext, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeOn(composer) { Text(strings.testVoice()) }
}

/** Opens the system text-to-speech settings. */
class ContextClickLambda(private val context: Context, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        context.startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Kind 25: the text-to-speech settings button; kind 29: the import button. */
class StringLabelContent(private val strings: ExtendedContext, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        composeOn(composer) { Text(if (kind.toInt() == 25) strings.textToSpeech() else strings.installFromFile()) }
}

class PackClickLambda(private val model: VoiceSettingsModel, private val pack: VoicePackEntry, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = model.selectPack(pack.manifest.id)
}

class ControllerClickLambda(private val model: VoiceSettingsModel, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = model.selectPack(null)
}

/** An installed pack's actions: update (when the catalog has a newer version) and delete. */
class PackActionsContent(
    private val hasUpdate: Boolean,
    private val scope: CoroutineScope,
    private val packs: VoicePackStore,
    private val info: VoicePackInfo?,
    private val messageHost: MessageHost,
    private val strings: ExtendedContext,
    private val pack: VoicePackEntry,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeOn(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (hasUpdate && info != null) {
                // The catalog row's download click (VoicePackClickLambda) installs the newer version.
                TextButton(onClick = { VoicePackClickLambda(ContextHolder(scope), packs, info, messageHost, strings, 2).a() }) {
                    Text(strings.update())
                }
            }
            TextButton(onClick = { scope.launch { packs.ensureDownloaded(pack.manifest.id) } }) { Text(strings.delete()) }
        }
    }
}

/**
 * A catalog pack's action is ComposableBlock's kind 3 (its captures in this order: the progress by info.id, else the
 * download button); its branch reads the scope from a ContextHolder.
 */
fun RemotePackActionsContent(
    info: VoicePackInfo,
    scope: CoroutineScope,
    packs: VoicePackStore,
    messageHost: MessageHost,
    strings: ExtendedContext,
    progress: State<Map<String, Float>>,
): ComposableBlock = ComposableBlock(info, ContextHolder(scope), packs, messageHost, strings, progress as cu2)

/** The catalog rows' leading icon. */
object LeadingContents {
    @JvmField val remotePack: (Any?, Any?) -> Any? = { composer, _ -> composeOn(composer) { Icon(Icons.Filled.Add, null) } }
}

/** Kind 16: catalog packs of [language] sort first (the key); kind 17: the comparator over that key, then real packs before test ones (ModeComparator kind 17). */
class PackSortLambda private constructor(
    private val language: Language?,
    private val selector: PackSortLambda?,
    @JvmField val kind: Byte,
) : (VoicePackInfo) -> Int, Comparator<VoicePackInfo> {
    constructor(language: Language, kind: Byte) : this(language, null, kind)
    constructor(selector: PackSortLambda, kind: Byte) : this(null, selector, kind)

    override fun invoke(info: VoicePackInfo): Int = if (info.lang == language?.code) 0 else 1

    override fun compare(a: VoicePackInfo, b: VoicePackInfo): Int = ModeComparator(ModeComparator(selector!!.language, 16), 17).compare(a, b)
}
