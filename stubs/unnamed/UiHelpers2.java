package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stands for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, which a restarting
 * composable applies to its changed bits before calling itself again.
 */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // OkHttp's MediaType.parse (okhttp3), for the network code: null when the text is no media type.
    public static MediaType parseContentType(String text) {
        return MediaType.parse(text);
    }

    // Play services' SafeParcelWriter (no served package carries it): an object header is the id with
    // 0xffff in the high half and a size that finishObjectHeader fills in once the fields are written.
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(android.os.Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeLength(android.os.Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    // A field header: id and size in one int, or id with 0xffff and the size apart when it is large.
    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // SafeParcelWriter.writeTypedList: a count, then each item flagged 1 and sized (0 for null).
    public static void writeParcelableList(android.os.Parcel parcel, int id, java.util.List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(list.size());
        for (Object item : list) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int flagAt = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            ((android.os.Parcelable) item).writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(flagAt);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }
        finishObjectHeader(parcel, start);
    }
    // kotlinx.collections.immutable's ListImplementation.checkElementIndex / checkRangeIndexes
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // androidx.core's Drawable.toBitmap() at the drawable's own size.
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    // material3's Icon(imageVector, contentDescription, modifier, tint), read from this holder by the transit cards.
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Object composer, int changed, int mask) {
        IconUi.Icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    // The DirectionsWalk icon, as the transit section's walking row reads it (see UiHelpersKt).
    public static androidx.compose.ui.graphics.vector.ImageVector getDirectionsWalkIcon() {
        return UiHelpersKt.getDirectionsWalkIcon();
    }

    // render: the composable LambdaWrapper kind 3 restarts (built nowhere); its body is lost.
    public static void render(Action2 content, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("the composable LambdaWrapper kind 3 restarts is lost");
    }

    // IconLabel: the composable UiContentLambda kind 1 restarts (built nowhere); its body is lost.
    public static void IconLabel(androidx.compose.ui.graphics.vector.ImageVector icon, String text, boolean selected, Object composer, int changed) {
        throw new UnsupportedOperationException("the composable UiContentLambda kind 1 restarts is lost");
    }
}
