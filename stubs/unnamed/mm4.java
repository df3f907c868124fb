package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

// Stands for coil3.SingletonImageLoader.Factory: a(context) = newImageLoader(context).
public interface mm4 extends SingletonImageLoader.Factory {
    ou3 a(Context context);

    @Override
    default ImageLoader newImageLoader(Context context) {
        return a(context);
    }
}
