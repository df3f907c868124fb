package unnamed;

/** Stands for androidx.compose.foundation.lazy.LazyItemScope under the name ScreenContent's list items cast their scope to; ItemScope is the one made. */
public interface SpaceHolder extends androidx.compose.foundation.lazy.LazyItemScope {
}
