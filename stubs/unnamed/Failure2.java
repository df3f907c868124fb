package unnamed;

import java.io.Serializable;

// kotlin.Result.Failure (internal there) under the name VoiceGuide uses: the failed value a
// runCatching leaves in place of its result.
public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure2 && this.exception.equals(((Failure2) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
