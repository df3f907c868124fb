package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudKt;

/** Shrunk holder of static functions; r = the material-icons getter Icons.Filled.Cloud (the weather layer's icon). */
public final class iu0 {
    private iu0() {
    }

    public static ow1 r() {
        return new ow1(CloudKt.getCloud(Icons.Filled.INSTANCE));
    }

    /**
     * material3 OutlinedTextField(String, ...) as R8 left it: 20 of its 23 parameters (readOnly, suffix and
     * interactionSource, always left at their defaults, dropped), the default bits in the library's 23-slot layout,
     * colors as b25. Types the library doesn't take stay at its defaults.
     */
    public static void e(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        int mask = defaults | 1 << 4 | 1 << 11 | 1 << 20;
        if (!(textStyle instanceof androidx.compose.ui.text.TextStyle)) mask |= 1 << 5;
        if (!(visualTransformation instanceof androidx.compose.ui.text.input.VisualTransformation)) mask |= 1 << 14;
        if (keyboardOptions instanceof v52) keyboardOptions = ((v52) keyboardOptions).options;
        if (!(keyboardOptions instanceof androidx.compose.foundation.text.KeyboardOptions)) mask |= 1 << 15;
        if (!(keyboardActions instanceof androidx.compose.foundation.text.KeyboardActions)) mask |= 1 << 16;
        if (!(shape instanceof androidx.compose.ui.graphics.Shape)) mask |= 1 << 21;
        if (!(colors instanceof b25)) mask |= 1 << 22;
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (kotlin.jvm.functions.Function1) onValueChange,
                modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier2.unwrap((androidx.compose.ui.Modifier) modifier),
                enabled, false,
                textStyle instanceof androidx.compose.ui.text.TextStyle ? (androidx.compose.ui.text.TextStyle) textStyle : null,
                (kotlin.jvm.functions.Function2) label, (kotlin.jvm.functions.Function2) placeholder,
                (kotlin.jvm.functions.Function2) leadingIcon, (kotlin.jvm.functions.Function2) trailingIcon,
                (kotlin.jvm.functions.Function2) prefix, null, (kotlin.jvm.functions.Function2) supportingText, isError,
                visualTransformation instanceof androidx.compose.ui.text.input.VisualTransformation
                        ? (androidx.compose.ui.text.input.VisualTransformation) visualTransformation : null,
                keyboardOptions instanceof androidx.compose.foundation.text.KeyboardOptions
                        ? (androidx.compose.foundation.text.KeyboardOptions) keyboardOptions : null,
                keyboardActions instanceof androidx.compose.foundation.text.KeyboardActions
                        ? (androidx.compose.foundation.text.KeyboardActions) keyboardActions : null,
                singleLine, maxLines, minLines, null,
                shape instanceof androidx.compose.ui.graphics.Shape ? (androidx.compose.ui.graphics.Shape) shape : null,
                colors instanceof b25 ? ((b25) colors).real() : null, Composer.real(composer), 0, 0, 0, mask);
    }

    // The map layers button's Filled.Layers icon, built once on first composition and kept here.
    public static ow1 c;
}
