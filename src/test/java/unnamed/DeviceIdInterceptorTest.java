/*
 * Runs requests through an OkHttpClient that holds a DeviceIdInterceptor, followed by a recorder
 * that saves the request it receives and answers 200 without touching the network. Each case
 * starts with X-Device-Id set to "old" and expects the header to be gone.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

/** The X-Device-Id header on the app's HTTP client: stripped for a URL it does not accept or with no id (MapJobsTest sees it set). */
public class DeviceIdInterceptorTest {

    private static Request send(DeviceIdInterceptor interceptor, Request request) throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        // The recorder comes after the interceptor under test, so send returns the request as that
        // interceptor left it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    seen.set(chain.request());
                    // The canned response ends the chain here, so the unreachable port 1 in the
                    // URL is never dialled.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        client.newCall(request).execute().close();
        return seen.get();
    }

    @Test
    public void rejectedUrlOrEmptyIdStripsTheHeader() throws Exception {
        Request withHeader = new Request.Builder().url("http://127.0.0.1:1/tiles/1").header("X-Device-Id", "old").build();
        // The interceptor takes an id supplier and a URL predicate. First the predicate refuses
        // the URL, then the id is empty, and in both cases the old header is removed rather than
        // kept.
        assertNull(send(new DeviceIdInterceptor(() -> "device-7", url -> false), withHeader).header("X-Device-Id"));
        assertNull(send(new DeviceIdInterceptor(() -> "", url -> true), withHeader).header("X-Device-Id"));
    }
}
