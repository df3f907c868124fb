package unnamed;

import java.io.File;

// Stands for OkHttp's File.asRequestBody(contentType) (okhttp3 RequestBody.create(file, type)).
public final class FileRequestBody extends RequestBody {
    public FileRequestBody(okhttp3.MediaType contentType, File file) {
        super(okhttp3.RequestBody.create(file, contentType));
    }
}
