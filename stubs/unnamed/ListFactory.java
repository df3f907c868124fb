package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;

// The serialization plugin's lazy child-serializer lambdas, merged under one name (byte = which field).
public final class ListFactory implements Function0<Object> {
    public final byte kind;

    public ListFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                // NotificationsReadRequest.ids: a list of notification ids (long).
                return BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);
            default:
                throw new IllegalStateException("ListFactory kind " + kind);
        }
    }

    // kotlin.collections' listOf(element).
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
    // listOf(element) / listOf(vararg elements) as VoiceGuide calls them.
    public static <T> java.util.List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> java.util.List<T> ofArray(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // listOf(vararg elements).
    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // listOf(element) and listOf(vararg) under the names the Turkmen formatter calls.
    public static <T> java.util.List<T> single(T element) {
        return of(element);
    }

    public static <T> java.util.List<T> fromArray(T[] elements) {
        return ofArray(elements);
    }

    // Kotlin's listOf(vararg elements).
    public static <T> java.util.List<T> ofAll(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
