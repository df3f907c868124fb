package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    /**
     * Gets the current thread's {@link EventLoop} instance, creating it on first use.
     *
     * @return The current event loop
     */
    public static EventLoop getCurrent() {
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        // Each thread gets its own loop, bound to that thread. No locking is needed because the
        // ThreadLocal is per thread.
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }

        return eventLoop;
    }
}
