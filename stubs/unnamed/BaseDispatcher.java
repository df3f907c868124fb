package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// kotlinx.coroutines.CoroutineDispatcher as the copied executor dispatchers name it; KEY is its context key.
public abstract class BaseDispatcher extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key KEY = CoroutineDispatcher.Key;
}
