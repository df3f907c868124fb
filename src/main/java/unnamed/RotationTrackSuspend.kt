/*
 * Handles one pointer event for a rotation gesture around a pin. Opcode 0 adds the event's offset
 * to the tracked pointer position and turns the pointer's angle around the pin into a rotation
 * update sent with user-input priority. It then updates the rotation layout. Any other opcode
 * passes the offset straight to a drag helper. The pin's value must be a PackedIntPair2.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.atan2

class RotationTrackSuspend(
    private val track: RotationTrack,
    private val frameInfo: Vector,
    private val opcode: Byte,
) {

    suspend operator fun invoke() {
        when (opcode) {
            0.toByte() -> {
                val pin: ValueState<PackedIntPair2> = track.pin
                // frameInfo.packed holds two float bit patterns, x in the high 32 bits and y in
                // the low 32.
                val xPx = Float.fromBits((frameInfo.packed shr 32).toInt())
                val yPx = Float.fromBits((frameInfo.packed and 0xFFFFFFFFL).toInt())

                // The stored pointer position accumulates across invocations, so later angles use
                // the running sum.
                track.pointerX += xPx

                track.pointerY += yPx

                val maxRadius = track.rotation
                // The pin packs integer x high and y low, so subtracting gives the pointer's
                // offset from the pin.
                val pinX = track.pointerX - ((pin.value as PackedIntPair2).packed shr 32).toInt()
                val pinY = track.pointerY - ((pin.value as PackedIntPair2).packed and 0xFFFFFFFFL).toInt()
                // Angle of the pointer around the pin, shifted by a quarter turn and kept non-negative
                var angle = atan2(
                    y = pinY,
                    x = pinX,
                ) - PI.toFloat() / 2.0.toFloat()
                // For a pointer straight to the right of the pin, atan2 gives 0 and the shift
                // makes -π/2, which this raises to 3π/2.
                if (angle < 0.0.toFloat()) {
                    angle += PI.toFloat() * 2.0.toFloat()
                }

                val inputSource = track.inputSource
                maxRadius.range.value = false
                val previousValue = maxRadius.pendingUpdate
                val update = RotationBlock(
                    maxRadius,
                    angle,
                    false,
                    inputSource,
                    null,
                )
                CoroutineUtils.runScoped(
                    PriorityBlock(
                        InputPriority.UserInput,
                        previousValue,
                        update,
                        null,
                        3.toByte(),
                    )
                )
                LayoutHelper.updateRotation(
                    track.rotation,
                    track.pointerX,
                    track.pointerY,
                    track.pivotPoint(),
                    (pin.value as PackedIntPair2).packed,
                )
            }

            else -> {
                val maxRadius = track.rotation
                val xPx = Float.fromBits((frameInfo.packed shr 32).toInt())
                val yPx = Float.fromBits((frameInfo.packed and 0xFFFFFFFFL).toInt())
                LayoutHelper.dragBy(
                    maxRadius,
                    xPx,
                    yPx,
                    track.pivotPoint(),
                    track.enabled,
                    (track.pin.value as PackedIntPair2).packed,
                    track.inputSource,
                )
            }
        }
    }
}
