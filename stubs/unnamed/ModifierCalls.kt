@file:JvmName("ModifierCalls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

// Library modifiers whose Java names are mangled (value-class parameters), for the Java stand-ins.

/** Modifier.background(color, shape); the color comes as its packed long. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier2 =
    SizeModifiers.wrap(modifier) { background(Color(color.toULong()), shape) }

fun onGloballyPositioned(modifier: Modifier, onPositioned: Callback3): Modifier2 =
    SizeModifiers.wrap(modifier) { onGloballyPositioned { coordinates: LayoutCoordinates -> onPositioned.invoke(coordinates) } }
