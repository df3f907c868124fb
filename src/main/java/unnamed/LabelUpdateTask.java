package unnamed;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Colours the car map's corner label for the map's day or night look: light text on a dark
 * backing at night, dark text on a light backing by day, so it stays readable over the map.
 */
public final class LabelUpdateTask implements Runnable {
    public final boolean isNight;
    public final TextView label;

    public LabelUpdateTask(boolean isNight, TextView label) {
        this.isNight = isNight;
        this.label = label;
    }

    @Override
    public final void run() {
        if (this.isNight) {
            this.label.setTextColor(Color.WHITE);
            this.label.setBackgroundColor(0x99000000);
        } else {
            this.label.setTextColor(Color.BLACK);
            this.label.setBackgroundColor(0x99FFFFFF);
        }
    }
}
