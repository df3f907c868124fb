package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

// Stands for OkHttp's internal utilities (okhttp3.internal, shrunk into one class): the empty request
// body, the byte-range check, the BOM-aware charset of a body and the timeout check.
public final class HexUtil {
    public static final okhttp3.RequestBody EMPTY_REQUEST = okhttp3.RequestBody.EMPTY;

    public static void checkOffsetAndCount(long arraySize, long offset, long count) {
        okhttp3.internal._UtilCommonKt.checkOffsetAndCount(arraySize, offset, count);
    }

    // readBomAsCharset: the charset a byte-order mark at the start names, else the given one.
    public static Charset readString(BufferedSource source, Charset charset) throws IOException {
        return okhttp3.internal._UtilJvmKt.readBomAsCharset(source.real, charset);
    }

    // checkDuration: the timeout in ms.
    public static int parseTimeout(String name, long duration, TimeUnit unit) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, duration, unit);
    }
}
