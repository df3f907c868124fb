/*
 * Holds protobuf-style extension fields in a do4 store and provides a static encoder that writes
 * one field as a tag followed by its wire form. makeImmutable freezes nested mutable messages and
 * the store's maps. The int constructor builds an instance that is already frozen; the no-arg
 * constructor leaves it mutable. Equality and hashing are those of the store.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LiteMessage {
    public final do4 extensions;
    /**
     * Set once makeImmutable completes; any later call returns at once.
     */
    public boolean immutable;
    public static final int ZERO = 0;

    static {
        // The instance is discarded; only its construction runs.
        new LiteMessage(0);
    }

    public LiteMessage(int i) {
        do4 fields = do4.g();
        this.extensions = fields;
        makeImmutable();
        makeImmutable();
    }

    public static void writeField(CodedWriter writer, mo5 fieldType, int number, Object value) {
        // Groups carry no length: a start tag with wire type 3, then the body, then an end tag
        // with wire type 4 on the same field number.
        if (fieldType == mo5.GROUP) {
            FieldCodec codec = (FieldCodec) value;
            writer.B(number, 3);
            codec.b(writer);
            writer.B(number, 4);
            return;
        }
        // Every other type writes one tag with the type's own wire type g, then the payload chosen
        // by the enum ordinal.
        writer.B(number, fieldType.g);
        switch (fieldType.ordinal()) {
            case 0:
                // Floating-point values are written as their raw bit patterns: 8 bytes for a
                // double, 4 for a float.
                writer.u(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                writer.s(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                writer.F(((Long) value).longValue());
                return;
            case 3:
                writer.F(((Long) value).longValue());
                return;
            case 4:
                writer.w(((Integer) value).intValue());
                return;
            case 5:
                writer.u(((Long) value).longValue());
                return;
            case 6:
                writer.s(((Integer) value).intValue());
                return;
            case 7:
                // A boolean takes one byte, 1 or 0.
                writer.m(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A value already held as vw is written as-is through q; anything else is cast to
                // String.
                if (value instanceof vw) {
                    writer.q((vw) value);
                    return;
                }
                writer.A((String) value);
                return;
            case 9:
                ((FieldCodec) value).b(writer);
                return;
            case 10:
                // Length-prefixed nested message
                FieldCodec message = (FieldCodec) value;
                writer.D(((MutableMessage) message).a(null));
                // The body that b writes must match the size written just before it, or a reader
                // loses track of where the following fields start.
                message.b(writer);
                return;
            case 11:
                if (value instanceof vw) {
                    writer.q((vw) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                // Raw bytes get their length as a prefix, then every byte from offset 0.
                writer.D(length);
                writer.n(bytes, 0, length);
                return;
            case 12:
                writer.D(((Integer) value).intValue());
                return;
            case 13:
                writer.w(((Integer) value).intValue());
                return;
            case 14:
                writer.s(((Integer) value).intValue());
                return;
            case 15:
                writer.u(((Long) value).longValue());
                return;
            case 16:
                // ZigZag-encoded signed 32-bit value
                int intValue = ((Integer) value).intValue();
                // Example: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, so values of
                // small magnitude map to small unsigned numbers.
                writer.D((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag-encoded signed 64-bit value
                long longValue = ((Long) value).longValue();
                // Same mapping over 64 bits, with a shift of 63.
                writer.F((longValue >> 63) ^ (longValue << 1));
                return;
            // Ordinals past 17 write only the tag.
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        // Only the entries in f are scanned. Each MutableMessage value is frozen through its
        // schema from SchemaRegistry, then h() is called on it.
        do4 fields = this.extensions;
        int size = fields.f.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fields.d(i);
            if (entry.getValue() instanceof MutableMessage) {
                MutableMessage message = (MutableMessage) entry.getValue();
                message.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.schemaFor(message.getClass()).b(message);
                message.h();
            }
        }
        // If the store is not yet frozen and holds any entry, in f or in e(), ErrorHelper.l runs
        // and the method returns without setting immutable.
        if (!fields.h) {
            if (fields.f.size() > 0) {
                fields.d(0).getKey().getClass();
                ErrorHelper.l();
                return;
            }
            Iterator it = fields.e().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                ErrorHelper.l();
                return;
            }
        }
        if (!fields.h) {
            // Empty maps become Collections.EMPTY_MAP and the others are wrapped read-only;
            // setting h makes this block run only once per store.
            fields.g = fields.g.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.g);
            fields.j = fields.j.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.j);
            fields.h = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        LiteMessage copy = new LiteMessage();
        do4 fields = this.extensions;
        // When both entry stores are empty, the result is a fresh mutable instance with no
        // entries.
        if (fields.f.size() <= 0) {
            Iterator it = fields.e().iterator();
            if (!it.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorHelper.l();
            return null;
        }
        Map.Entry entry = fields.d(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ErrorHelper.l();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteMessage)) {
            return false;
        }
        LiteMessage liteMessage = (LiteMessage) obj;
        return this.extensions.equals(liteMessage.extensions);
    }

    @Override
    public final int hashCode() {
        return this.extensions.hashCode();
    }

    public LiteMessage() {
        this.extensions = do4.g();
    }
}
