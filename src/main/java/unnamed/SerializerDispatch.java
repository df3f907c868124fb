/*
 * A single Callback3 class whose kind byte, fixed at construction, picks one of many unrelated
 * one-argument functions. These include semantics setters, single-character tests, a JSON
 * descriptor builder, JSON entry formatting, list and grid state restoring, and functions that
 * return a constant. Every branch casts the argument first, so an argument of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import tm.takmyn.core.model.Rubric;

public final class SerializerDispatch implements Callback3 {
    public final byte kind;

    /**
     * Ignores both arguments and fixes kind 27, whose branch returns Unit for any ScopeDescriptor.
     */
    public SerializerDispatch(int flags, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.kind = 27;
    }

    public SerializerDispatch(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner is not stored. Kind 9 answers true for any non-null Token.
     */
    public SerializerDispatch(TokenOwner owner) {
        this.kind = 9;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) it;
                scope.getClass();
                ScopeHelpers.setKind(scope, 3);
                return UnitValue.INSTANCE;
            }
            // Kinds 1, 2 and 6 only reject a null receiver and return Unit.
            case 1: {
                ((SemanticsPropertyReceiver) it).getClass();
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((SemanticsPropertyReceiver) it).getClass();
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Listeners run while ListenerRegistry.LOCK is held, so code that takes the same
                // lock cannot change the list mid-dispatch. The size is read once before the loop.
                // The runtime keeps that list and lock private: the global snapshot's own write
                // observer runs the same loop.
                kotlin.jvm.functions.Function1 observer = androidx.compose.runtime.snapshots.Snapshot.Companion.global(() -> androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getWriteObserver$runtime());
                // When the current snapshot has no write observer, nothing is notified and Unit is
                // still returned.
                if (observer != null) {
                    observer.invoke(it);
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 4, 22, 23 and 24 ignore the integer beyond its null check and return a
            // constant: true, EmptyItems, -1 and null.
            case 4: {
                ((Integer) it).getClass();
                return Boolean.TRUE;
            }
            case 5: {
                Rubric rubric = (Rubric) it;
                rubric.getClass();
                return rubric.testParam;
            }
            case 6: {
                ((SemanticsPropertyReceiver) it).getClass();
                return UnitValue.INSTANCE;
            }
            case 7: {
                return ((Request) it).native_track;
            }
            case 8: {
                Interceptor interceptor = (Interceptor) it;
                interceptor.getClass();
                // Answers true only for a HostFailoverInterceptor, and for its subclasses through
                // instanceof.
                return Boolean.valueOf(interceptor instanceof HostFailoverInterceptor);
            }
            case 9: {
                ((Token) it).getClass();
                return Boolean.TRUE;
            }
            case 10: {
                ScopeHelpers.setKind((SemanticsPropertyReceiver) it, 0);
                return UnitValue.INSTANCE;
            }
            // Kinds 11 and 12 match only '-', kinds 14 and 15 only ':', and kind 13 either 'T' or
            // 't'.
            case 11: {
                return !(((Character) it).charValue() != '-');
            }
            case 12: {
                return !(((Character) it).charValue() != '-');
            }
            case 13: {
                char c = ((Character) it).charValue();
                return !((c != 'T') && (c != 't'));
            }
            case 14: {
                return !(((char) ((Character) it).charValue()) != ':');
            }
            case 15: {
                return !(((char) ((Character) it).charValue()) != ':');
            }
            // Digit test: ':' comes right after '9' in ASCII, so only '0' to '9' pass. For example
            // '7' passes, while ':' and '/' fail.
            case 16: {
                char c = ((Character) it).charValue();
                return !(('0' > c) || (c >= ':'));
            }
            case 17: {
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) it;
                builder.getClass();
                // Declares the five JsonElement subtypes as descriptor elements in a fixed order.
                // Each wraps a SupplierDispatch of kinds 24 to 28 in that same order.
                String id = "JsonPrimitive";
                RecordedFont descriptor = new RecordedFont(new SupplierDispatch((byte) 24));
                DescriptorBuilder.element(builder, id, descriptor);
                String id2 = "JsonNull";
                RecordedFont descriptor2 = new RecordedFont(new SupplierDispatch((byte) 25));
                DescriptorBuilder.element(builder, id2, descriptor2);
                String id3 = "JsonLiteral";
                RecordedFont descriptor3 = new RecordedFont(new SupplierDispatch((byte) 26));
                DescriptorBuilder.element(builder, id3, descriptor3);
                String id4 = "JsonObject";
                RecordedFont descriptor4 = new RecordedFont(new SupplierDispatch((byte) 27));
                DescriptorBuilder.element(builder, id4, descriptor4);
                String id5 = "JsonArray";
                RecordedFont descriptor5 = new RecordedFont(new SupplierDispatch((byte) 28));
                DescriptorBuilder.element(builder, id5, descriptor5);
                return UnitValue.INSTANCE;
            }
            case 18: {
                String str = (String) it;
                // The string is cast but not used, and each call returns a new ru2.
                return new ru2();
            }
            case 19: {
                Map.Entry<String, kotlinx.serialization.json.JsonElement> entry = (Map.Entry<String, kotlinx.serialization.json.JsonElement>) it;
                entry.getClass();
                // Writes the key through JsonQuoting.appendQuoted, then a colon, then the
                // element's own toString.
                String key = entry.getKey();
                kotlinx.serialization.json.JsonElement element = entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonQuoting.appendQuoted(sb, key);
                return sb.append(':').append(element).toString();
            }
            case 20: {
                PaddedLine line = (PaddedLine) it;
                return UnitValue.INSTANCE;
            }
            case 21: {
                List list = (List) it;
                // Restores a LazyListState from a two-element list of first visible item index and
                // scroll offset, so [3, 40] gives item 3 scrolled 40 pixels. A shorter list throws
                // IndexOutOfBoundsException.
                androidx.compose.foundation.lazy.LazyListState renderer = new androidx.compose.foundation.lazy.LazyListState(((Number) ((List<? extends Object>) list).get(0)).intValue(), ((Number) ((List<? extends Object>) list).get(1)).intValue());
                return renderer;
            }
            case 22: {
                ((Integer) it).getClass();
                return EmptyItems.INSTANCE;
            }
            case 23: {
                ((Integer) it).getClass();
                return -1;
            }
            case 24: {
                ((Integer) it).getClass();
                return null;
            }
            case 25: {
                PaddedLine line = (PaddedLine) it;
                return UnitValue.INSTANCE;
            }
            case 26: {
                List list2 = (List) it;
                // Same restore as kind 21, but for a LazyGridState.
                androidx.compose.foundation.lazy.grid.LazyGridState mode = new androidx.compose.foundation.lazy.grid.LazyGridState(((Number) ((List<? extends Object>) list2).get(0)).intValue(), ((Number) ((List<? extends Object>) list2).get(1)).intValue());
                return mode;
            }
            case 27: {
                ScopeDescriptor descriptor = (ScopeDescriptor) it;
                return UnitValue.INSTANCE;
            }
            case 28: {
                androidx.compose.ui.text.input.TextFieldValue bundle = (androidx.compose.ui.text.input.TextFieldValue) it;
                return UnitValue.INSTANCE;
            }
            // Every unlisted kind, including negative bytes, casts the argument to List and
            // returns Unit, so a non-null argument that is not a List throws ClassCastException.
            default: {
                List list3 = (List) it;
                return UnitValue.INSTANCE;
            }
        }
    }
}
