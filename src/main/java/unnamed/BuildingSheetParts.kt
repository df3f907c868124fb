package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.OrgShort

/*
 * The building sheet's parts (BuildingDetailsUi.BuildingSheet and its FloorPickerSheet), named as the sheet builds them.
 */

/**
 * The building sheet's body under the header (BuildingDetailsScreen): a spinner while the details load (retry when
 * they failed), the entrances (a tap plans a route to one), the floors button (raises showFloors, which opens the floor picker), then the places
 * in the building (BuildingUiState.orgs; only the chosen floor's when one is chosen: BuildingDetailsUi.floorOf), a tap
 * opening the place's card; last the first-commit BuildingComposable's card: the address and the row that opens the
 * building's report (BuildingNotifier kind 0).
 */
class ActionsSheet(
    private val uiState: InstallFlag, private val strings: ExtendedContext, private val details: BuildingDetails?,
    private val viewModel: BuildingViewModel, private val backStack: NavBackStack, private val container: AppContainer,
    private val settingsState: InstallFlag, private val context: Context, private val showFloors: InstallFlag,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Body() }
        return Unit
    }

    @Composable
    private fun Body() {
        val state = uiState.value as BuildingUiState
        val floor by viewModel.floor.collectAsState()
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            if (details == null) {
                if (state.loading) {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                } else {
                    // The details load again (BackgroundTaskCoroutine2 kind 0) with the orgs (refresh).
                    TextButton(onClick = {
                        ScopeUtil.scopeOf(viewModel).launch { BackgroundTaskCoroutine2(0, null, viewModel).invoke(this) }
                        viewModel.refresh()
                    }) { Text(strings.retry()) }
                }
                return@Column
            }
            if (details.entrances.isNotEmpty()) {
                Text(strings.entrances(), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                for (entrance in details.entrances) {
                    val text = listOfNotNull(entrance.ref?.let { strings.entrance(it) }, entrance.flats).joinToString(" · ")
                    // A tap plans a route to the entrance (EntranceTask kind 1, the row's action in the lost entrance list).
                    if (text.isNotEmpty()) Text(text, Modifier.clickable { EntranceTask(backStack, entrance, details, text).invoke() }, style = MaterialTheme.typography.bodyMedium)
                }
            }
            val levels = details.levels ?: 0
            if (levels > 1) {
                TextButton(onClick = { showFloors.value = true }) {
                    Text((floor as String?)?.let { strings.floor(it) } ?: strings.floorsLabel(levels))
                }
            }
            Text(strings.title(), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
            when {
                state.orgsLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
                state.orgsFailed -> TextButton(onClick = { viewModel.refresh() }) { Text(strings.retry()) }
                else -> {
                    val orgs = state.orgs.filterIsInstance<OrgShort>().filter { floor == null || BuildingDetailsUi.floorOf(it) == floor }
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                        items(orgs, key = { it.id }) { org ->
                            val subtitle = listOfNotNull(org.rubric, BuildingDetailsUi.floorOf(org)?.let { strings.floor(it) }).joinToString(" · ")
                            ListItem(
                                headlineContent = { Text(org.title ?: org.address ?: "") },
                                supportingContent = if (subtitle.isEmpty()) null else ({ Text(subtitle) }),
                                modifier = Modifier.clickable { backStack.push(OrgCard(org.id, org)) },
                            )
                        }
                    }
                }
            }
            // The address row (a tap copies it) and the row that opens the building's report: the first-commit
            // BuildingComposable, kind 0 an item of the sheet's list.
            LazyColumn(Modifier.fillMaxWidth()) {
                item { BuildingComposable(details, strings, context, uiState, backStack, 0.toByte()).invoke(ItemScope.of(this), Composer.of(currentComposer), 0) }
            }
        }
    }
}

/** The floor picker's choice (FloorPickerSheet's onFloorSelected): closes the picker and sets the sheet's floor. */
class FloorSelectHandler(
    private val context: Context, private val showFloors: InstallFlag, private val viewModel: BuildingViewModel,
    private val mapViewModel: MapSearchViewModel, private val strings: ExtendedContext, private val kind: Byte,
) : BiCallback {
    override fun invoke(floor: Any?, floors: Any?): Any? {
        showFloors.value = false
        viewModel.floor.value = floor
        return Unit
    }
}

