/*
 * Kotlin serialization list descriptor that only supplies the ArrayList serial name; the element
 * descriptor goes to ListDescriptorBase.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerialDescriptor extends ListDescriptorBase {

    @Override
    public final String listSerialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
