/*
 * Handler running on the creating thread's looper, or on the main looper when that thread has
 * none. Message 1 asks sn1.b for a status. For statuses 1, 2, 3 and 9 it builds an intent with
 * sn1.a and passes it to sn1.f wrapped in a PendingIntent. Other statuses do nothing, and any
 * other message code is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends fr2 {
    public final sn1 availability;
    public final Context context;

    public ApiAvailabilityHandler(sn1 availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 1);
        this.availability = availability;
        // Only the application context is kept, so the handler holds no reference to a
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
            case 1: {
                sn1 availability = this.availability;
                Context context = this.context;
                boolean resolvable = false;
                int status = availability.b(context, tn1.a);
                int cachedCode = yn1.e;
                if(status == 1 || status == 2 || status == 3 || status == 9) {
                    resolvable = true;
                }
                if(resolvable) {
                    Intent intent = availability.a(status, context, "");
                    // Flags 0x4000000 and 0x8000000 are PendingIntent.FLAG_IMMUTABLE and
                    // FLAG_UPDATE_CURRENT. A null intent still reaches sn1.f, with a null
                    // PendingIntent.
                    availability.f(context, status, (intent == null ? null : PendingIntent.getActivity(context, 0, intent, 0x4000000 | 0x8000000)));
                    return;
                }
                break;
            }
            default: {
                Log.w("GoogleApiAvailability", "Don\'t know how to handle this message: " + message.what);
            }
        }
    }
}
