package unnamed;

import java.util.List;

// Stands for OkHttp's MultipartBody (okhttp3), whose (boundary, type, parts) constructor is internal:
// built through MultipartBody.Builder with the same boundary, type and parts.
public final class MultipartRequestBody extends RequestBody {
    public static final okhttp3.MediaType FORM = okhttp3.MultipartBody.FORM;

    public MultipartRequestBody(okio.ByteString boundary, okhttp3.MediaType type, List parts) {
        super(build(boundary, type, parts));
    }

    private static okhttp3.MultipartBody build(okio.ByteString boundary, okhttp3.MediaType type, List parts) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder(boundary.utf8()).setType(type);
        for (Object part : parts) {
            builder.addPart(((FormPart) part).real);
        }
        return builder.build();
    }
}
