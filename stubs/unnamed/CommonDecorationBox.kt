package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Stands for material3's internal CommonDecorationBox: the text field's label, icons and supporting text
 * around the inner field, handed on to the library's DecorationBox of the given type. The text comes
 * already transformed, so no further transformation is applied.
 */
@Composable
fun CommonDecorationBox(
    type: t35,
    visualText: String,
    innerTextField: @Composable () -> Unit,
    labelPosition: w25,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: b25,
    container: @Composable () -> Unit,
) {
    // labelPosition is never handed on to either DecorationBox, so this stub places the label
    // where the library's default puts it, whatever position the caller asks for; material3's own
    // CommonDecorationBox places the label by it.
    if (type == t35.Outlined) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = visualText, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
            visualTransformation = VisualTransformation.None, interactionSource = interactionSource,
            isError = isError, label = label, placeholder = placeholder, leadingIcon = leadingIcon,
            trailingIcon = trailingIcon, prefix = prefix, supportingText = supportingText,
            colors = colors.real(), contentPadding = contentPadding, container = container,
        )
    } else {
        TextFieldDefaults.DecorationBox(
            value = visualText, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
            visualTransformation = VisualTransformation.None, interactionSource = interactionSource,
            isError = isError, label = label, placeholder = placeholder, leadingIcon = leadingIcon,
            trailingIcon = trailingIcon, prefix = prefix, supportingText = supportingText,
            colors = colors.real(), contentPadding = contentPadding, container = container,
        )
    }
}
