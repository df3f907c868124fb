package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

/**
 * Stands for androidx.compose.material3.TimePickerKt (shrunk name): y = rememberTimePickerState(hour, minute) with the
 * default 24-hour flag; l = TimePicker(state) and j = TimeInput(state), their modifier, colours and layout left at
 * their defaults, as ConfigScreenLambda calls them on a v65.
 */
public final class s65 {
    private s65() {
    }

    public static TimePickerState y(int initialHour, int initialMinute, Object composer) {
        // Mask 4: is24Hour takes its default (the device's 24-hour setting).
        return TimePickerKt.rememberTimePickerState(initialHour, initialMinute, false, Composer.real(composer), 0, 4);
    }

    public static void l(AngleSource state, Object modifier, Object colors, int layoutType, Object composer, int changed) {
        TimePickers.picker(((v65) state).state, composer);
    }

    public static void j(int changed, Object composer, Object modifier, Object colors, AngleSource state) {
        TimePickers.input(((v65) state).state, composer);
    }
}