/**
 * The floor picker's remembered states, from the details: kind 0 the chosen floor (none yet), kind 1 the floors to
 * pick from ("1" up to the building's levels, as floorOf reads floors).
 */
class DetailsStateInit(private val details: BuildingDetails, private val kind: Byte) : Action2 {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> States.mutable(null)
        else -> States.mutable(ArrayList((1..(details.levels ?: 1)).map { it.toString() }))
    }
}

/** The floor picker's top bar: back (onBack closes the picker) and the "Floor" title. */
class TopBarLambda(private val onBack: Action2, private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, strings.backLabel()) }
                Text(strings.floorField(), style = MaterialTheme.typography.titleLarge)
            }
        }
        return Unit
    }
}

/**
 * The floor picker's other parts, by kind: 2 the bottom bar (Done hands the chosen floor to onFloorSelected), 5 the
 * building's title, 3 the floors as a radio list.
 */
class FloorPickerBlock private constructor(
    private val kind: Byte, private val details: BuildingDetails?, private val strings: ExtendedContext,
    private val onFloorSelected: BiCallback?, private val selected: InstallFlag?, private val floors: InstallFlag?,
) : (Any?, Any?) -> Any? {
    constructor(onFloorSelected: BiCallback, selected: InstallFlag, floors: InstallFlag, strings: ExtendedContext, kind: Byte) :
        this(kind, null, strings, onFloorSelected, selected, floors)

    constructor(details: BuildingDetails, strings: ExtendedContext, kind: Byte) : this(kind, details, strings, null, null, null)

    constructor(details: BuildingDetails, strings: ExtendedContext, selected: InstallFlag, floors: InstallFlag, kind: Byte) :
        this(kind, details, strings, null, selected, floors)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            when (kind.toInt()) {
                2 -> Button(onClick = { onFloorSelected!!.invoke(selected!!.value, floors!!.value) }, Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(strings.doneButton())
                }
                5 -> Text(details!!.name ?: details.address ?: strings.notAvailable(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                else -> LazyColumn(Modifier.fillMaxWidth()) {
                    items((floors!!.value as List<*>).map { it as String }) { floor ->
                        Row(
                            Modifier.fillMaxWidth().clickable { selected!!.value = floor }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = selected!!.value == floor, onClick = { selected.value = floor })
                            Text(strings.floor(floor))
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The building header's action buttons (open, save, share, edit): an icon over a label, filled when primary. The
 * $default mask's bit 3 leaves primary false and bit 4 leaves the button enabled.
 */
object ActionButtons {
    @JvmStatic fun button(
        icon: ow1, label: String, modifier: Any?, primary: Boolean, enabled: Boolean, onClick: kotlin.Function0<*>, composer: Any?,
        changed: Int, mask: Int,
    ) = composeOn(composer) {
        val isPrimary = mask and 8 == 0 && primary
        val isEnabled = mask and 16 != 0 || enabled
        val padding = PaddingValues(4.dp)
        val content: @Composable () -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Icon(icon.vector, null)
                Text(label, style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
        val buttonModifier = modifierOf(modifier).padding(horizontal = 4.dp)
        if (isPrimary) {
            Button(onClick = { onClick.invoke() }, modifier = buttonModifier, enabled = isEnabled, contentPadding = padding) { content() }
        } else {
            OutlinedButton(onClick = { onClick.invoke() }, modifier = buttonModifier, enabled = isEnabled, contentPadding = padding) { content() }
        }
    }

    /**
     * The turn-by-turn panel's round buttons (voice, overview or my location, report): the icon with its label as its
     * description; a colour (the $default mask's bit 3 clear) fills the button.
     */
    @JvmStatic fun iconButton(
        icon: IconImage, label: String, modifier: Any?, color: Long, @Suppress("UNUSED_PARAMETER") unused: Any?,
        onClick: kotlin.Function0<*>, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        val colors = if (mask and 8 == 0) IconButtonDefaults.filledIconButtonColors(containerColor = Color(color.toULong()))
        else IconButtonDefaults.filledTonalIconButtonColors()
        FilledTonalIconButton(onClick = { onClick.invoke() }, modifier = modifierOf(modifier), colors = colors) {
            Icon(icon.vector, label)
        }
    }
}

/** The building header's close button: back to what was under the sheet. */
class BuildingDetailsScreenAction(private val backStack: cy2, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        backStack.popToRoot()
        return Unit
    }
}
