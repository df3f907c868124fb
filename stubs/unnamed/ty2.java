package unnamed;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.Options;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;

// Stands for coil3.network.NetworkFetcher.Factory as OkHttpNetworkFetcherFactory(callFactory) makes
// it: the lambda passed in gives the app's OkHttp client; hands on to the real factory.
public final class ty2 implements Fetcher.Factory<Uri> {
    public final NetworkFetcher.Factory factory;

    public ty2(Function0 callFactory) {
        this.factory = OkHttpNetworkFetcher.factory(() -> (Call.Factory) callFactory.invoke());
    }

    @Override
    public Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
        return factory.create(data, options, imageLoader);
    }
}
