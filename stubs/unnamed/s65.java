package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

/** Stands for androidx.compose.material3.TimePickerKt (shrunk name): y = rememberTimePickerState(hour, minute) with the default 24-hour flag. */
public final class s65 {
    private s65() {
    }

    public static TimePickerState y(int initialHour, int initialMinute, Object composer) {
        // Mask 4: is24Hour takes its default (the device's 24-hour setting).
        return TimePickerKt.rememberTimePickerState(initialHour, initialMinute, false, Composer.real(composer), 0, 4);
    }
}
