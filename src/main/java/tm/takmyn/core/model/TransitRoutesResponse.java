/*
 * Wraps a list of routes as a single response and converts it to and from a structured format
 * through the nested serializer. The list's serializer is built lazily from the factory held in a
 * one-slot cache created once at class initialisation, and childSerializers, deserialize and
 * serialize all read it from there. An input without the routes element decodes to the shared
 * empty list, and serialize leaves that empty list out unless the output asks for defaults, so an
 * absent and an empty routes element round-trip to the same value.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.CharUtils;
import unnamed.ElementFactory;
import unnamed.EmptyList;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.StringUtils;

public final class TransitRoutesResponse {
    /**
     * Holds EmptyList.INSTANCE when the decoded input had no routes element.
     */
    public final List routes;
    public static final Companion Companion;
    // Kotlin callers name the serializer on the class (TransitRoutesResponse.serializer()).
    public static KSerializer<TransitRoutesResponse> serializer() {
        return Companion.serializer();
    }
    /**
     * Slot 0 holds the lazily built serializer for routes; it is created in the static block, so
     * it exists before any serializer call reads it.
     */
    public static final LazyValue[] $cachedSerializer$delegates;

    static {
        Companion companion = new Companion();
        Companion = companion;
        $cachedSerializer$delegates = new LazyValue[]{EffectRunner.createStrategy(LazyMode.PUBLICATION, new ElementFactory((byte) 13))};
    }

    // `seen` is a bitmask of the fields present in the decoded input.
    public TransitRoutesResponse(List routes, int seen) {
        // Example: with seen = 0 the routes argument is ignored and the field becomes the empty
        // list, even if a non-null list was passed.
        this.routes = (seen & 1) == 0 ? EmptyList.INSTANCE : routes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitRoutesResponse)) {
            return false;
        }
        TransitRoutesResponse transitRoutesResponse = (TransitRoutesResponse) other;
        if (!StringUtils.areEqual(this.routes, transitRoutesResponse.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the list alone, matching equals, which compares only routes.
        return this.routes.hashCode();
    }

    @Override
    public String toString() {
        return "TransitRoutesResponse(routes=" + this.routes + ")";
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.TransitRoutesResponse", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("routes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The same cached serializer used by deserialize and serialize, so all three agree on
            // how routes is encoded.
            return new KSerializer[]{(KSerializer) TransitRoutesResponse.$cachedSerializer$delegates[0].getValue()};
        }

        @Override
        public TransitRoutesResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = TransitRoutesResponse.$cachedSerializer$delegates;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // routes is the only element, so any index other than 0 is reported as an
                    // unknown field.
                    if (index != 0) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                    // With a single field the mask can simply be set to 1 rather than OR-ed.
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new TransitRoutesResponse(list, seen);
        }

        public void serialize(Encoder encoder, TransitRoutesResponse value) {
            List routes = value.routes;
            SerialDescriptor serialDescriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = TransitRoutesResponse.$cachedSerializer$delegates;
            // routes is written when defaults are requested or when it differs from the shared
            // empty list that decoding uses as its default.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(routes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), routes);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for untyped callers; a value of any other type fails at the cast.
            serialize(encoder, (TransitRoutesResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
