package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

// kotlinx.serialization.internal.ListLikeDescriptor (sealed, so Java cannot extend it): a list descriptor whose
// serial name the subclass gives; the rest is the library's listSerialDescriptor of the element.
public abstract class ListDescriptorBase implements SerialDescriptor {
    /**
     * Unlike the library's ListLikeDescriptor, this stub overrides neither equals nor hashCode, so
     * two descriptors with the same element and serial name compare unequal here, where the
     * library compares them by those two.
     */
    private final SerialDescriptor list;

    public ListDescriptorBase(SerialDescriptor elementDescriptor) {
        this.list = SerialDescriptorsKt.listSerialDescriptor(elementDescriptor);
    }

    public abstract String listSerialName();

    @Override
    public String getSerialName() {
        return listSerialName();
    }

    @Override
    public SerialKind getKind() {
        return list.getKind();
    }

    @Override
    public int getElementsCount() {
        return list.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return list.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return list.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return list.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return list.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return list.isElementOptional(index);
    }
}
