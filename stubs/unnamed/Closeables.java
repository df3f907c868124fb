package unnamed;

import java.io.Closeable;

// Stands for Kotlin's use {} ending (kotlin.io CloseableKt.closeFinally): closes, keeping the first failure.
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
