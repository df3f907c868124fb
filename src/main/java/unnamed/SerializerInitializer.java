package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.City;
import tm.takmyn.core.model.TaxiService;

/**
 * Lazy child-serializer factories of the generated model serializers (AppConfig collections): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class SerializerInitializer implements Function0 {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // AppConfig.versions: data set name to version
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 5:
                // AppConfig.cities
                return new ArrayListSerializer(City.$serializer.INSTANCE);
            case 6:
                // AppConfig.taxiServices
                return new ArrayListSerializer(TaxiService.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
