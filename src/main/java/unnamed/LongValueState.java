/*
 * Holds a long value that always reports itself draggable and forwards each real change to a
 * callback.
 */
package unnamed;

public final class LongValueState extends LayoutModifierNode implements DraggableValue {
    public long value;
	public Callback3 sink;

	@Override
    public final boolean isDraggable() {
        return true;
    }
	
	@Override
    public final void setValue(long value) {
        // Equal values are ignored; sink is called before the new value is stored.
        if (!LongHelper.areEqual(this.value, value)) {
            this.sink.invoke(new LongHelper(value));
            this.value = value;
        }
    }
}
