/*
 * Keeps the suspended state of AccountStore.fetchAccount, including a saved query string, and
 * re-enters fetchAccount with itself when resumed.
 */
package unnamed;

public final class QueryContinuation extends ContinuationImpl2 {
   public String query;
   public Object result;
   public int label;
   public final AccountStore store;

   public QueryContinuation(AccountStore store, ContinuationImpl2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set before fetchAccount reads the label again.
      this.label |= Integer.MIN_VALUE;
      return this.store.fetchAccount(null, null, this);
   }
}
