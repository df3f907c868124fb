/*
 * Builds the voice and update screens on a Compose-style runtime and adds small Android helpers
 * for layout, car sessions, autofill, packed floats, icons and key events. Each composable runs
 * the same sequence: it opens a restart group, folds the caller's changed flags and its own
 * per-argument checks into a dirty mask, renders or skips, then closes the group and registers a
 * block that re-invokes it with the same arguments. VoicePackSection pulls the app container from
 * composition locals and collects the settings, update state and pack repository flows. It renders
 * pack rows through VoicePackItem and keeps click handlers remembered, rebuilding them when the
 * objects they capture change. UpdateSection and ApkUpdateCard derive what to show from the
 * UpdateState subtypes, and installVoicePack maps a download result to one user message.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillId

import androidx.car.app.SessionInfo

import tm.takmyn.core.model.VoicePackInfo
import tm.takmyn.nav.voice.VoicePackManifest
import tm.takmyn.nav.voice.VoicePackRepository
import tm.takmyn.update.ApkNotes
import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ReleaseFormatter
import tm.takmyn.update.UpdateManager
import tm.takmyn.update.UpdateUtils

var sharedIcon: VectorIcon? = null

var storedIcon: VectorIcon? = null

// ComposeUtilsKt.kt declares a cachedIcon too: two top-level names in one package only compile when both are
// private to their files (nothing reads either).
private var cachedIcon: VectorIcon? = null

/**
 * Memo for getTurnLeftIcon. It stays null until the first call builds the icon, and every later
 * call returns that same instance.
 */
var iconCache: VectorIcon? = null

const val SPACING_SMALL: Int = 9

const val SPACING_MEDIUM: Int = 6

const val SPACING_LARGE: Int = 10

const val SPACING_TINY: Int = 5

const val MAX_LINES: Int = 15

/**
 * Shows a rounded card whose content lambda receives the title, both callbacks, the strings and
 * the Android context. The modifier goes straight to the card and is not part of the dirty check.
 */
fun VoiceTitledSection(
    title: String,
    onBack: NoArgAction,
    onBackgroundsFolderRequest: NoArgAction,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    // Opens the restart group. Every path must reach endRestartGroup below so the group stays
    // balanced.
    composer.startRestartGroup(-172083115)
    // Each argument adds a changed bit or an unchanged bit to its own slot: title uses 4 or 2,
    // onBack 32 or 16, and the folder request 256 or 128. For example, a new title with both
    // callbacks the same and changed 0 gives 4 or 16 or 128 = 148.
    val dirty: Int =
        changed or
            (if (composer.changed(title)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onBackgroundsFolderRequest)) 256 else 128)

    // The mask 0x493 keeps bits 1, 2, 16, 128 and 1024, and the body is skipped only when the
    // result is exactly 1170. That needs every unchanged bit, including 1024, which only the
    // caller's changed can supply. With the example above, 148 masks to 144, so the card
    // recomposes.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.readLocal(AndroidLocals.localContext) as Context
        val strings = StringsLocal.current(composer)

        ComposeSupport.card(
            modifier,
            CornerShapes.rounded(16.0f),
            CardStyle.colors(
                (composer.readLocal(ColorLocals.localColors) as AppColors).cardBackground,
                composer,
            ),
            CardStyle.elevation(62),
            ComposeSupport.composableLambda(
                1687222051,
                TitledSectionContent(
                    strings,
                    onBackgroundsFolderRequest,
                    onBack,
                    context,
                    title,
                ),
                composer,
            ),
            composer,
            196614,
        )
    } else {
        // Skipping leaves the card already emitted from the previous composition in place.
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()

    if (endRestartGroup != null) {
        // The restarter receives the original changed value, not the computed dirty mask.
        endRestartGroup.block =
            TitledSectionRestarter(
                title,
                onBack,
                onBackgroundsFolderRequest,
                modifier,
                changed,
            )
    }
}

/**
 * Builds the whole voice pack settings block. It shows a progress line, the variant picker for TK,
 * the two action buttons, then installed packs for the current language plus a none option. After
 * those come installed packs of other languages, catalog packs not yet installed, an unavailable
 * caption and an import button. The enabled flag only reaches the first action button.
 */
