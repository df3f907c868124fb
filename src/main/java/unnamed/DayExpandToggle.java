package unnamed;

/**
 * Click on a day row of the hours editor (kind 0): expands that day, or folds it when it is the one already
 * expanded; -1, the remembered start value, means no day is expanded.
 */
public final class DayExpandToggle implements Action2 {
    public final int index;
    public final IntState expandedDay;
    public final byte kind;

    public DayExpandToggle(int index, IntState expandedDay, byte kind) {
        this.index = index;
        this.expandedDay = expandedDay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.expandedDay.setIntValue(this.expandedDay.getIntValue() == this.index ? -1 : this.index);
        return kotlin.Unit.INSTANCE;
    }
}
