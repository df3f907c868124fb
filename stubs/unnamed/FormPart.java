package unnamed;

// Stands for OkHttp's MultipartBody.Part (okhttp3): create(name, filename, body) is createFormData.
public final class FormPart {
    public final okhttp3.MultipartBody.Part real;

    FormPart(okhttp3.MultipartBody.Part real) {
        this.real = real;
    }

    public static FormPart create(String name, String filename, okhttp3.RequestBody body) {
        return new FormPart(okhttp3.MultipartBody.Part.createFormData(name, filename, body));
    }
}
