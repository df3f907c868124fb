package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Stands for androidx.compose.material3.TextKt (shrunk name). b is Text(String, ...) with the three
 * parameters the app never passed (autoSize, fontFamily, textDecoration) left out; the change and default
 * bits keep the library's layout, so they are handed on as they are. Java cannot name the library's
 * Text-Nvy7gAk (its name carries the value-class mangling), so it is called by reflection.
 */
public final class g45 {
    private static Method text;

    public static void b(String value, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // A TextAlign or an Integer code is accepted, and any other value becomes null instead of
        // being rejected.
        TextAlign align = textAlign instanceof TextAlign ? (TextAlign) textAlign
                : textAlign instanceof Integer ? (TextAlign) TextStyles.textAlign((Integer) textAlign) : null;
        // Other types of fontStyle, fontWeight and onTextLayout also become null, and autoSize,
        // fontFamily and textDecoration always go as null.
        call(value, modifier == null ? null : Modifier2.unwrap(modifier), color, null, fontSize,
                fontStyle instanceof ic1 ? (FontStyle) ((ic1) fontStyle).style : fontStyle instanceof FontStyle ? (FontStyle) fontStyle : null,
                fontWeight instanceof FontWeight ? (FontWeight) fontWeight
                        : fontWeight instanceof mc1 ? ((mc1) fontWeight).weight : null, null, letterSpacing, null, align,
                lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout instanceof Function1 ? (Function1) onTextLayout : null,
                style == null ? null : y45.of(style), composer, changed, changed1, defaults);
    }

    private static void call(Object... args) {
        try {
            if (text == null) {
                text = androidx.compose.material3.TextKt.class.getMethod("Text-Nvy7gAk", String.class, Modifier.class,
                        long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                        long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                        int.class, Function1.class, TextStyle.class, androidx.compose.runtime.Composer.class, int.class,
                        int.class, int.class);
            }
            text.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception thrown inside Text is wrapped in IllegalStateException here,
            // where a direct call would let it through.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
