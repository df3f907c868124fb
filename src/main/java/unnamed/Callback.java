package unnamed;

import java.io.IOException;

/**
 * Receives either the failure or the response of an HttpCall.
 */
public abstract interface Callback
{
    public abstract void onFailure(HttpCall call, IOException ioException);

    public abstract void onResponse(HttpCall call, Response response);
}
