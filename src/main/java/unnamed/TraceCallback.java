/*
 * Callback whose kind byte picks one of three behaviours for the single object it receives. Kind 0
 * draws a bitmap node into a frame, optionally mirrored horizontally, when a check action returns
 * true. Kind 1 builds a BottomSheetModel for a sheet position. Any other kind takes a Throwable,
 * records a status code and ends an async trace section. The boolean and three object fields take
 * a different meaning under each kind and are cast to whatever that branch expects.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceCallback implements Callback3 {
    public final Object decorator;
    public final Object filter;
    /**
     * Kind 0 uses it to choose mirroring, kind 1 passes it to BottomSheetModel, and the trace
     * branch needs it true before it ends a section.
     */
    public final boolean handler;
    public final Object support;
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        boolean enabled = this.handler;
        Object handlerControls = this.decorator;
        Object handlerContext = this.filter;
        Object handlerListener = this.support;
        switch (b) {
            case 0:
                {
                    Action2 debug = (Action2) handlerListener;
                    BitmapWrapper node = (BitmapWrapper) handlerContext;
                    PaintSpec paint = (PaintSpec) handlerControls;
                    Frame layer = (Frame) obj;
                    layer.begin();
                    DrawLayer layout = layer.layout;
                    // When the check action returns false, kind 0 draws nothing, although begin
                    // has already been called on the frame.
                    if ((Boolean) debug.run()) {
                        if (enabled) {
                            // The layout's offset is the pivot for scale(-1, 1), which flips the x
                            // axis around that point so the content is drawn mirrored.
                            long size = layout.offset();
                            Transaction tx = layout.transaction;
                            // The transaction id is saved before locking so the finally block can
                            // restore it through CancelSignal.release, even when drawing throws.
                            long preState = tx.id();
                            tx.lock().enter();
                            try {
                                ((SharedStateHolder) tx.delegate).scale(-1.0f, 1.0f, size);
                                DrawHelpers.drawContent(layer, node, paint);
                            } finally {
                                CancelSignal.release(tx, preState);
                            }
                        } else {
                            DrawHelpers.drawContent(layer, node, paint);
                        }
                    }
                    return result;
                }
            case 1:
                {
                    Action2 action = (Action2) handlerListener;
                    Action2 mover = (Action2) handlerContext;
                    Callback3 onFling = (Callback3) handlerControls;
                    SheetPosition position = (SheetPosition) obj;
                    // Kind 1 reads its values from the fields the second constructor fills,
                    // passing enabled, action, mover, position and onFling in that order.
                    return new BottomSheetModel(this.handler, action, mover, position, onFling);
                }
            default:
                {
                    TraceSession value = (TraceSession) handlerListener;
                    String str = (String) handlerContext;
                    TraceToken token = (TraceToken) handlerControls;
                    Throwable cause = (Throwable) obj;
                    // Only a TraceException carries a code. compareAndSet stores it only while the
                    // state still holds -256, so the first recorded code wins and later ones are
                    // ignored.
                    if (cause instanceof TraceException) {
                        int status = ((TraceException) cause).code;
                        value.state.compareAndSet(-256, status);
                    }
                    // No trace section is ended when tracing is disabled or the section name is
                    // null.
                    if (enabled && str != null) {
                        // The token id's hash is the int passed as the section cookie, so ending
                        // matches any section begun under a token id with the same hash.
                        int k = token.id.hashCode();
                        // API 29 and later end the section through AsyncTrace. Older versions
                        // reach Trace.asyncTraceEnd(long, String, int) by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            AsyncTrace.end(k, TraceNames.sanitize(str));
                        } else {
                            String name = TraceNames.sanitize(str);
                            try {
                                Method method = TraceNames.endMethod;
                                // The reflected method is cached in a static field after the first
                                // lookup. Concurrent first calls may each look it up, which only
                                // repeats the same work.
                                if (method == null) {
                                    Class[] asyncTraceClass_ = {long.class, String.class, int.class};
                                    method = Trace.class.getMethod("asyncTraceEnd", asyncTraceClass_);
                                    TraceNames.endMethod = method;
                                }
                                // The target is static, so the receiver is null. The arguments
                                // follow the (long, String, int) signature looked up above.
                                method.invoke(null, TraceNames.cookie, name, k);
                            } catch (Exception exception) {
                                TraceNames.report(exception);
                            }
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Argument order maps obj to support, obj2 to filter and obj3 to decorator. Each branch of
     * invoke reads its values back from those fields.
     */
    public TraceCallback(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.support = obj;
        this.handler = z;
        this.filter = obj2;
        this.decorator = obj3;
    }

    /**
     * Fixes kind 1 and places action, mover and onFling where the kind 1 branch reads them.
     */
    public TraceCallback(boolean enabled, Action2 action, Action2 mover, Callback3 onFling) {
        this.kind = (byte) 1;
        this.handler = enabled;
        this.support = action;
        this.filter = mover;
        this.decorator = onFling;
    }
}