fun VoicePackSection(
    enabled: Boolean,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1373821249)
    // Here enabled is the only checked argument. Unchanged with changed 0 gives dirty 2, and 2 and
    // 3 equals 2, so the body is skipped. A changed value gives 4, which masks to 0 and
    // recomposes.
    val dirty: Int = changed or (if (composer.changedBoolean(enabled)) 4 else 2)

    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val container = composer.readLocal(ContainerLocals.localContainer) as AppContainer
        val model = ScreenModels.voiceModel(container)
        val updates = model.updates
        val packs: VoicePackRepository = model.packs
        val messageHost = composer.readLocal(MessageHostLocals.localHost) as MessageHost
        val context = composer.readLocal(AndroidLocals.localContext) as Context
        val strings = StringsLocal.current(composer)
        val scope = container.backgroundScope
        // Each of the five flows is collected into state with a null initial argument, and the
        // later reads go through .value.
        val settings = FlowCollectors.collectAsState(model.settingsStore.settings, null, composer, 7)
        val updateState = FlowCollectors.collectAsState(updates.state, null, composer, 7)
        val installed = FlowCollectors.collectAsState(packs.installedPacks, null, composer, 7)
        val remote = FlowCollectors.collectAsState(packs.remotePacks, null, composer, 7)
        val progress = FlowCollectors.collectAsState(packs.downloadProgress, null, composer, 7)

        val empty = RememberSlots.empty
        // On the first composition rememberedValue returns the empty sentinel, so a false flag is
        // created once and kept across recompositions.
        var catalogRequested = composer.rememberedValue()
        if (catalogRequested === empty) {
            catalogRequested = StateFactory.mutableOf(false)
            composer.updateRememberedValue(catalogRequested)
        }
        // The catalog flag is handed to the load task and read further down together with remote,
        // to decide whether the catalog-unavailable caption appears.
        @Suppress("UNCHECKED_CAST")
        val catalogState = catalogRequested as MutableObservedState<Boolean>

        val updatesChanged = composer.changedInstance(updates)
        var disposeEffect = composer.rememberedValue()
        // The dispose callback is rebuilt only when the updates instance changes identity. The
        // effect itself is keyed on Unit.
        if (updatesChanged || disposeEffect === empty) {
            disposeEffect = HandleEffectLambda(updates, 12.toByte())
            composer.updateRememberedValue(disposeEffect)
        }
        Effects.disposable(Unit, disposeEffect as ValueAction, composer)

        val packsChanged = composer.changedInstance(packs)
        var loadTask = composer.rememberedValue()
        // The load task captures packs and the catalog flag and is rebuilt only when packs changes
        // identity. The launch key is Unit.
        if (packsChanged || loadTask === empty) {
            loadTask = LaunchedTaskLambda(packs, catalogState, null, 14.toByte())
            composer.updateRememberedValue(loadTask)
        }
        Effects.launched(loadTask as Function2<*, *, *>, composer, Unit)

        // The sync task is keyed on five values: the UI language, the enabled setting, the
        // selected packs, the variant and the installed list. Picking another variant changes the
        // fourth key, so the task is launched again.
        val keys = arrayOfNulls<Any>(5)
        keys[0] = strings.language()
        keys[1] = settings.value.enabled
        keys[2] = settings.value.selectedPacks
        keys[3] = settings.value.variant
        keys[4] = installed.value
        val updatesChangedForSync = composer.changedInstance(updates)
        var syncTask = composer.rememberedValue()
        if (updatesChangedForSync || syncTask === empty) {
            syncTask = KeyedTaskLambda(18.toByte(), null, updates)
            composer.updateRememberedValue(syncTask)
        }
        Effects.launchedWithKeys(keys, syncTask as Function2<*, *, *>, composer)

        val contract = ResultContract(0.toByte())
        val resultHandlerChanged = composer.changedInstance(scope) or composer.changedInstance(packs) or
            composer.changedInstance(messageHost) or composer.changedInstance(strings)
        var onResult = composer.rememberedValue()
        // The result handler is rebuilt whenever the scope, packs, message host or strings
        // instance changes, so the picker result never reaches stale objects. The launcher built
        // from it backs the import button.
        if (resultHandlerChanged || onResult === empty) {
            onResult = PickResultHandler(scope, packs, messageHost, strings, 17.toByte())
            composer.updateRememberedValue(onResult)
        }
        val launcher = ResultLaunchers.remember(contract, onResult as ValueAction, composer, 0)

        // Language and inProgress come from one snapshot of the update state. The branches below
        // re-read updateState.value for the other fields.
        val language = updateState.value.language
        val inProgress = updateState.value.inProgress
        val base = PlainModifier.instance

        // While an update runs, a status line is chosen by mode ordinal. A null variant falls back
        // to SpeechVariant.DEFAULT before its key is formatted.
        if (inProgress) {
            composer.startReplaceGroup(-763700636)
            val value = updateState.value
            val detail = value.detail
            var variant = value.variant
            val target = value.targetLanguage
            val targetName: String = target?.displayName ?: ""
            val status: String
            when (value.mode.ordinal) {
                0 -> {
                    // Mode 0 joins the pack text and its state with "; ". For example, packStatus
                    // 0 with an empty pack name gives packStatus("") + "; " + packReady().
                    val packName = value.pack?.manifest?.displayName(strings.language()) ?: ""
                    val packState: String
                    when (value.packStatus.ordinal) {
                        0 -> packState = strings.packReady()
                        1 -> {
                            if (variant == null) {
                                variant = SpeechVariant.DEFAULT
                            }
                            packState = strings.packVariantStatus(variant.key)
                        }
                        2, 3 -> packState = strings.packStatusOther()
                        else -> {
                            WhenChecks.unreachable()
                            return
                        }
                    }
                    status = strings.packStatus(packName) + "; " + packState
                }
                // For the language mode, TK shows the pack name as the second part and every other
                // language shows detail.
                1 -> status = strings.languageStatus(
                    targetName,
                    if (target == AppLanguage.TK) value.packName else detail,
                )
                2 -> {
                    if (variant == null) {
                        variant = SpeechVariant.DEFAULT
                    }
                    status = strings.variantStatus(variant.key, detail)
                }
                3 -> status = strings.genericStatus()
                else -> {
                    WhenChecks.unreachable()
                    return
                }
            }
            val message = strings.progressMessage(status)
            val bodyStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).body
            Texts.text(
                message, PaddingModifiers.padding(base, 16.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, bodyStyle, composer, 48, 0, 131068,
            )
            // Each branch opens and closes its own keyed replace group, so the group structure
            // stays stable whichever branch runs.
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-763511133)
            composer.endGroup(false)
        }

        val tk = AppLanguage.TK
        val packMode = VoiceUpdateMode.PACK
        // The current-variant caption shows only when the language is TK and the running mode is
        // not PACK. The picker block below uses the same test.
        if (language == tk && updateState.value.mode != packMode) {
            composer.startReplaceGroup(-763431432)
            val current = strings.currentVariant(settings.value.variant.key)
            val captionStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).caption
            val muted = (composer.readLocal(ColorLocals.localColors) as AppColors).mutedText
            Texts.text(
                current, PaddingModifiers.padding(base, 16.0f, 4.0f), muted, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, captionStyle, composer, 48, 0, 131064,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-763168893)
            composer.endGroup(false)
        }

        if (language == tk && updateState.value.mode != packMode) {
            composer.startReplaceGroup(-762968137)
            val header = strings.variantHeader()
            val headingStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).heading
            Texts.text(
                header, PaddingModifiers.paddingSides(base, 16.0f, 8.0f, 0.0f, 4.0f, 4), 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 131068,
            )
            // One option is offered per SpeechVariant entry, labelled by its key. The selection
            // callback is remembered until the model instance changes.
            val options = SpeechVariant.ENTRIES.map { option ->
                LabeledOption(option, strings.variantName(option.key))
            }
            val selected = settings.value.variant
            val modelChanged = composer.changedInstance(model)
            var onSelect = composer.rememberedValue()
            if (modelChanged || onSelect === empty) {
                onSelect = VariantSelectLambda(model, 2.toByte())
                composer.updateRememberedValue(onSelect)
            }
            SegmentedChoices.render(options, selected, null, false, onSelect as ValueAction, composer, 0, 12)
            // The missing-variant hint replaces the general hint only while an update is running
            // and the selected variant is absent from installedVariants.
            val hint =
                if (updateState.value.inProgress &&
                    !updateState.value.installedVariants.contains(settings.value.variant)
                ) {
                    strings.variantMissing(settings.value.variant.key)
                } else {
                    strings.variantHint()
                }
            val captionStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).caption
            val muted = (composer.readLocal(ColorLocals.localColors) as AppColors).mutedText
            Texts.text(
                hint, PaddingModifiers.padding(base, 16.0f, 4.0f), muted, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, captionStyle, composer, 48, 0, 131064,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-762249309)
            composer.endGroup(false)
        }

        // Row holding the two action buttons.
        val rowModifier = PaddingModifiers.paddingMasked(SizeModifiers.fillWidth(base, 1.0f), 8.0f, 0.0f, 2)
        // Children are spaced 4 apart and centered vertically.
        val rowPolicy = RowPolicies.measurePolicy(
            SpacedBy(4.0f, true, SharedLambdas(19.toByte())),
            LayoutConstants.centerVertically,
            composer,
            6,
        )
        val rowKeyHash = composer.compositeKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        // Node setup order is fixed: the node is started, then created on insert or reused
        // otherwise, then the measure policy, locals, key hash and modifier are set.
        // endGroup(true) after the buttons closes this node.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.set(LayoutConstants.setLocalMap, composer, rowLocals)
        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, rowKeyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, rowMaterialized)

        val updatesChangedForCheck = composer.changedInstance(updates)
        var onCheck = composer.rememberedValue()
        if (updatesChangedForCheck || onCheck === empty) {
            onCheck = ButtonClickLambda(updates, 25.toByte())
            composer.updateRememberedValue(onCheck)
        }
        // The flag (dirty shl 6) and 0x380 moves enabled's 4 or 2 into the button's 256 or 128
        // slot. For example, dirty 4 becomes 256.
        Buttons.filled(
            onCheck as NoArgAction, null, enabled, null, null, null,
            ComposeSupport.composableLambda(1413671486, ButtonLabelContent(strings, 0.toByte()), composer),
            composer,
            ((dirty shl 6) and 0x380) or 0x30000000,
            506,
        )
        val contextChanged = composer.changedInstance(context)
        var onOpen = composer.rememberedValue()
        if (contextChanged || onOpen === empty) {
            onOpen = ContextClickLambda(context, 9.toByte())
            composer.updateRememberedValue(onOpen)
        }
        Buttons.filled(
            onOpen as NoArgAction, null, false, null, null, null,
            ComposeSupport.composableLambda(-244970969, StringLabelContent(strings, 25.toByte()), composer),
            composer,
            805306368,
            510,
        )
        composer.endGroup(true)

        val installedHeader = strings.installedHeader()
        val headingStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).heading
        Texts.text(
            installedHeader, PaddingModifiers.paddingSides(base, 16.0f, 8.0f, 0.0f, 4.0f, 4), 0L, 0L, null, null,
            0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 131068,
        )

        // Dependent packs are never listed on their own. Their voices and sizes are added to the
        // pack they depend on.
        val sameLanguage = installed.value.filter {
            it.manifest.languageCode == language.code && !it.manifest.isDependent()
        }
        if (!sameLanguage.isEmpty()) {
            composer.startReplaceGroup(-761285891)
            // The repository resolves which pack counts as selected for this language from the
            // stored selection. A null result means the none row is marked.
            val selectedPack = packs.selectedPack(language, settings.value.selectedPacks)
            val selectedId: String? = selectedPack?.manifest?.id
            composer.startReplaceGroup(-1687123212)
            for (pack in sameLanguage) {
                val info: VoicePackInfo? = remote.value?.firstOrNull { it.id == pack.manifest.id }
                // An update is flagged only when the catalog has the same id with a version that
                // compares greater than the installed manifest version.
                val hasUpdate = info != null && info.version.compareTo(pack.manifest.version) > 0
                val manifest: VoicePackManifest = pack.manifest
                val title = manifest.displayName(strings.language()) +
                    (if (manifest.hasBadge) " \u00b7 " + strings.badgeLabel() else "")
                val descriptionText = manifest.description
                    ?.takeIf { !it.isBlank() }
                    ?.let { strings.descriptionLabel(it) }
                val voiceCount = strings.voiceCount(pack.voices.size)
                var dependentVoices = 0
                // The dependents are walked twice, once for the voice total and once for the size.
                // Own size 10 plus dependents of 3 and 2 is labelled as 15.
                for (dependent in packs.dependentsOf(manifest.id)) {
                    dependentVoices = dependent.voices.size + dependentVoices
                }
                val extraVoices = dependentVoices.takeIf { it > 0 }?.let { strings.extraVoiceCount(it) }
                val ownSize = pack.sizeBytes
                var dependentSize = 0L
                for (dependent in packs.dependentsOf(manifest.id)) {
                    dependentSize += dependent.sizeBytes
                }
                // listOfNotNull drops a blank description and a zero extra-voice count. A pack
                // with neither shows just the voice count and size, joined by a middle dot.
                val details = listOfNotNull(
                    descriptionText,
                    voiceCount,
                    extraVoices,
                    strings.sizeLabel(ownSize + dependentSize),
                ).joinToString(" \u00b7 ")
                val isSelected = selectedId == manifest.id
                val selectChanged = composer.changedInstance(model) or composer.changedInstance(pack)
                var onSelectPack = composer.rememberedValue()
                if (selectChanged || onSelectPack === empty) {
                    onSelectPack = PackClickLambda(model, pack, 27.toByte())
                    composer.updateRememberedValue(onSelectPack)
                }
                // The selected flag goes into VoicePackItem's isLast parameter. Progress is looked
                // up by manifest id and is null when no download is tracked.
                VoicePackItem(
                    title,
                    details,
                    isSelected,
                    onSelectPack as NoArgAction,
                    progress.value[manifest.id],
                    ComposeSupport.composableLambda(
                        1592484364,
                        PackActionsContent(hasUpdate, scope, packs, info, messageHost, strings, pack, 0.toByte()),
                        composer,
                    ),
                    composer,
                    196608,
                    0,
                )
            }
            composer.endGroup(false)
            // The none row appears only when at least one same-language pack exists, and it is
            // marked when no pack resolved as selected.
            val noneLabel = strings.noPackOption()
            val noneSelected = selectedId == null
            val modelChangedForNone = composer.changedInstance(model)
            var onSelectNone = composer.rememberedValue()
            if (modelChangedForNone || onSelectNone === empty) {
                onSelectNone = ControllerClickLambda(model, 5.toByte())
                composer.updateRememberedValue(onSelectNone)
            }
            VoicePackItem(noneLabel, null, noneSelected, onSelectNone as NoArgAction, null, null, composer, 48, 48)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-759834781)
            composer.endGroup(false)
        }

        composer.startReplaceGroup(-1687071744)
        val otherLanguages = installed.value.filter {
            it.manifest.languageCode != language.code && !it.manifest.isDependent()
        }
        for (pack in otherLanguages) {
            val info: VoicePackInfo? = remote.value?.firstOrNull { it.id == pack.manifest.id }
            val hasUpdate = info != null && info.version.compareTo(pack.manifest.version) > 0
            val manifest: VoicePackManifest = pack.manifest
            val title = manifest.displayName(strings.language()) +
                (if (manifest.hasBadge) " \u00b7 " + strings.badgeLabel() else "")
            // An unknown language code yields a null name, which listOfNotNull drops from the
            // details.
            val packLanguage = AppLanguage.fromCode(manifest.languageCode)
            val languageName = packLanguage?.displayName
            val voiceCount = strings.voiceCount(pack.voices.size)
            val ownSize = pack.sizeBytes
            var dependentSize = 0L
            for (dependent in packs.dependentsOf(manifest.id)) {
                dependentSize += dependent.sizeBytes
            }
            val details = listOfNotNull(
                languageName,
                voiceCount,
                strings.sizeLabel(ownSize + dependentSize),
            ).joinToString(" \u00b7 ")
            val actions = PackActionsContent(hasUpdate, scope, packs, info, messageHost, strings, pack, 1.toByte())
            ListRows.item(
                title, null, details, null, ComposeSupport.composableLambda(-218391033, actions, composer), null, 0,
                null, composer, 24576, 234,
            )
        }
        composer.endGroup(false)

        composer.startReplaceGroup(-1687032588)
        // A catalog that has not loaded counts as empty, and a pack is hidden once any installed
        // manifest has its id.
        val catalog = remote.value ?: emptyList()
        val notInstalled = catalog.filter { info ->
            installed.value.none { it.manifest.id == info.id }
        }
        val bySelector = PackSortLambda(language, 16.toByte())
        // The order comes from PackSortLambda built around the current language.
        for (info in notInstalled.sortedWith(PackSortLambda(bySelector, 17.toByte()))) {
            var name = info.name
            // A blank catalog name falls back to the pack id.
            if (name.isBlank()) {
                name = info.id
            }
            val badge = if (info.hasBadge) " \u00b7 " + strings.badgeLabel() else ""
            val title = name + badge
            val packLanguage = AppLanguage.fromCode(info.languageCode)
            val languageName = packLanguage?.displayName
            val descriptionText = info.description
                ?.takeIf { !it.isBlank() }
                ?.let { strings.descriptionLabel(it) }
            val details = listOfNotNull(
                languageName,
                descriptionText,
                strings.voiceCount(info.voiceCount),
                strings.sizeLabel(info.sizeBytes),
            ).joinToString(" \u00b7 ")
            val leading = LeadingContents.remotePack
            val actions = RemotePackActionsContent(info, scope, packs, messageHost, strings, progress)
            ListRows.item(
                title, null, details, leading, ComposeSupport.composableLambda(1395721518, actions, composer), null,
                0, null, composer, 27648, 226,
            )
        }
        composer.endGroup(false)

        // The caption needs both conditions: the catalog flag is true and remote is still null.
        if (catalogState.value && remote.value == null) {
            composer.startReplaceGroup(-757372637)
            val unavailable = strings.catalogUnavailable()
            val captionStyle = (composer.readLocal(StyleLocals.localStyles) as TextStyles).caption
            val muted = (composer.readLocal(ColorLocals.localColors) as AppColors).mutedText
            Texts.text(
                unavailable, PaddingModifiers.padding(base, 16.0f, 4.0f), muted, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, captionStyle, composer, 48, 0, 131064,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-757120669)
            composer.endGroup(false)
        }

        val launcherChanged = composer.changedInstance(launcher)
        var onImport = composer.rememberedValue()
        if (launcherChanged || onImport === empty) {
            onImport = ButtonClickLambda(launcher, 24.toByte())
            composer.updateRememberedValue(onImport)
        }
        Buttons.outlined(
            onImport as NoArgAction, PaddingModifiers.padding(base, 16.0f, 4.0f), false, null, null, null, null,
            ComposeSupport.composableLambda(1716246797, StringLabelContent(strings, 29.toByte()), composer),
            composer,
            805306416,
            508,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()

    if (endRestartGroup != null) {
        // The restart block keeps enabled and the caller's original changed.
        endRestartGroup.block = BooleanArgLambda(enabled, changed, 3.toByte())
    }
}

