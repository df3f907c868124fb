/*
 * Collects protobuf fields a message does not recognise. getOrCreateUnknownFields replaces the
 * shared EMPTY set with a fresh mutable one on first use. parseUnknownField reads one field
 * according to the wire type in the current tag and stores it under a tag rebuilt from field
 * number and wire type. For groups it recurses until the matching end tag.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldHelper {
    public static UnknownFields getOrCreateUnknownFields(Object msg) {
        MutableMessage mutable = (MutableMessage) msg;
        UnknownFields current = mutable.unknownFields;
        
        // EMPTY is shared, so it is compared by identity and never written into; a new set with
        // capacity 8 replaces it and stays on the message.
        if (current == UnknownFields.EMPTY) {
            current = new UnknownFields(0, new int[8], new Object[8], true);
            mutable.unknownFields = current;
        }
        return current;
    }

    public static boolean parseUnknownField(int depth, TextLayout layout, Object accumulator) throws IOException {
        int tag = layout.tag;
        ByteReader reader = (ByteReader) layout.reader;
        
        // The field number sits in the high bits and the wire type in the low three: tag 26 is
        // field 3, wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        
        long varintValue;
        int fixed32Value;
        long fixed64Value;
        ByteString bytesValue;
        
        // Each case stores its value under (fieldNumber << 3) | wireType, which equals the
        // incoming tag: tag 9 is field 1, fixed64, and is stored as 9.
        switch (wireType) {
            case 0:
                layout.expectWireType(0);
                varintValue = reader.readVarint64();
                ((UnknownFields) accumulator).addField(fieldNumber << 3, varintValue);
                return true;
                
            case 1:
                layout.expectWireType(1);
                fixed64Value = reader.readFixed64();
                ((UnknownFields) accumulator).addField((fieldNumber << 3) | 1, fixed64Value);
                return true;
                
            case 2:
                bytesValue = layout.readBytes();
                ((UnknownFields) accumulator).addField((fieldNumber << 3) | 2, bytesValue);
                return true;
                
            case 3:
                // A group collects its nested fields in its own set, which is then added to the
                // parent as a single value.
                UnknownFields groupFields = new UnknownFields(0, new int[8], new Object[8], true);
                int endGroupTag = (fieldNumber << 3) | 4;

                int nested = depth + 1;
                // Nesting is capped: called with depth 99, the next level would be 100 and throws.
                if (nested >= 100) {
                    throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                
                while (true) {
                    if (layout.bytesUntilLimit() == Integer.MAX_VALUE) {
                        break; // End of input
                    }
                    // A false return from the nested call marks an end-group tag, which must then
                    // be this group's own.
                    if (!parseUnknownField(nested, layout, groupFields)) {
                        break; // End group tag found
                    }
                }

                // For field 5 the expected end tag is 44 (5 << 3 | 4); any other tag fails.
                if (endGroupTag != layout.tag) {
                    throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                }
                
                // The finished group set is frozen before it is attached to the parent.
                if (groupFields.mutable) {
                    groupFields.mutable = false;
                }
                
                ((UnknownFields) accumulator).addField((fieldNumber << 3) | 3, groupFields);
                return true;
                
            // Returning false hands the end tag back to the loop of the enclosing group.
            case 4:
                return false; // End group
                
            case 5:
                layout.expectWireType(5);
                fixed32Value = reader.readFixed32();
                ((UnknownFields) accumulator).addField((fieldNumber << 3) | 5, fixed32Value);
                return true;
                
            default:
                // Wire types 6 and 7 fall through to here and are rejected.
                throw InvalidMessageException.invalidWireType();
        }
    }
}
