/*
 * Outcome that wraps a PasskeyError. equals and hashCode both delegate to failure, so two results
 * holding equal failures compare equal and hash alike in sets and maps.
 */
package unnamed;

public final class FailedResult implements CredentialOutcome {
  public final PasskeyError failure;

  public FailedResult(PasskeyError failure) {
    this.failure = failure;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FailedResult) {
        FailedResult result = (FailedResult) other;
        if (this.failure.equals(result.failure)) return true;
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.failure.hashCode();
  }

  @Override
  public final String toString() {
    return "Failed(failure=" + this.failure + ")";
  }
}