/**
 * Renders one list row. The isLast flag goes to the leading lambda, and the size and trailing
 * content go to the trailing lambda. Bits 0x10 and 0x20 of defaults mark actualSize and
 * trailingContent as omitted, and those become null when the body runs.
 */
fun VoicePackItem(
    name: String,
    subtitle: String?,
    isLast: Boolean,
    onClick: NoArgAction,
    actualSize: Float?,
    trailingContent: ra0?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1272272066)
    val withName: Int = changed or (if (composer.changed(name)) 4 else 2)
    // The subtitle is checked only when the caller left its 0x30 slot empty. The other arguments
    // are always checked.
    val withClick: Int =
        (if ((changed and 0x30) == 0) withName or (if (composer.changed(subtitle)) 32 else 16) else withName) or
            (if (composer.changedBoolean(isLast)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)

    val sizeDefault = defaults and 0x10
    var dirty: Int
    var size: Float?
    if (sizeDefault != 0) {
        // An omitted size fills both bits of its slot with 0x6000 instead of comparing the value.
        dirty = withClick or 0x6000
        size = actualSize
    } else {
        size = actualSize
        dirty = withClick or (if (composer.changed(actualSize)) 16384 else 8192)
    }

    val trailingDefault = defaults and 0x20
    var trailing: ra0?
    if (trailingDefault != 0) {
        dirty = dirty or 0x30000
        trailing = trailingContent
    } else if ((changed and 0x30000) == 0) {
        trailing = trailingContent
        dirty = dirty or (if (composer.changedInstance(trailingContent)) 131072 else 65536)
    } else {
        trailing = trailingContent
    }

    // 0x12493 keeps bit 0 and one unchanged bit per slot, and 74898 is that mask without bit 0.
    // The row is skipped only when every slot reports unchanged.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Defaults are replaced only on this path. The restarter still gets defaults, so a restart
        // applies them again.
        if (sizeDefault != 0) {
            size = null
        }
        if (trailingDefault != 0) {
            trailing = null
        }

        ListRows.item(
            name,
            null,
            subtitle,
            ComposeSupport.composableLambda(1903676969, BooleanArgLambda(2.toByte(), isLast), composer),
            ComposeSupport.composableLambda(1825686698, TrailingSizeContent(size, trailing, 29.toByte()), composer),
            null,
            0,
            onClick,
            composer,
            (dirty and 0xe) or 0x6c00 or ((dirty shl 3) and 0x380) or ((dirty shl 12) and 0x1c00000),
            98,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()

    if (endRestartGroup != null) {
        endRestartGroup.block =
            VoicePackItemRestarter(
                name,
                subtitle,
                isLast,
                onClick,
                size,
                trailing,
                changed,
                defaults,
            )
    }
}

/**
 * Shows an animated update card or an animated message, never both, for the updater held by the
 * container. Nothing is drawn when isUpToDate is true.
 */
fun UpdateSection(
    isUpToDate: Boolean,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(476421065)

    // 0x30 is always set, so the skip test depends on isUpToDate and bit 0. With isUpToDate
    // unchanged and changed 0, dirty is 50, and 50 and 0x13 gives 18, so the body is skipped.
    val dirty: Int = (if (composer.changedBoolean(isUpToDate)) 4 else 2) or changed or 0x30

    val resolvedModifier: UiModifier?

    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val container = composer.readLocal(ContainerLocals.localContainer) as AppContainer

        container.updater()

        // When up to date, the restart group is closed here and the function returns before any
        // node is emitted. The later endRestartGroup is never reached on this path.
        if (isUpToDate) {
            val earlyScope = composer.endRestartGroup()

            if (earlyScope != null) {
                earlyScope.block = BooleanArgLambda(isUpToDate, changed, 1.toByte())
            }

            return
        }

        val state = StateFlowCollectors.collect((container.updater() as UpdateManager).state, composer)
        val message = StateFlowCollectors.collect((container.updater() as UpdateManager).message, composer)

        val value = state.value
        // An available update shows until it is dismissed. Installing, downloading, downloaded,
        // failed and ready always show, and any other state hides the card.
        val visible =
            if (value is UpdateAvailable) {
                !value.dismissed
            } else {
                value is UpdateInstalling || value is UpdateDownloading || value is UpdateDownloaded ||
                    value is UpdateFailed || value is UpdateReady
            }

        // The column is built on the plain modifier and fills the width.
        resolvedModifier = PlainModifier.instance
        val columnModifier = SizeModifiers.fillWidth(resolvedModifier, 1.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.start, composer, 0)
        val columnKeyHash = composer.compositeKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.set(LayoutConstants.setLocalMap, composer, columnLocals)
        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, columnKeyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, columnMaterialized)

        // Both reveals fade and expand in, then fade and shrink out. This one passes the collected
        // state to its content.
        Reveal.animated(
            visible,
            null,
            Transitions.fadeIn(null, 3).combine(Transitions.expandIn()),
            Transitions.fadeOut(null, 3).combine(Transitions.shrinkOut()),
            null,
            ComposeSupport.composableLambda(1629822231, ComposeLambda4(state, 9.toByte()), composer),
            composer,
            1600518,
        )

        // The message is shown only when the card is hidden and the text is non-blank, which keeps
        // the two reveals exclusive.
        val showMessage = !visible && !(message.value as String?).isNullOrBlank()

        Reveal.animated(
            showMessage,
            null,
            Transitions.fadeIn(null, 3).combine(Transitions.expandIn()),
            Transitions.fadeOut(null, 3).combine(Transitions.shrinkOut()),
            null,
            ComposeSupport.composableLambda(715582926, ContentLambda6(container, message, 18.toByte()), composer),
            composer,
            1600518,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        // On a skip, the caller's modifier is the one passed to the restarter.
        resolvedModifier = modifier
    }

    val endRestartGroup = composer.endRestartGroup() ?: return

    endRestartGroup.block = UpdateSectionRestarter(isUpToDate, resolvedModifier, changed)
}

