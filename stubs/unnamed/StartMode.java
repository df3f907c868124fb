package unnamed;

import kotlinx.coroutines.CoroutineStart;

// Stands for kotlinx.coroutines.CoroutineStart under the callers' name: its constants, so the
// launch helpers get the real start modes.
public final class StartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
