package unnamed;

/**
 * androidx.compose.ui.unit.Dp boxed (Dp.box-impl) under the name the list rows pass as a divider's start inset;
 * the library's Dp is a final value class, so this box is a Number that AppUi.dp reads the value of.
 */
public final class ItemInset extends Number {
    public final float value;

    public ItemInset(float value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }
}
