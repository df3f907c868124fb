/*
 * Job node that forwards a cancellation cause to its handler at most once. It does this with a
 * compare-and-swap on an int flag, located by the field offset looked up in the static
 * initializer.
 */
package unnamed;

public final class SingleResumeCallback extends AbstractJobNode {
   public static final long INVOKED_OFFSET;
   // Updated through Unsafe; the field is looked up by this name.
   private volatile int _invoked$volatile;
   public final CancelHandler continuation;

   public SingleResumeCallback(CancelHandler continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancelling() {
      return true;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      // Only the call that flips the flag from 0 to 1 runs the handler; concurrent or repeated
      // cancellations see 1 and do nothing.
      if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
         this.continuation.handle(cause);
      }
   }

   static {
      try {
         INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SingleResumeCallback.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
