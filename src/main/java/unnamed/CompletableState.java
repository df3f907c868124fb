/*
 * Future that can be completed once with a value.
 */
package unnamed;

public final class CompletableState
    extends FutureBase
{

    public CompletableState()
    {
    }

    public final boolean complete(Object obj)
    {
        if (obj == null)
        {
            // Null becomes a marker because a null slot means incomplete; only the first
            // compare-and-set wins.
            obj = NULL_VALUE;
        }
        if (ATOMIC.casValue(this, null, obj))
        {
            finish(this);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final boolean setException(Throwable th)
    {
        throw null;
    }
}
