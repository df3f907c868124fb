/*
 * Publishes, as an observable state value, an integer range around the step-sized bucket that
 * holds the current value. The range is widened by the margin on each side and clamped at zero,
 * and update recomputes it only when the value changes.
 */
package unnamed;

public final class QuantizedRange implements StateFlowHolder {
    public final byte step;
    private final int fullStep;
    public final short margin;
    public final StateHolder state;
    public int current;

    public QuantizedRange(int initialValue, int step, int margin) {
        this.step = (byte) step;
        this.fullStep = step;
        this.margin = (short) margin;

        // Example: value 37 with step 10 and margin 5 gives bucket 30 and the range 25 to 45;
        // value 3 gives bucket 0 and the range 0 to 15.
        int quantized = (initialValue / step) * step;
        IntRange2 range = CloseUtils.range(Math.max(quantized - margin, 0), quantized + step + margin);
        this.state = new StateHolder(range, LocaleStrings.DEFAULT);
        this.current = initialValue;
    }

    public final void update(int newValue) {
        if (newValue != this.current) {
            this.current = newValue;

            int quantized = (newValue / this.fullStep) * this.fullStep;
            IntRange2 range = CloseUtils.range(Math.max(quantized - this.margin, 0), quantized + fullStep + margin);
            this.state.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange2) state.getValue();
    }
}
