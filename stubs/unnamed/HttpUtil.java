package unnamed;

import java.util.List;

// Stands for OkHttp's internal List.toImmutableList() (okhttp3.internal).
public final class HttpUtil {
    public static List toImmutableList(List list) {
        return okhttp3.internal._UtilJvmKt.toImmutableList(list);
    }
}
