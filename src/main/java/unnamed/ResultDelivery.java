/*
 * Fills an Intent with a type string, an activity request flag and a ResultReceiver copied through
 * a Parcel. ALLOWED_CODES holds 7 and 20.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Set;

public abstract class ResultDelivery {
    public static final Set<Integer> ALLOWED_CODES = ArrayUtils.toSet(new Integer[]{7, 20});
    public static final boolean USE_ACTIVITY_FLAG = true;

    public static void packResultReceiver(ResultReceiver resultReceiver, Intent intent, String str) {
        intent.putExtra("TYPE", str);
        // USE_ACTIVITY_FLAG is a constant true, so this extra is always 1.
        intent.putExtra("ACTIVITY_REQUEST_CODE", USE_ACTIVITY_FLAG ? 1 : 0);

        // Round-trip through a parcel so the receiver is delivered as a plain ResultReceiver
        Parcel obtain = Parcel.obtain();
        resultReceiver.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        ResultReceiver forwarded = ResultReceiver.CREATOR.createFromParcel(obtain);
        // The parcel is recycled only after createFromParcel has read its data.
        obtain.recycle();

        intent.putExtra("RESULT_RECEIVER", forwarded);
        // setFlags replaces any flags already set on the intent rather than adding to them.
        intent.setFlags(65536);
    }
}
