package unnamed

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue

/**
 * material3's TextField under the names ContentLambda7 calls it by: Scaffold is TextField(value, onValueChange, modifier,
 * readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, shape, colors) as R8 left it (0 lines: the default), colors TextFieldDefaults.colors over the
 * focused and unfocused container and indicator colours.
 */
object ScaffoldHost {
    /**
     * changed is accepted but never handed on to TextField, unlike a compiled composable call.
     */
    @JvmStatic fun Scaffold(
        value: Any?, onValueChange: Callback3, modifier: Modifier?, readOnly: Boolean, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: v52, keyboardActions: ListItemConfig,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors, composer: Any?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeOn(composer) {
        // A maxLines of 0 becomes Int.MAX_VALUE and a minLines of 0 becomes 1, which are
        // TextField's own defaults. material3 would reject a 0 for either, since it requires both
        // to be above zero. singleLine forces maxLines to 1.
        TextField(
            value = value as TextFieldValue, onValueChange = { onValueChange.invoke(it) }, modifier = modifierOf(modifier),
            readOnly = readOnly, label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon), supportingText = slot(supportingText), keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions.actions, singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines, shape = shape, colors = colors,
        )
    }

    /**
     * TextField over a String as AdComposable kind 0 calls it: the same arguments as [Scaffold] but for the leading icon,
     * which that field has none of.
     */
    @JvmStatic fun textField(
        value: String, onValueChange: UnaryCallback, modifier: Modifier?, readOnly: Boolean, label: Any?, placeholder: Any?,
        trailingIcon: Any?, supportingText: Any?, keyboardOptions: v52, keyboardActions: ListItemConfig, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors, composer: Any?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeOn(composer) {
        TextField(
            value = value, onValueChange = { onValueChange.invoke(it) }, modifier = modifierOf(modifier),
            readOnly = readOnly, label = slot(label), placeholder = slot(placeholder),
            trailingIcon = slot(trailingIcon), supportingText = slot(supportingText), keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions.actions, singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines, shape = shape, colors = colors,
        )
    }

    /** TextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor, focusedIndicatorColor, unfocusedIndicatorColor). */
    @JvmStatic fun colors(focusedContainer: Long, unfocusedContainer: Long, focusedIndicator: Long, unfocusedIndicator: Long, composer: Any?): TextFieldColors {
        var colors: TextFieldColors? = null
        composeOn(composer) {
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(focusedContainer.toULong()), unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                focusedIndicatorColor = Color(focusedIndicator.toULong()), unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
            )
        }
        return colors!!
    }

    private fun slot(content: Any?): (@Composable () -> Unit)? {
        val lambda = content as ((Any?, Int) -> Any?)? ?: return null
        // Each slot lambda is invoked with the current composer and a changed value of 1.
        val slot: @Composable () -> Unit = { lambda.invoke(currentComposer, 1) }
        return slot
    }
}
