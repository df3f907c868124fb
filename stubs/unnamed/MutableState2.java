package unnamed;

/** Stands for kotlin.reflect.KProperty0's getter side: a property reference whose get() reads the property. */
public interface MutableState2 extends CallableRef {
    Object get();
}
