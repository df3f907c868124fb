package unnamed;

/** Stands for material3's TimePickerState interface (the hour/minute clock state the shrunk time picker reads). */
public interface AngleSource {
    int getHour();

    int getMinute();

    void selectHour(int hour);

    void selectMinute(int minute);

    int getSelection();

    void setSelection(int selection);

    boolean is24Hour();

    // is24hour read under another name: the picker's hour range (23 or 12)
    default boolean isExpanded() {
        return is24Hour();
    }

    default int hour() {
        return getHour();
    }

    default int minute() {
        return getMinute();
    }
}
