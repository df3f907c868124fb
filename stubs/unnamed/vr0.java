package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shrunk static holder merging Compose's RecomposeScopeImplKt (a0) with Play services' SafeParcelWriter
// (j0, k0, l0, d0; Play services is not served, so the writer's header layout is done here).
public final class vr0 {
    private vr0() {
    }

    // updateChangedFlags: what a restarting composable applies to its changed bits.
    public static int a0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // n: a composable that ByteSwitchFunction kinds 10 and 11 restart (nothing builds those kinds).
    public static void n(int changed, sl1 composer) {
        throw new UnsupportedOperationException("the composable ByteSwitchFunction kinds 10 and 11 restart");
    }

    // beginObjectHeader: a header with an unknown size, patched by k0.
    public static int j0(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // finishObjectHeader: writes the size of the block opened at start.
    public static void k0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // writeHeader: field id and size, the size in its own int when it does not fit in 16 bits.
    public static void l0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // writeParcelable without a null header: a null value writes nothing.
    public static void d0(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = j0(parcel, id);
        value.writeToParcel(parcel, flags);
        k0(parcel, start);
    }

    // updateChangedFlags under the name the restart lambdas call it by.
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
    // The app's busy-flag run merged in here: onStart, the suspend block, then onEnd even when it fails.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object X(Object onStart, Object onEnd, Object block, kotlin.coroutines.Continuation continuation) {
        return BusyRunKt.runBusy((kotlin.jvm.functions.Function0) onStart, (kotlin.jvm.functions.Function1) onEnd, (kotlin.jvm.functions.Function1) block, continuation);
    }

    // material-icons' Icons.AutoMirrored.Filled.DirectionsWalk, whose getter R8 merged here: the transit
    // summary shows it before a walking section's minutes.
    public static ow1 z() {
        return new ow1(androidx.compose.material.icons.automirrored.filled.DirectionsWalkKt
                .getDirectionsWalk(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    // material-icons' Icons.Filled.MyLocation, whose getter R8 merged here: the map's location button while it
    // follows the user, and the stop sheet's "from here" action (PlaceAction kind 3: the stop as the route's start).
    public static ow1 H() {
        return new ow1(androidx.compose.material.icons.filled.MyLocationKt
                .getMyLocation(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // foundation-layout's FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
    // maxItemsInEachRow, maxLines, content) as the expanded calls pass it; the mask leaves defaulted slots to the library.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(
                modifier == null ? null : Modifier2.unwrap((androidx.compose.ui.Modifier) modifier),
                (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement,
                (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement,
                (androidx.compose.ui.Alignment.Vertical) itemVerticalAlignment, maxItemsInEachRow, maxLines,
                (kotlin.jvm.functions.Function3) content, Composer.real(composer), changed, defaults);
    }
}
