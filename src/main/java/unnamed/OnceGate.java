package unnamed;

/** BackgroundTaskCoroutine mode 3: armed on the first pass, released on later ones. */
public final class OnceGate {
    public boolean armed;

    public final void release() {
        this.armed = false;
    }
}
