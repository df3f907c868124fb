/*
 * Holds one fuel price entry and converts it through the nested $serializer. fuel, name and
 * currency have non-null defaults, while a missing price or update time is null. Unlike
 * FriendTrip, every element is optional, so decoding never fails for a missing field. Instead the
 * mask constructor fills in "" for fuel and name and "TMT" for currency. Encoding mirrors those
 * defaults by leaving out any field that still equals its default, so decoding the output restores
 * the same values.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.DoubleValueSerializer;
import unnamed.HashUtils;
import unnamed.HiddenApi;
import unnamed.ObjectUtils;
import unnamed.PluginDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerUtils;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;

public final class FuelPrice {

    public static final Companion Companion = new Companion();

    public final String fuel;
    public final String name;
    public final Double price;
    public final String currency;
    public final String updatedAt;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public FuelPrice(int mask, String fuel, String name, Double price, String currency, String updatedAt) {
        // Bit n of mask matches element n of the descriptor. With mask 0, as for an empty input
        // object, the result is fuel "", name "", price null, currency "TMT" and updatedAt null.
        if ((mask & 1) == 0) {
            this.fuel = "";
        } else {
            this.fuel = fuel;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((mask & 8) == 0) {
            // This default must match the "TMT" comparison in serialize. If the two differed, a
            // currency left out on encoding would decode as a different value.
            this.currency = "TMT";
        } else {
            this.currency = currency;
        }
        if ((mask & 16) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelPrice)) {
            return false;
        }
        FuelPrice fuelPrice = (FuelPrice) obj;
        if (!ObjectUtils.areEqual(this.fuel, fuelPrice.fuel)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, fuelPrice.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.price, fuelPrice.price)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.currency, fuelPrice.currency)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.updatedAt, fuelPrice.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as FriendTrip over fuel, name, price, currency and
        // updatedAt in that order, with the HashUtils helper adding name and currency. fuel is
        // dereferenced without a null check, and a null price or updatedAt adds 0.
        int combine = HashUtils.addHash(this.fuel.hashCode() * 31, 31, this.name);
        Double d = this.price;
        int combine2 = HashUtils.addHash((combine + (d == null ? 0 : d.hashCode())) * 31, 31, this.currency);
        String str = this.updatedAt;
        return combine2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = ColorUtils.startBuilder("FuelPrice(fuel=", this.fuel, ", name=", this.name, ", price=");
        startBuilder.append(this.price);
        startBuilder.append(", currency=");
        startBuilder.append(this.currency);
        startBuilder.append(", updatedAt=");
        return StringUtils.appendClose(startBuilder, this.updatedAt, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @HiddenApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // All five elements are marked optional, which is why the mask constructor never
            // reports a missing field.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("tm.takmyn.core.model.FuelPrice", INSTANCE, 5);
            pluginDescriptor.addElement("fuel", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("price", true);
            pluginDescriptor.addElement("currency", true);
            pluginDescriptor.addElement("updatedAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // fuel, name and currency use the plain string serializer because they hold non-null
            // defaults. price and updatedAt are wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, SerializerUtils.nullable(DoubleValueSerializer.INSTANCE), stringSerializer, SerializerUtils.nullable(stringSerializer)};
        }

        public final void serialize(Encoder encoder, FuelPrice value) {
            // Each field is compared with the same default the mask constructor uses. Only values
            // that differ are written, or all of them when the output asks for defaults.
            String updatedAt = value.updatedAt;
            String currency = value.currency;
            Double price = value.price;
            String name = value.name;
            String fuel = value.fuel;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // An empty fuel string counts as the default and is omitted, so after decoding it
            // cannot be told apart from a missing fuel.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !ObjectUtils.areEqual(fuel, "")) {
                output.encodeStringElement(serialDescriptor, 0, fuel);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !ObjectUtils.areEqual(name, "")) {
                output.encodeStringElement(serialDescriptor, 1, name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || price != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleValueSerializer.INSTANCE, price);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !ObjectUtils.areEqual(currency, "TMT")) {
                output.encodeStringElement(serialDescriptor, 3, currency);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || updatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, updatedAt);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final FuelPrice deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            String fuel = null;
            String name = null;
            Double price = null;
            String currency = null;
            String updatedAt = null;
            // Same index loop as FriendTrip: index n sets bit 1<<n, and -1 ends the loop.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    fuel = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    price = (Double) input.decodeNullableSerializableElement(serialDescriptor, 2, DoubleValueSerializer.INSTANCE, price);
                    mask |= 4;
                } else if (index == 3) {
                    currency = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (index == 4) {
                    updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, updatedAt);
                    mask |= 16;
                } else {
                    // Unknown indices go to unknownField, and no FuelPrice is returned.
                    AssertionsKt.unknownField(index);
                    return null;
                }
            }
            input.endStructure(serialDescriptor);
            // Passing the raw locals works because any element not seen has its bit clear and is
            // replaced by its default inside the constructor.
            return new FuelPrice(mask, fuel, name, price, currency, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers. A non-FuelPrice argument fails the cast.
            serialize(encoder, (FuelPrice) value);
        }
    }
}
