/*
 * Continuation frame for DataSource.fetch: invokeSuspend records the resumed value in result and
 * calls fetch again with this same object, so result and label travel with it.
 */
package unnamed;

import tm.takmyn.data.DataSource;

public final class DataFetchContinuation extends Continuation2 {
    public final DataSource dataSource;
    public Object result;
    public int label;

    public DataFetchContinuation(DataSource dataSource, Continuation2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.dataSource.fetch(this);
    }
}
