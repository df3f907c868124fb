/*
 * Checks that a pointer's raw screen coordinates are finite: clearing the sign bit and comparing
 * against the bit pattern of infinity rejects both infinities and NaN.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchValidator {
	public static final TouchValidator shared = new TouchValidator();

	public final boolean isValidPointer(MotionEvent event, int i) {
		return (Float.floatToRawIntBits(event.getRawX(i)) & Integer.MAX_VALUE) < (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & Integer.MAX_VALUE) && (Float.floatToRawIntBits(event.getRawY(i)) & Integer.MAX_VALUE) < (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & Integer.MAX_VALUE);
	}
}