/**
 * Shows the release card for any update state that carries an ApkReleaseInfo. It formats the
 * version, date, size and localized notes and passes them, the state and embedded to the card
 * content.
 */
fun ApkUpdateCard(
    updateState: UpdateState,
    embedded: Boolean,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1093753823)

    val dirty: Int = changed or (if (composer.changed(updateState)) 4 else 2)

    // The mask is 0x93, and skipping needs 146, which includes bits 16 and 128 that only changed
    // supplies. With changed 0 and an unchanged state, dirty is 2, which is not 146, so the card
    // recomposes.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val holder = composer.readLocal(ContainerLocals.localContainer) as AppContainer

        val state = StringsLocal.current(composer)
        val language = state.language()
        // States that carry no release render nothing and only set the restart block.
        // UpdateState.kt's states: offered (Available, hidden once dismissed), Installing (the version alone),
        // Downloading, Downloaded, Failed, Ready (verified, waiting for install).
        val release: ApkReleaseInfo? = when (updateState) {
            is UpdateAvailable ->
                updateState.release

            is UpdateInstalling ->
                updateState.release

            is UpdateDownloading ->
                updateState.release

            is UpdateDownloaded ->
                updateState.release

            is UpdateFailed ->
                updateState.release

            is UpdateReady ->
                updateState.release

            else -> null
        }

        // The early restart block uses tag 0. The normal path uses tag 1.
        if (release == null) {
            val earlyScope = composer.endRestartGroup()

            if (earlyScope != null) {
                earlyScope.block =
                    DelegatedLambda(
                        updateState,
                        embedded,
                        modifier,
                        changed,
                        0.toByte(),
                    )
            }
            return
        }

        val date = ReleaseFormatter.formatDate(release.updatedAt, language)

        // An installing state shows the version alone. Every other state appends the formatted
        // date.
        val applied = updateState is UpdateInstalling
        val version = release.versionName

        val versionText: String = if (applied)
            state.versionOnly(version)
        else
            state.versionWithDate(version, date)

        // Prefer the notes for the UI language, then fall back to the other languages.
        val apkNotes: ApkNotes = release.notes
        var note1: String = apkNotes.tkNotes
        val note2: String = apkNotes.ruNotes
        var note3: String = apkNotes.enNotes

        // The chosen text ends up in note3. Ordinal 0 tries tk, then ru, then en; ordinal 1 tries
        // ru, then tk, then en; ordinal 2 tries en, then ru, then tk. For example, ordinal 2 with
        // blank en and ru notes and tk "Fixes" yields "Fixes".
        when (language.ordinal) {
            0 -> {
                if (note1.isBlank()) {
                    note1 = if (note2.isBlank()) note3 else note2
                }
                note3 = note1
            }

            1 -> {
                note3 = if (note2.isBlank()) {
                    if (note1.isBlank()) note3 else note1
                } else {
                    note2
                }
            }

            2 -> {
                if (note3.isBlank()) {
                    if (!note2.isBlank()) {
                        note1 = note2
                    }
                    note3 = note1
                }
            }

            else -> {
                WhenChecks.unreachable()
                return
            }
        }

        // If all three notes are blank, the result is the trimmed blank text.
        val notesText = note3.trim()

        ComposeSupport.card(
            modifier,
            CornerShapes.rounded(16.0f),
            CardStyle.colors(
                (composer.readLocal(ColorLocals.localColors) as AppColors).cardBackground,
                composer,
            ),
            CardStyle.elevation(62),
            ComposeSupport.composableLambda(
                -1331946159,
                DownloadStatusContent(
                    notesText,
                    updateState,
                    language,
                    UpdateUtils.formatSize(release.sizeBytes, language),
                    state as Clock3,
                    versionText,
                    holder,
                    embedded,
                ),
                composer,
            ),
            composer,
            196614,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return

    endRestartGroup.block =
        DelegatedLambda(
            updateState,
            embedded,
            modifier,
            changed,
            1.toByte(),
        )
}

