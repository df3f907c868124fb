package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// Shrunk names of Compose UI types the text fields use, each the library type under the app's name:
// kk4 Shape, et2 InteractionSource, lc3 PaddingValues (nc3 the one made from four dp values),
// wj5 VisualTransformation (a = filter), wg AnnotatedString (g = text; text the real one), w25 TextFieldLabelPosition,
// t35 the text field type (the library's TextFieldType is internal).

interface kk4 : Shape

interface et2 : InteractionSource

interface lc3 : PaddingValues

class nc3(start: Float, top: Float, end: Float, bottom: Float) :
    lc3, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class wg(@JvmField val g: String) {
    @JvmField val text: AnnotatedString = AnnotatedString(g)
}

interface wj5 : VisualTransformation {
    fun a(text: wg): TransformedText = filter(text.text)
}

/** The transformed text, as the app reads it (a.g is its string). */
val TransformedText.a: wg get() = wg(text.text)

class w25 {
    @JvmField val position: TextFieldLabelPosition = TextFieldLabelPosition.Attached()
}

enum class t35 { Filled, Outlined }
