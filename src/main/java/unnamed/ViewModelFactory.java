/*
 * Creates view models by kind and ignores the requested class: kind 0 gives a FlagViewModel built
 * with true, and any other kind gives a ListenerRegistry.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
    public final byte kind;

    public ViewModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new FlagViewModel(true);
            default:
                return new ListenerRegistry();
        }
    }
}