/**
 * Builds a StaticLayout over the text from 0 to end. Every bound is checked first, and each failed
 * check goes to Checks.invalidArgument. For example, text of length 5 with end 6 fails the end
 * check.
 */
fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePadding: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int,
): StaticLayout {
    // The layout always starts at 0, so the start check reduces to the end being non-negative.
    if (end < 0) {
        Checks.invalidArgument("invalid start value")
    }
    val length = text.length
    if (end < 0 || end > length) {
        Checks.invalidArgument("invalid end value")
    }
    if (maxLines < 0) {
        Checks.invalidArgument("invalid maxLines value")
    }
    if (width < 0) {
        Checks.invalidArgument("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        Checks.invalidArgument("invalid ellipsizedWidth value")
    }
    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDirection)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // A spacing add of 0 and a multiplier of 1 leave line height as the font gives it, and null
    // indents clear any per-line indents.
    builder.setLineSpacing(0.0f, 1.0f)
    builder.setIncludePad(includePadding)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    val sdk = Build.VERSION.SDK_INT
    // Each newer builder option is applied only on the SDK level that introduced it: justification
    // from 26, fallback line spacing from 28, line-break config from 33 and the 35 defaults.
    if (sdk >= 26) {
        Api26Helpers.setJustificationMode(builder, justificationMode)
    }
    if (sdk >= 28) {
        Api28Helpers.useFallbackLineSpacing(builder)
    }
    if (sdk >= 33) {
        Api33Helpers.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdk >= 35) {
        Api35Helpers.applyDefaults(builder)
    }
    return builder.build()
}

