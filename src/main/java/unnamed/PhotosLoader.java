package unnamed;

import androidx.lifecycle.ViewModel;

// The view model of a Photos screen (LambdaDispatcher2 kinds 26/27).
public final class PhotosLoader extends ViewModel {
    public final AppContainer app;
    public final Photos photos;

    public PhotosLoader(AppContainer app, Photos photos) {
        this.app = app;
        this.photos = photos;
    }
}
