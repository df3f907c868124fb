package unnamed;

import java.io.IOException;

/**
 * The source a failover download body reads through: a read that breaks off (the call not being
 * canceled) marks the host failed and drops pooled connections, as a failed request does.
 */
public final class ProgressListener extends okio.ForwardingSource {
    public final CallConfig config;
    public final HostFailoverInterceptor interceptor;
    public final String host;

    public ProgressListener(CallConfig config, HostFailoverInterceptor interceptor, String host, BufferedSource source) {
        super(source.real);
        this.config = config;
        this.interceptor = interceptor;
        this.host = host;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.config.real.isCanceled()) {
                this.interceptor.hostPool.markFailure(this.host);
                this.interceptor.connectionPool.evictAll();
            }
            throw e;
        }
    }
}
