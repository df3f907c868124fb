/*
 * Performs one binder transaction for a client and reports to a ResultSink. Kind 1 sends a
 * ParcelableRequest and completes the sink with null right away. Any other kind instead sends a
 * callback binder wrapping the sink together with a RequestData. Exceptions thrown inside accept,
 * checked ones included, leave it unwrapped.
 */
package unnamed;

import android.os.Parcel;

// Two remote calls merged into one class; kind selects which call accept() performs.
public final class ParcelWriter implements RemoteCall {
    public final byte kind;
    public final Object arg0;

    /**
     * Always kind 2, so accept takes the default branch with e as its request.
     */
    public ParcelWriter(ServiceConnector arg1, RequestData e) {
        this.kind = 2;
        this.arg0 = e;
    }

    @Override
    public void accept(Object t1, Object t2) {
        try {
            switch (kind) {
                case 1: {
                    ClientHandle client = (PrimaryClient)t1;
                    ResultSink sink = (ResultSink)t2;
                    BinderProxyBase proxyBase = (PrimaryServiceProxy)client.getService();
                    ParcelableRequest value = (ParcelableRequest)this.arg0;
                    Parcel _data = Parcel.obtain();
                    _data.writeInterfaceToken(proxyBase.descriptor);
                    int version = ParcelHelper.version;
                    // A null request is written as a 0 marker, otherwise as 1 followed by the request.
                    if (value == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        value.writeToParcel(_data, 0);
                    }

                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY with a null reply, so nothing comes back
                        // and the sink is completed locally once the parcel is sent; the finally
                        // recycles the parcel even when transact throws.
                        proxyBase.remote.transact(1, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }

                    sink.setResult(null);
                    return;
                }
                default: {
                    ClientHandle client = (SecondaryClient)t1;
                    ResultSink sink = (ResultSink)t2;
                    // The sink is completed later through this callback binder, not in this
                    // branch.
                    ResultCallbackStub callback = new ResultCallbackStub(sink, (byte)2);
                    BinderProxyBase proxyBase = (SecondaryServiceProxy)client.getService();
                    RequestData request = (RequestData)this.arg0;
                    Parcel _data = proxyBase.obtainParcel();
                    int version = ParcelCodec.version;
                    _data.writeStrongBinder(callback);
                    ParcelCodec.writeParcelable(_data, request);
                    proxyBase.transact(_data, 3);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public ParcelWriter(Object e0, byte kind) {
        this.kind = kind;
        this.arg0 = e0;
    }

    /**
     * Casting to the inferred type T lets checked exceptions such as RemoteException escape
     * without wrapping; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
