/*
 * Tracks two independent limits: an optional absolute deadline on the System.nanoTime clock, and a
 * timeout duration kept in nanoseconds. The setters return this so calls can be chained.
 * throwIfReached checks thread interruption first and only then the deadline, throwing
 * InterruptedIOException for either. A deadline must be set before deadlineNanoTime is read, or
 * Failures.illegalState is called.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class IoTimeout {
   public static final NoTimeout NONE = new NoTimeout();
   /**
    * deadlineNanos is only meaningful while this flag is true; clearDeadline resets the flag but
    * leaves the old value in place.
    */
   public boolean hasDeadline;
   public long timeoutNanos;
   public long deadlineNanos;

   public IoTimeout clearDeadline() {
      this.hasDeadline = false;
      return this;
   }

   public IoTimeout clearTimeout() {
      this.timeoutNanos = 0L;
      return this;
   }

   public long deadlineNanoTime() {
      if (this.hasDeadline) {
         return this.deadlineNanos;
      } else {
         Failures.illegalState("No deadline");
         return 0L;
      }
   }

   public IoTimeout deadline(long deadlineNanoTime) {
      this.hasDeadline = true;
      this.deadlineNanos = deadlineNanoTime;
      return this;
   }

   public boolean hasDeadline() {
      return this.hasDeadline;
   }

   public void throwIfReached() throws InterruptedIOException {
      if (Thread.currentThread().isInterrupted()) {
         throw new InterruptedIOException("interrupted");
      } else if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
         throw new InterruptedIOException("deadline reached");
      }
   }

   public IoTimeout timeout(long timeoutMillis) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Zero is accepted here; only negative values are rejected.
      if (timeoutMillis >= 0L) {
         // e.g. 1500 ms becomes 1,500,000,000 ns; TimeUnit saturates at Long.MAX_VALUE instead of
         // overflowing.
         this.timeoutNanos = unit.toNanos(timeoutMillis);
         return this;
      } else {
         Failures.illegalArgument(StringConcat.withPrefix(timeoutMillis, "timeout < 0: "));
         return null;
      }
   }
}
