/*
 * Holds shared HTTP constants (a JSON media type, a list of public path prefixes, a partner event
 * path pattern, auth header names and a JSON converter) plus three helpers. await turns a
 * callback-style call into a suspending result. isPublicPath tests a request path against the
 * public list. readBoundedBody reads a response body as text only while it stays within a byte
 * limit, closing the source on every path.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class NetworkConstants {
    public static final a32 LAZY_INSTANCE = ApiJson.json;
    public static final MediaType JSON_MEDIA_TYPE;
    public static final List PUBLIC_PATHS;
    public static final GeoParser PARTNER_EVENT_PATTERN;
    public static final List AUTH_HEADERS;
    public static final Hooks JSON_CONVERTER;

    static {
        Pattern typePattern = MediaType.TYPE_PATTERN;
        JSON_MEDIA_TYPE = UiHelpers2.parseContentType("application/json; charset=utf-8");
        // Entries have no trailing slash; isPublicPath adds one itself when testing for sub-paths.
        PUBLIC_PATHS = CollectionUtils.listOf(new String[]{
                "/v1/auth",
                "/v1/me",
                "/v1/favorites",
                "/v1/friends",
                "/v1/reports",
                "/v1/blocks"
        });
        PARTNER_EVENT_PATTERN = new GeoParser("^/v1/partners/[^/]+/event$");
        AUTH_HEADERS = CollectionUtils.listOf(new String[]{
                "Authorization",
                "X-Device-Id",
                "X-Device-Model",
                "X-App-Version"
        });
        DefaultClock clock = new DefaultClock((byte) 1);
        JSON_CONVERTER = new Hooks(clock);
    }

    public static final Object await(CallConfig callConfig, ContinuationImpl2 continuationImpl2) {
        // The continuation wraps the intercepted caller; cancellability is set up before the
        // cancel handler is registered and the call is enqueued.
        CancellableContinuation cc = new CancellableContinuation(1, AppStateAccess.intercept(continuationImpl2));
        cc.initCancellability();
        // Cancelling the waiting coroutine is routed to a handler built from the same call config.
        cc.invokeOnCancellation(new ByteSwitchFunction2(callConfig, (byte) 0));
        // The callback holds the continuation so the call's outcome can resume the suspended
        // caller.
        callConfig.enqueue(new ResumeCallback(cc));
        return cc.getResult();
    }

    public static final boolean isPublicPath(String path) {
        List publicPaths = NetworkConstants.PUBLIC_PATHS;
        // An empty list makes every path non-public.
        boolean isEmpty = publicPaths.isEmpty();
        if (!isEmpty) {
            Iterator it = publicPaths.iterator();
            while (it.hasNext()) {
                String publicPath = (String) it.next();
                // A path matches when it equals an entry or lies below it: with "/v1/me", both
                // "/v1/me" and "/v1/me/photo" match, but "/v1/meetings" does not, because the
                // entry gets a slash appended before the prefix test.
                if (path.equals(publicPath) || StringMatch.startsWith(path, publicPath + "/", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String readBoundedBody(ResponseBody body, long maxSize) {
        try {
            body.getClass();
            long contentLength = body.contentLength();
            // A declared length above maxSize is reported and returns null before any byte is
            // read; a smaller or negative declared length falls through to the buffered check
            // below.
            if (contentLength > maxSize) {
                ErrorHelper.report(HashUtils.appendSuffix(maxSize, " bytes", new StringBuilder("Response body too large: ").append(contentLength).append(" > ")));
                return null;
            }

            BufferedSource bufferedSource = body.source();
            // Asking for one byte past the limit exposes oversized bodies even when their declared
            // length is wrong: with maxSize 1000, a body that buffers 1001 bytes throws, while a
            // 1000-byte body passes.
            long byteCount = maxSize + 1;
            String str;
            try {
                bufferedSource.request(byteCount);
                Buffer buffer = bufferedSource.buffer();
                if (buffer.size > maxSize) {
                    throw new IOException("Response body exceeds " + maxSize + " bytes");
                }

                MediaType mediaType = body.contentType();
                Charset charset;
                // Falls back to the default charset when the body has no media type or the media
                // type yields no charset.
                if (mediaType == null || (charset = mediaType.charset(DefaultOption.DEFAULT_CHARSET)) == null) {
                    charset = DefaultOption.DEFAULT_CHARSET;
                }

                str = bufferedSource.readString(charset);
                // A leading byte-order mark (U+FEFF) is dropped from the decoded text.
                if (str.length() > 0 && str.charAt(0) == '\ufeff') {
                    str = str.substring(1);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    EventUtils.closeFinally(bufferedSource, throwable);
                }
            }
            // On success the source is closed here; the failure path closes it in the finally
            // above.
            bufferedSource.close();
            return str;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions such as IOException reach callers unwrapped, even
            // though the method declares no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * The type parameter is erased, so the cast never fails and the original Throwable is thrown
     * as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // JsonPrimitive(Number) and JsonPrimitive(String) (kotlinx.serialization.json), as the forms build their bodies.
    public static kotlinx.serialization.json.JsonPrimitive jsonNumber(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive jsonString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
