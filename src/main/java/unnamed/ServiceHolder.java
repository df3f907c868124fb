package unnamed;

public final class ServiceHolder {
    /**
     * Volatile, so a value cached by one thread is seen by the others.
     */
    public volatile Transaction cachedUi;

    // An emoji2 EmojiCompat copy, filled only by FrameCallbackHandler (built nowhere): its metadata and source kinds are not here.
    public volatile Object cachedMapStyle;

    public final Object source;

    // The state flow TaskRunner kind 11 (built nowhere) reads; nothing sets it.
    public FlowHolder holder;

    public ServiceHolder(Object source) {
        this.source = source;
    }
}
