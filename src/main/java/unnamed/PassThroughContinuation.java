/*
 * Continuation step that passes the resumed result to ResultUtils.throwOnFailure and then returns
 * it unchanged.
 */
package unnamed;

public final class PassThroughContinuation extends BaseContinuation	{
  public PassThroughContinuation(SuspendContinuation continuation)	{
    super(continuation);
  }

  @Override 
  public final Object invokeSuspend(Object obj)	{
    ResultUtils.throwOnFailure(obj);
    return obj;
  }
}
