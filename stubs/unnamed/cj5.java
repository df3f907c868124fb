package unnamed;

// Shrunk androidx.lifecycle.ViewModel: the app's view models extend it, so they are real ones.
public abstract class cj5 extends androidx.lifecycle.ViewModel {
}