/**
 * Reads car-app session info from the bind intent's nested bundle. getInt returns 0 for an absent
 * display type. With no extras at all, the error is reported and null is returned.
 */
fun sessionInfoFromIntent(intent: Intent): SessionInfo? {
    val extras: Bundle? = intent.extras
    if (extras != null) {
        val bundle: BaseBundle = extras.getBundle("androidx.car.app.extra.SESSION_INFO_BUNDLE")!!
        val displayType = bundle.getInt("display-type")
        val sessionId = bundle.getString("session-id")
        return SessionInfo(displayType, sessionId!!)
    }
    SharedLambdas.reportError(
        "Expected the SessionInfo to be encoded in the bind intent extras, but the extras were null.",
    )
    return null
}

suspend fun installVoicePack(
    packs: VoicePackRepository,
    info: VoicePackInfo,
    onMessage: ValueAction,
    strings: ExtendedContext,
) {
    // Suspends until the repository finishes the download, then sends exactly one message. Success
    // is tested first, then storage failures, then integrity failures, and any other failure gets
    // the generic text.
    val result = packs.downloadPack(info)
    onMessage.invoke(
        if (result.isSuccess) {
            strings.installSucceeded()
        } else if (result.exceptionOrNull() is PackStorageException) {
            strings.storageErrorMessage()
        } else if (result.exceptionOrNull() is PackIntegrityException) {
            strings.integrityErrorMessage()
        } else {
            strings.installFailed()
        },
    )
}

