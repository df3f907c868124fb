/* Compose animation's Animatable under shrunk names: MotionValue wraps the real Animatable (animateTo);
 * PackedPoint(bits) is an Offset from its packed Long (x in the high 32 bits, y in the low). */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.geometry.Offset

class MotionValue(@JvmField val animatable: Animatable<Any?, AnimationVector>) {
    suspend fun animateTo(target: Any?, spec: AnimationSpec<Any?>) {
        animatable.animateTo(target, spec)
    }
}

fun PackedPoint(bits: Long): Offset = Offset(Float.fromBits((bits ushr 32).toInt()), Float.fromBits(bits.toInt()))
