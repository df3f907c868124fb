package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for androidx.compose.material3.OutlinedTextFieldKt under an invented name. textField is
 * OutlinedTextField(String, ...) with the three parameters the app never passed (readOnly, suffix, colors)
 * left out; the default bits keep the library's 23-slot layout (bits 4, 11 and 22 are those three), so
 * they are handed on with those bits set. The change bits are passed as 0 (compare every argument).
 */
public final class FormComposables {
    private FormComposables() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        int mask = defaults | 1 << 4 | 1 << 11 | 1 << 22;
        // The sign-in form's keyboard options and actions come under its names (FieldParams, FieldActions).
        if (keyboardOptions instanceof FieldParams) keyboardOptions = ((FieldParams) keyboardOptions).options;
        if (keyboardActions instanceof FieldActions) keyboardActions = ((FieldActions) keyboardActions).actions;
        // Values of types the library doesn't take stay at the library's defaults.
        if (!(textStyle instanceof TextStyle)) mask |= 1 << 5;
        if (!(visualTransformation instanceof VisualTransformation)) mask |= 1 << 14;
        if (!(keyboardOptions instanceof KeyboardOptions)) mask |= 1 << 15;
        if (!(keyboardActions instanceof KeyboardActions)) mask |= 1 << 16;
        if (!(interactionSource instanceof MutableInteractionSource)) mask |= 1 << 20;
        if (!(shape instanceof Shape)) mask |= 1 << 21;
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange,
                modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier), enabled, false,
                textStyle instanceof TextStyle ? (TextStyle) textStyle : null, label, placeholder, leadingIcon,
                trailingIcon, prefix, null, supportingText, isError,
                visualTransformation instanceof VisualTransformation ? (VisualTransformation) visualTransformation : null,
                keyboardOptions instanceof KeyboardOptions ? (KeyboardOptions) keyboardOptions : null,
                keyboardActions instanceof KeyboardActions ? (KeyboardActions) keyboardActions : null, singleLine,
                maxLines, minLines,
                interactionSource instanceof MutableInteractionSource ? (MutableInteractionSource) interactionSource : null,
                shape instanceof Shape ? (Shape) shape : null, null, Composer.real(composer), 0, 0, 0, mask);
    }
}
