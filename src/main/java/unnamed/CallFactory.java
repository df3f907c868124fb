/*
 * Interface for factories that turn a CallRequest into a CallTask.
 */
package unnamed;

public abstract interface CallFactory extends FactoryBase
{
    public abstract CallTask createCall(CallRequest request);
}
