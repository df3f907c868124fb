/* The invented holder names the hours editor reads material3/foundation composables by (their $default forms:
 * explicit composer, changed bits, a mask of the arguments left at their defaults): FlowRows = foundation FlowRow,
 * TextFields = OutlinedTextField (FormComposables), Dialogs = AlertDialog (AlertDialogs, DialogHelpers),
 * Chips = AssistChip (Renderer), TimePickers/TimeState = rememberTimePickerState and its TimePickerState,
 * InputOptions = KeyboardOptions, IconView = Icon (IconViews), IconButtons = IconButton, SwitchControl = Switch,
 * CheckControls = Checkbox (OfflineFlagKey.checkbox). */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

private fun Int.skips(bit: Int): Boolean = this and (1 shl bit) != 0

/** foundation FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
object FlowRows {
    @JvmStatic fun flowRow(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        FlowRow(
            modifier = modifierOf(modifier),
            horizontalArrangement = horizontalArrangement as? Arrangement.Horizontal ?: Arrangement.Start,
            verticalArrangement = verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
            itemVerticalAlignment = itemVerticalAlignment as? Alignment.Vertical ?: Alignment.Top,
            maxItemsInEachRow = if (mask.skips(4)) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (mask.skips(5)) Int.MAX_VALUE else maxLines,
        ) { invoke3(content, y91(this), currentComposer, 1) }
    }
}

/** OutlinedTextField in the shape FormComposables.textField takes. */
object TextFields {
    /** The same field under the name SettingsRowsContent calls it by (its calls don't tell filled from outlined). */
    @JvmStatic fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean,
        textStyle: Any?, label: ((Any?, Any?) -> Any?)?, placeholder: ((Any?, Any?) -> Any?)?,
        leadingIcon: ((Any?, Any?) -> Any?)?, trailingIcon: ((Any?, Any?) -> Any?)?,
        prefix: ((Any?, Any?) -> Any?)?, supportingText: ((Any?, Any?) -> Any?)?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
        prefix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, interactionSource, shape, composer, changed, changed1, mask)

    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean,
        textStyle: Any?, label: ((Any?, Any?) -> Any?)?, placeholder: ((Any?, Any?) -> Any?)?,
        leadingIcon: ((Any?, Any?) -> Any?)?, trailingIcon: ((Any?, Any?) -> Any?)?,
        prefix: ((Any?, Any?) -> Any?)?, supportingText: ((Any?, Any?) -> Any?)?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = FormComposables.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, supportingText, isError, visualTransformation,
        (keyboardOptions as? InputOptions)?.options ?: keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask)
}

/** The app's Function0 lambdas (Action2 and others) as the Callback0 the dialog hand-ons take. */
private fun callback(action: () -> Any?): Callback0 = object : Callback0 {
    override fun invoke(): Any? = action()
}

object Dialogs {
    /** material3 AlertDialog (AlertDialogs.alertDialog). */
    @JvmStatic fun alertDialog(
        onDismiss: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        icon: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, shape: Shape?,
        composer: Any?, changed: Int, mask: Int,
    ) = AlertDialogs.alertDialog(callback(onDismiss), confirmButton, modifier, dismissButton, title, text, icon,
        containerColor, iconColor, titleColor, textColor, shape, composer, changed, mask)

    /** A confirm dialog: title, message, confirm label, confirm and dismiss actions (DialogHelpers.confirmDialog). */
    @JvmStatic fun alertDialog(
        title: String, message: String, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?,
        destructive: Boolean, modifier: Modifier?, composer: Any?, changed: Int, mask: Int,
    ) = DialogHelpers.confirmDialog(title, message, confirmLabel, callback(onConfirm), callback(onDismiss), destructive,
        modifier, composer, changed, mask)
}

/** AssistChip (Renderer.assistChip). */
object Chips {
    @JvmStatic fun chip(
        onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, shape: Shape?, colors: Any?,
        elevation: Any?, border: Any?, composer: Any?, changed: Int, mask: Int,
    ) = Renderer.assistChip(onClick, label, modifier, enabled, leadingIcon, shape, colors, elevation, border, composer,
        changed, mask)
}

/** material3's TimePickerState under the app's name (the state the time picker dialog reads and shows). */
@OptIn(ExperimentalMaterial3Api::class)
class TimeState(state: TimePickerState) : TimePickerState by state

object TimePickers {
    /** rememberTimePickerState(initialHour, initialMinute) (24-hour choice from the system setting). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun rememberState(hour: Int, minute: Int, composer: Any?): TimeState {
        var state: TimeState? = null
        composeOn(composer) {
            val real = rememberTimePickerState(hour, minute)
            state = remember(real) { TimeState(real) }
        }
        return state!!
    }

    /** TimePicker(state) (s65.l). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun picker(state: TimePickerState, composer: Any?) = composeOn(composer) { TimePicker(state) }

    /** TimeInput(state) (s65.j). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun input(state: TimePickerState, composer: Any?) = composeOn(composer) { TimeInput(state) }
}

/**
 * foundation KeyboardOptions (a final class) under the app's name, from its $default constructor form: the
 * keyboard type and IME action as their int values, and the mask of the library's parameters left at default
 * (bit 2 keyboardType, bit 3 imeAction). The text field hand-ons pass [options] on.
 */
class InputOptions(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask.skips(2)) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        imeAction = if (mask.skips(3)) ImeAction.Unspecified else imeActionOf(imeAction),
    )

    private companion object {
        fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }

        fun imeActionOf(value: Int): ImeAction = when (value) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        }
    }
}

/** material3 Icon (IconViews.icon). */
object IconView {
    @JvmStatic fun icon(icon: IconVector, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, mask: Int) =
        IconViews.icon(icon, description, modifier, tint, composer, changed, mask)
}

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bit 2 leaves enabled at true. */
object IconButtons {
    @JvmStatic fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        IconButton(onClick = { onClick.invoke() }, modifier = modifierOf(modifier), enabled = mask.skips(2) || enabled) {
            (content as (Any?, Int) -> Any?).invoke(currentComposer, 1)
        }
    }

    @JvmStatic fun f(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)
}

/**
 * material3 Switch(checked, onCheckedChange, modifier, thumbContent, enabled, ...): a null onCheckedChange shows
 * the state only (the row around it handles the click); mask bit 4 leaves enabled at true.
 */
object SwitchControl {
    @JvmStatic fun show(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, modifier: Modifier?, composer: Any?, changed: Int, mask: Int) =
        composeOn(composer) {
            val onChange = onCheckedChange as ((Any?) -> Any?)?
            Switch(
                checked = checked,
                onCheckedChange = onChange?.let { f -> { value: Boolean -> f(value); Unit } },
                modifier = modifierOf(modifier),
                enabled = mask.skips(4) || enabled,
            )
        }
}

/** material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors, ...); mask bit 3 leaves enabled at true. */
object CheckControls {
    @JvmStatic fun checkbox(
        checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Any?,
        changed: Int, mask: Int,
    ) = composeOn(composer) {
        val onChange = onCheckedChange as ((Any?) -> Any?)?
        Checkbox(
            checked = checked,
            onCheckedChange = onChange?.let { f -> { value: Boolean -> f(value); Unit } },
            modifier = modifierOf(modifier),
            enabled = mask.skips(3) || enabled,
        )
    }
}
