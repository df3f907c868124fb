/*
 * Tracks which elements of a serial descriptor count as absent by handing readIfAbsent to an
 * AbsentElementTracker, and keeps the latest answer in wasAbsent.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AbsentFieldReader {

    public final AbsentElementTracker reader;
    public boolean wasAbsent;

    public AbsentFieldReader(SerialDescriptor descriptor) {
        descriptor.getClass();
        this.reader = new AbsentElementTracker(descriptor, new BoundFunctionRef(2, this, AbsentFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
    }

    /**
     * True only for a required element whose own descriptor is nullable; each call overwrites
     * wasAbsent.
     */
    private boolean readIfAbsent(SerialDescriptor descriptor, int index) {
        wasAbsent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        return wasAbsent;
    }
}
