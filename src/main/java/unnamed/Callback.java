package unnamed;

import java.io.IOException;

/**
 * Receives either the failure or the response of an OkHttp Call.
 */
public abstract interface Callback
{
    public abstract void onFailure(okhttp3.Call call, IOException ioException);

    public abstract void onResponse(okhttp3.Call call, Response response);
}
