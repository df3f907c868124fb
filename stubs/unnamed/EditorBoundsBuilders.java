package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

// EditorBoundsInfo.Builder's constructor (API 33), as the compose text input's cursor anchor helper makes it.
public final class EditorBoundsBuilders {
    private EditorBoundsBuilders() {
    }

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
