/*
 * Joins two functions behind the PairHandler interface. invoke passes an entry and an argument
 * straight to the two-argument invoker, and apply sends one value through the mapper.
 */
package unnamed;

public final class FunctionPair implements PairHandler {
    public final Function2 invoker;
    public final Callback3 mapper;

    public FunctionPair(Function2 invoker, Callback3 mapper) {
        this.invoker = invoker;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(LocalEntry entry, Object arg) {
        return invoker.invoke(entry, arg);
    }

    @Override
    public final Object apply(Object value) {
        return this.mapper.call(value);
    }
}
