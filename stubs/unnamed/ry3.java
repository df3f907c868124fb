package unnamed;

// Shrunk kotlin.Result (the companion of qy3, its Failure): a = exceptionOrNull.
public final class ry3 {
    private ry3() {
    }

    public static Throwable a(Object result) {
        return result instanceof qy3 ? ((qy3) result).exception : null;
    }
}
