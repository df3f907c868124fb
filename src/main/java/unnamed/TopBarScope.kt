package unnamed

import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Directions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tm.takmyn.ui.edit.HoursEditUi

/*
 * The app's shared composables the screens call under the holder name TopBarScope, with composer and changed
 * bits from the decompiled code.
 */
object TopBarScope {
    /**
     * A transit section's line colour (RouteScreenLambda kind 1's timeline): a ride's line colour, [default] for a line
     * without one; null for a walk or no section there (index -1 before the first).
     */
    @JvmStatic fun sectionColor(route: tm.takmyn.core.model.TransitRoute, default: Long, index: Int): ColorConstants? {
        val section = route.sections.getOrNull(index) ?: return null
        if (section.isWalk()) return null
        val color = section.route?.color
        return ColorConstants(if (color.isNullOrEmpty()) default else CommonUtils.colorFromInt(RouteColors.resolve(color, section.route?.kind)))
    }

    /**
     * The details sheet's top bar: [title] over a one-line [subtitle], and a close button labelled [closeLabel]
     * that runs [onClose] (the route details close them through the view model).
     */
    @JvmStatic fun TopBar(title: String, subtitle: String, onClose: () -> Any?, closeLabel: String, composer: Any?, changed: Int) =
        composeOn(composer) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
                TextButton(onClick = { onClose.invoke() }) { Text(closeLabel) }
            }
        }
    /**
     * An org's row in a result list (LazyListItemRenderer's org items): its title over its rubric and address, tapped
     * through [onClick]; a route button shows when [onRoute] is given (the org has coordinates). [location] and
     * [modifier] (passed null) are not drawn.
     */
    @JvmStatic fun orgItem(
        org: tm.takmyn.core.model.OrgShort, location: GeoPoint?, modifier: Any?, onRoute: (() -> Any?)?, onClick: () -> Any?,
        composer: Any?, changed: Int,
    ) = composeOn(composer) {
        Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(org.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val details = listOfNotNull(org.rubric, org.address).filter { it.isNotBlank() }.joinToString(" · ")
                if (details.isNotEmpty()) {
                    Text(
                        details, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            if (onRoute != null) {
                androidx.compose.material3.IconButton(onClick = { onRoute.invoke() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Directions, contentDescription = null)
                }
            }
        }
    }
    /**
     * An org's card in an org's branches list (ComposeContentLambda2 kind 0): the [orgItem] row without its route
     * button, tapped through [onClick]; [location] is the user's. mask 4 leaves [modifier] out.
     */
    @JvmStatic fun orgCard(
        org: tm.takmyn.core.model.OrgShort, location: GeoPoint?, modifier: Any?, onClick: () -> Any?, composer: Any?, changed: Int,
        mask: Int,
    ) = orgItem(org, location, modifier, null, onClick, composer, changed)

    /** A stat tile's icon (ComposeLambda3 kind 22, built nowhere): best guess material Star for its Double value, rating-like. */
    @JvmStatic fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Star

    /** The tile's number: [value] rounded to a whole count, null when absent or not a number (the unknown-value text shows). */
    @JvmStatic fun toNumber(value: Double?): Number? = value?.takeIf { !it.isNaN() && !it.isInfinite() }?.let { Math.round(it).toInt() }

    /** StepLoadCoroutine kind 1's step (its only builder, ScreenContentLambda, is built by nothing). */
    @JvmStatic fun navigateStep(storage: ItemStorage, history: SearchHistory, index: Int, repository: Any?, finished: InstallFlag,
                                backStack: NavBackStack, map: MapController3): Unit =
        throw UnsupportedOperationException("what a step button does with the history and back stack")

    /**
     * A report form's labelled text field (EditScreenLambda kind 0): [capitalization] and [keyboardType] are Compose's
     * KeyboardCapitalization / KeyboardType values (name 2 = Words, description 3 = Sentences; phone 4, e-mail 6),
     * mask 4 or 8 defaulting the one not given; each edit goes to [onChange].
     */
    @JvmStatic fun FormTextField(
        value: String, label: String, capitalization: Int, keyboardType: Int, onChange: ik1, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        androidx.compose.material3.OutlinedTextField(
            value, { onChange.e(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                capitalization = when (if (mask and 4 != 0) 0 else capitalization) {
                    2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
                    3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
                    else -> androidx.compose.ui.text.input.KeyboardCapitalization.None
                },
                keyboardType = when (if (mask and 8 != 0) 0 else keyboardType) {
                    4 -> androidx.compose.ui.text.input.KeyboardType.Phone
                    6 -> androidx.compose.ui.text.input.KeyboardType.Email
                    else -> androidx.compose.ui.text.input.KeyboardType.Text
                },
            ),
        )
    }

    /** A caption over a form section (the report form's "what's wrong?"; the first commit's caption composable is lost). */
    @JvmStatic fun Caption(text: String, composer: Any?, changed: Int) = composeOn(composer) {
        Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }

    /**
     * The report form's fields for the chosen problem (EditScreenLambda kind 0; its first-commit body is lost), one for
     * each value ActionTask kind 9 sends for that problem, written to the view model's form (ReportForm.copy, the mask
     * keeping every other field): a new name (text); an address (text, an org's floor and office; a building's street and
     * house number); a building's levels (text); the phones (HoursEditUi's list editor, up to five); the hours (HoursEditUi's
     * editor); a moved org's new place or an entrance (the point, [onPick] opening the map pick titled chooseOnMap, with
     * the address or the entrance's number and flats). The other problems need only the comment under this form.
     */
    @JvmStatic fun ProblemDetailsForm(
        form: tm.takmyn.ui.edit.ReportForm, report: ReportError, strings: ExtendedContext,
        viewModel: tm.takmyn.ui.edit.ReportFormViewModel, onPick: ik1, composer: Any?, changed: Int,
    ) = composeOn(composer) {
        val update = { keep: Int, text: String?, house: String?, phones: List<*>?, hours: tm.takmyn.ui.edit.HoursDraft?, entrance: String? ->
            viewModel.formState.value = tm.takmyn.ui.edit.ReportForm.copy(viewModel.formState.value as tm.takmyn.ui.edit.ReportForm, null,
                text, house, null, null, phones, hours, entrance, null, null, null, null, null, null, null, null, false, false, null, keep)
        }
        val setText = { value: String -> update(0x7FFFD, value, null, null, null, null) }
        // The floor, office or flats (the field the mask leaves out) that ActionTask kind 9 sends with them.
        val setExtra = { keep: Int, value: String ->
            viewModel.formState.value = tm.takmyn.ui.edit.ReportForm.copy(viewModel.formState.value as tm.takmyn.ui.edit.ReportForm, null,
                null, null, value, value, null, null, null, value, null, null, null, null, null, null, null, false, false, null, keep)
        }
        Column(Modifier.fillMaxWidth()) {
            when (form.problem) {
                ReportProblem.ORG_NAME, ReportProblem.BUILDING_NAME -> reportField(form.text, strings.nameLabel(), 1, setText)
                ReportProblem.ORG_ADDRESS, ReportProblem.NO_ADDRESS -> {
                    reportField(form.text, strings.addressLabel(), 1, setText)
                    if (form.problem == ReportProblem.ORG_ADDRESS) {
                        reportField(form.floor, strings.floorField(), 1) { setExtra(0x7FFF7, it) }
                        reportField(form.office, strings.office(), 1) { setExtra(0x7FFEF, it) }
                    }
                }
                ReportProblem.BUILDING_ADDRESS -> {
                    reportField(form.text, strings.streetOrMicrodistrict(), 1, setText)
                    reportField(form.housenumber, strings.houseNumber(), 1) { update(0x7FFFB, null, it, null, null, null) }
                }
                ReportProblem.BUILDING_LEVELS -> reportField(form.text, strings.buildingLevelsLabel(), 8, setText)
                ReportProblem.ORG_PHONE -> HoursEditUi.showItemList(form.phones, Callback3 { update(0x7FFDF, null, null, it as List<*>, null, null) },
                    Composer.of(androidx.compose.runtime.currentComposer), 0)
                ReportProblem.ORG_HOURS -> HoursEditUi.editHours(form.hours, Callback3 { update(0x7FFBF, null, null, null, it as tm.takmyn.ui.edit.HoursDraft, null) },
                    Composer.of(androidx.compose.runtime.currentComposer), 0)
                ReportProblem.ORG_MOVED, ReportProblem.ENTRANCE -> {
                    TextButton({ onPick.e(strings.chooseOnMap()) }) { Text(form.pointTitle ?: strings.chooseOnMap()) }
                    if (form.problem == ReportProblem.ORG_MOVED) reportField(form.text, strings.addressLabel(), 1, setText)
                    else {
                        reportField(form.entranceRef, strings.entranceLabel(), 1) { update(0x7FF7F, null, null, null, null, it) }
                        reportField(form.flats, strings.apartmentsHint(), 1) { setExtra(0x7FEFF, it) }
                    }
                }
                else -> {}
            }
        }
    }

    // One of the report form's fields; [keyboard] is Compose's KeyboardType value (1 text, 8 decimal).
    @androidx.compose.runtime.Composable
    private fun reportField(value: String, label: String, keyboard: Int, onChange: (String) -> Unit) {
        androidx.compose.material3.OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth().padding(vertical = 4.dp), label = { Text(label) }, singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                keyboardType = when (keyboard) {
                    8 -> androidx.compose.ui.text.input.KeyboardType.Decimal
                    else -> androidx.compose.ui.text.input.KeyboardType.Text
                },
            ),
        )
    }
}
