/*
 * Describes a primitive type for kotlinx.serialization by a serial name and a kind, with no
 * elements. getElementsCount reports 0, and every per-element accessor throws
 * IllegalStateException through throwNoElements. Two descriptors are equal when both name and kind
 * match, and hashCode combines the same two fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final EdgeStyle kind;

    public PrimitiveDescriptor(String serialName, EdgeStyle kind) {
        // serialName must also be non-null, since equals and hashCode call methods on it.
        Objects.requireNonNull(kind);
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    public final void throwNoElements() {
        // Always throws, with the descriptor's serial name in the message.
        throw new IllegalStateException(MessageBuilder.append(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // A null name fails here with NullPointerException, before the no-elements error.
        Objects.requireNonNull(str);
        throwNoElements();
        // Never reached, because throwNoElements always throws; the statement only ends the method
        // without a return value.
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor other = (PrimitiveDescriptor) obj;
            if (this.serialName.equals(other.serialName) && Objects2.equal(this.kind, other.kind)) {
                return true;
            }
        }
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return 0;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same two fields equals compares, so equal descriptors hash alike.
        return (this.kind.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Shows only the serial name, not the kind.
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
