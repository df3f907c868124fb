package unnamed;

// Shrunk androidx.lifecycle.ViewModel: the app's view models extend it, so they are real ones.
// d is onCleared under its shrunk name (empty in the library too); subclasses override d.
public abstract class cj5 extends androidx.lifecycle.ViewModel {
    @Override
    protected void onCleared() {
        d();
    }

    protected void d() {
    }
}
