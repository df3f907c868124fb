package unnamed;

// Stands for androidx.compose.animation.core.AnimationSpec under the app's name: one object serves both.
public interface AnimationSpec<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
