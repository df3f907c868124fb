package unnamed;

/** The shared counter MultiCaseFunction kind 21 takes call ids from, under its lock. */
public final class IdGenerator {
    public static final Object lock = new Object();
    public static long nextId;
}
