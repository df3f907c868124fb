package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holder of static functions under an invented name; here androidx.compose.runtime.SnapshotStateKt:
 * mutableStateOf under each name the callers use, and rememberUpdatedState.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ChannelHolder create(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder newState(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder mutableStateOf(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder mutableState(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder mutableOf(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder mutable(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder createState(Object value) {
        return ChannelHolder.of(value);
    }

    /** rememberUpdatedState(value): a remembered state set to the latest value on every pass. */
    public static ChannelHolder createState(Object value, Object composer) {
        return ChannelHolder.wrap(SnapshotStateKt.rememberUpdatedState(value, Composer.real(composer), 0));
    }

    public static ChannelHolder rememberUpdated(Object value, Object composer) {
        return createState(value, composer);
    }

    // create(name, typeParameters): kotlinx's buildClassSerialDescriptor(name, *typeParameters), for the custom serializers.
    public static kotlinx.serialization.descriptors.SerialDescriptor create(String serialName, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return RememberHelper.createDescriptor(serialName, typeParameters);
    }
}
