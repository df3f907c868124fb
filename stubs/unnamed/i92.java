package unnamed;

/** Stands for androidx.compose.foundation.lazy.LazyItemScope (shrunk name): what item content casts its scope to; ItemScope is the one made. */
public interface i92 extends androidx.compose.foundation.lazy.LazyItemScope {
}
