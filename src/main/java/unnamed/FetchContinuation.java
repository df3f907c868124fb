/*
 * Suspension frame shared by two suspending methods, Fetcher.fetch and ListIterator2.fetch.
 * Whichever constructor runs leaves the other owner null. invokeSuspend uses that null check to
 * re-enter the matching fetch with this frame, setting the sign bit on stateBits for the list path
 * and on label otherwise.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
   public FetchItem item;
   public Object result;
   public int label;
   public final Fetcher owner;
    // Set by the second constructor: the frame of ListIterator2.fetch, which keeps its own fields.
    public final ListIterator2 listOwner;
    public ru2 sink;
    public int stateBits;
    public long offset;
    public Object firstArg;
    public Object secondArg;

   public FetchContinuation(Fetcher owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
      this.listOwner = null;
   }

    public FetchContinuation(ListIterator2 listIterator2, wg0 continuation) {
        super(continuation);
        this.owner = null;
        this.listOwner = listIterator2;
    }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      if (this.listOwner != null) {
        this.stateBits |= Integer.MIN_VALUE;
        return this.listOwner.fetch(null, 0L, null, this);
      }
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, false, false, this);
   }
}
