package unnamed;

import java.io.Serializable;

// Shrunk kotlin.Result.Failure: runCatching's failed outcome (instanceof qy3 = isFailure).
public final class qy3 implements Serializable {
    public final Throwable exception;

    public qy3(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) { return other instanceof qy3 && this.exception.equals(((qy3) other).exception); }

    @Override
    public int hashCode() { return this.exception.hashCode(); }

    @Override
    public String toString() { return "Failure(" + this.exception + ")"; }
}
