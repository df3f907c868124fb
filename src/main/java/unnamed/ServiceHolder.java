package unnamed;

public final class ServiceHolder {
    /**
     * Volatile, so a value cached by one thread is seen by the others.
     */
    public volatile Transaction cachedUi;

    public volatile TransactionLog cachedMapStyle;

    public final ServiceSource source;

    public ServiceHolder(ServiceSource source) {
        this.source = source;
    }
}
