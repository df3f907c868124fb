/*
 * Property reference whose get reads getValue from the receiver cast to ChannelHolder; call
 * forwards to get, and computeReflected returns this same object.
 */
package unnamed;

public final class StateValueProperty extends PropertyReferenceBase implements ReadableProperty {
    @Override
    public final Object call() {
        return get();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactoryHolder.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((ChannelHolder) this.receiver).getValue();
    }

    public StateValueProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
