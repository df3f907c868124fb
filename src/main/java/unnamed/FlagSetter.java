package unnamed;

/** Sets a remembered flag when run: kind 10 opens the time picker (true), kind 11 closes it (false). */
public final class FlagSetter implements Action2 {
    public final SetterSlot flag;
    public final byte kind;

    public FlagSetter(SetterSlot flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.flag.setValue(this.kind == 10 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
