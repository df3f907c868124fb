package unnamed;

/** Stands for kotlin.Function: a function or callable reference value. */
public interface CallableRef extends kotlin.Function<Object> {
}