/**
 * AutofillId exists only from API 26, so older devices get null.
 */
fun autofillIdHolderOf(view: View): AutofillIdHolder? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id: AutofillId = Api26Helpers.autofillIdOf(view)
        return AutofillIdHolder(id)
    }
    return null
}

// Halves both floats packed into the high and low 32 bits of the value.
fun halvePackedFloats(packed: Long): Long {
    // For example, high bits of 4.0f and low bits of 10.0f give 2.0f and 5.0f. The low half is
    // masked to 32 bits so a negative second float cannot set bits in the high half.
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Builds the filled turn-left vector on a 24 by 24 viewport on the first call and stores it in
 * iconCache, so later calls skip the path work.
 */
fun getTurnLeftIcon(): VectorIcon {
    val cached = iconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.TurnLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValues.black)
    val path = PathStarts.startPath(6.83f, 11.0f, 1.59f, 1.59f)
    path.lineTo(7.0f, 14.0f)
    path.lineToRelative(-4.0f, -4.0f)
    path.lineToRelative(4.0f, -4.0f)
    path.lineToRelative(1.41f, 1.41f)
    path.lineTo(6.83f, 9.0f)
    path.lineTo(15.0f, 9.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
    PathOutlines.relativeSegments(path, 9.0f, -2.0f, -9.0f)
    path.lineTo(6.83f, 11.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    iconCache = icon
    return icon
}

fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    // Takes the high 32 bits of the packed key value from KeyEventReader and compares them with
    // keyCode.
    return (KeyEventReader.keyOf(event) shr 32).toInt() == keyCode
}

/**
 * A '+' goes in only when the builder already holds text. Starting empty, "Ctrl" then "S" gives
 * "Ctrl+S", and an empty first part means the next part gets no '+'.
 */
fun appendPlusSeparated(builder: StringBuilder, part: String) {
    if (builder.length > 0) {
        builder.append('+')
    }
    builder.append(part)
}

/**
 * The same reference, including both null, is equal. Otherwise first must be non-null and equal to
 * second, so null against "a" is false.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
    if (first !== second) {
        return first != null && first.equals(second)
    }
    return true
}
