package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stands for androidx.lifecycle.ViewModelStoreOwner under its shrunk name (owners implement it, callers cast to it). */
public interface StateHolder2 extends ViewModelStoreOwner {
}
