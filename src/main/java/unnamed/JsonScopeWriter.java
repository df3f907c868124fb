/*
 * Uses a single delegate field whose type depends on the constructor, and each method casts it to
 * the type that method expects. Instances built with kind 4 hold an ArrayDeque scope stack for
 * checkComplete, expectScope and currentScope. Other kinds hold a TimedCache for
 * calculateVelocity, and the two-argument constructor holds an IdentityParcelable sent by accept.
 * Calling a method on an instance built for another use fails with ClassCastException.
 */
package unnamed;

import android.os.Parcel;

import java.io.IOException;
import java.util.ArrayDeque;

public final class JsonScopeWriter implements RemoteCallHandler {
    public final Object delegate;

    /**
     * Kind 4 gives an empty deque with initial capacity 16, and every other kind gives a new
     * TimedCache.
     */
    public JsonScopeWriter(byte kind) {
        switch (kind) {
            case 4:
                delegate = new ArrayDeque<>(16);
                return;
            default:
                delegate = new TimedCache();
                return;
        }
    }

    public long calculateVelocity(long maximumVelocity) {
        TimedCache timedCache = (TimedCache) this.delegate;
        // Both axis components must be greater than zero. A NaN fails the comparison too.
        if (!(Velocity2.xOf(maximumVelocity) > 0.0F) || !(Velocity2.yOf(maximumVelocity) > 0.0F)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=".concat(Velocity2.describe(maximumVelocity)));
        }
        // The first tracker handles x and the second handles y, and their results are packed back
        // into one long.
        return FloatPacking.pack(((AxisVelocityTracker) timedCache.first).calculateVelocity(Velocity2.xOf(maximumVelocity)), ((AxisVelocityTracker) timedCache.second).calculateVelocity(Velocity2.yOf(maximumVelocity)));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ClientHandle clientHandle = (ClientImpl) obj;
        ResultCallback callback = (ResultCallback) obj2;
        CallbackBinder callbackBinder = new CallbackBinder(callback, (byte) 0);
        BinderProxyBase proxy = (BinderConnection2) clientHandle.getService();
        IdentityParcelable identityParcelable = (IdentityParcelable) this.delegate;
        Parcel parcel = proxy.obtainData();
        int marker = ParcelHelper.marker;
        // The callback binder is written before the parcelable, and the parcel is then sent with
        // transaction code 2.
        parcel.writeStrongBinder(callbackBinder);
        ParcelHelper.writeParcelable(parcel, identityParcelable);
        proxy.transact(parcel, 2);
    }

    public void checkComplete() throws IOException {
        ArrayDeque stack = (ArrayDeque) this.delegate;
        // Any scope left on the stack means a data item was opened but never closed.
        if (!stack.isEmpty()) {
            String message = "data item not completed, stackSize: " + stack.size() + " scope: " + currentScope();
            throw new IOException(message);
        }
    }

    /**
     * A match returns at once. A mismatch throws only when the current scope is -1 or -2. Any
     * other mismatch, such as expected 5 with found 3, returns without error.
     */
    public void expectScope(long expected) throws IOException {
        long scope = currentScope();
        if (scope != expected) {
            if (scope != -1L) {
                if (scope != -2L) {
                    return;
                }
                scope = -2L;
            }
            Errors2.throwFormatted("expected non-string scope or scope ", expected, " but found ", scope);
        }
    }

    /**
     * An empty stack reports 0. Otherwise the head of the deque is returned without removing it.
     */
    public long currentScope() {
        ArrayDeque stack = (ArrayDeque) this.delegate;
        if (stack.isEmpty()) {
            return 0L;
        }
        return (Long) stack.peek();
    }

    public JsonScopeWriter(ClientApi clientApi, IdentityParcelable identityParcelable) {
        this.delegate = identityParcelable;
    }

    public JsonScopeWriter(Object obj) {
        delegate = obj;
    }
}
