package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

// The OkHttp callback of NetworkConstants.await: resumes the waiting coroutine with the response, or
// with the failure unless the coroutine was cancelled meanwhile.
public final class ResumeCallback implements okhttp3.Callback {
    public final CancellableContinuation continuation;

    public ResumeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        this.continuation.resumeWith(new Response(response));
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (!this.continuation.isCancelled()) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }
    }
}
