package unnamed;

import java.io.Serializable;

// Stands for kotlin.Result.Failure (internal there): the failed value runCatching leaves in a Result.
public final class FailureResult2 implements Serializable {
    public final Throwable exception;

    public FailureResult2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult2 && this.exception.equals(((FailureResult2) other).exception);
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
