/*
 * Writes serializable values as JSON text into one shared JsonWriter, with one encoder instance
 * per structure mode. beginStructure writes the opening character, emits any pending class
 * discriminator as the first member, and returns the encoder for the child's mode, which writes to
 * the same writer. encodeElement writes separators and member keys, and sets writeAsString so that
 * primitives come out quoted where a string is required. encodeSerializableValue and encodeInline
 * only record the discriminator in fields, and endStructure writes the closing character.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Encoder;

public final class StreamingJsonEncoder extends OfflineFlagKey implements ModeEncoder {
    public final JsonWriter writer;
    public final LazyManager json;
    public final WriteMode mode;
    /**
     * Every encoder built from this one shares this array, indexed by mode ordinal. encodeInline
     * passes null, so inline encoders never enter it.
     */
    public final ModeEncoder[] modeEncoders;
    public final JsonConfiguration config;
    /**
     * Holds the pending discriminator pair. encodeSerializableValue sets both fields and
     * encodeInline sets only the value. The next beginStructure writes the pair and resets both to
     * null, so nested structures don't repeat it.
     */
    public String discriminatorKey;
    public String discriminatorValue;
    /**
     * When true, every primitive encoder sends its text through writeString, so it is written
     * quoted. encodeElement sets it for map keys and for index 0 of mode ordinal 3.
     */
    public boolean writeAsString;

    public StreamingJsonEncoder(JsonWriter writer, LazyManager json, WriteMode mode, ModeEncoder[] modeEncoders) {
        this.writer = writer;
        this.json = json;
        this.mode = mode;
        this.modeEncoders = modeEncoders;
        this.config = json.config;
        int ordinal = mode.ordinal();
        // Registers this encoder as the cached one for its mode.
        if (modeEncoders != null) {
            ModeEncoder modeEncoder = modeEncoders[ordinal];
            if (modeEncoder != null || modeEncoder != this) {
                modeEncoders[ordinal] = this;
            }
        }
    }

    @Override
    public final boolean encodeDefaults(SerialDescriptor descriptor) {
        return this.config.encodeDefaults;
    }

    @Override
    public final void writeString(String value) {
        this.writer.writeQuoted(value);
    }

    @Override
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        int ordinal = this.mode.ordinal();
        boolean isKey = true;
        // Mode ordinal 1 writes only commas. Ordinal 2 alternates keys and values. Ordinal 3
        // quotes index 0 and writes index 1 raw. Every other mode writes a quoted member name and
        // a colon.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (!this.writer.writingFirst) {
                        this.writer.writeChar(',');
                    }
                    this.writer.indent();
                    String name;
                    // The name normally comes from the descriptor. When JsonNames.findNames
                    // returns names, the whole name array is computed once per descriptor, kept in
                    // schemaCache, and indexed by element position.
                    UtilityDispatcher names = JsonNames.findNames(this.json, descriptor);
                    if (names == null) {
                        name = descriptor.getElementName(index);
                    } else {
                        SchemaCache schemaCache = this.json.schemaCache;
                        remainingFlush compute = new remainingFlush(descriptor, names, (byte) 6);
                        name = ((String[]) schemaCache.getOrPut(descriptor, JsonNames.JSON_NAMES_KEY, compute))[index];
                    }
                    writeString(name);
                    this.writer.writeChar(':');
                    this.writer.space();
                    return;
                }
                // Example: index 0 is written quoted, and index 1 is preceded by a comma and a
                // space and written unquoted, because writeAsString is reset first.
                if (index == 0) {
                    this.writeAsString = true;
                }
                if (index == 1) {
                    this.writer.writeChar(',');
                    this.writer.space();
                    this.writeAsString = false;
                }
                return;
            }
            // Map entries alternate between keys (even indices) and values (odd indices).
            if (!this.writer.writingFirst) {
                // Once writingFirst is cleared, even indices are keys and odd indices are values.
                // Index 2 writes a comma and an indent and keeps writeAsString true, so an int key
                // 7 is written as "7". Index 3 writes a colon and sets the flag false, so the
                // value is written raw.
                if (index % 2 == 0) {
                    this.writer.writeChar(',');
                    this.writer.indent();
                } else {
                    this.writer.writeChar(':');
                    this.writer.space();
                    isKey = false;
                }
                this.writeAsString = isKey;
                return;
            }
            this.writeAsString = true;
            this.writer.indent();
            return;
        }
        // Mode ordinal 1 writes elements with no keys, and puts a comma before every element
        // except the first.
        if (!this.writer.writingFirst) {
            this.writer.writeChar(',');
        }
        this.writer.indent();
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        JsonWriter jsonWriter = this.writer;
        // A child encoder shares its parent's writer. Clearing writingFirst here makes the
        // parent's next encodeElement write a comma, even when this structure was empty.
        jsonWriter.writingFirst = false;
        jsonWriter.writeChar(this.mode.endChar);
    }

    @Override
    public final SerialOutput beginStructure(SerialDescriptor descriptor) {
        WriteMode serialKind = TransitRoutes.getSerialKind(this.json, descriptor);
        this.writer.writeChar(serialKind.beginChar);
        this.writer.writingFirst = true;
        String key = this.discriminatorKey;
        if (key != null) {
            String serialName = this.discriminatorValue;
            if (serialName == null) {
                serialName = descriptor.getSerialName();
            }
            this.writer.indent();
            this.writer.writeQuoted(key);
            this.writer.writeChar(':');
            writeString(serialName);
            this.discriminatorKey = null;
            this.discriminatorValue = null;
        }
        // If the new structure has the same mode, this encoder is reused. Otherwise the cached
        // encoder for that mode is returned, or a new one is created, and the new one caches
        // itself.
        if (this.mode == serialKind) {
            return this;
        }
        ModeEncoder[] cachedEncoders = this.modeEncoders;
        ModeEncoder modeEncoder = cachedEncoders == null ? null : cachedEncoders[serialKind.ordinal()];
        if (modeEncoder != null) {
            return modeEncoder;
        }
        return new StreamingJsonEncoder(this.writer, this.json, serialKind, cachedEncoders);
    }

    @Override
    public final void encodeNull() {
        this.writer.writeRaw("null");
    }

    @Override
    public final void encodeDouble(double d) {
        if (this.writeAsString) {
            writeString(String.valueOf(d));
        } else {
            ((StringSink) this.writer.output).append(String.valueOf(d));
        }
        // NaN and infinities are rejected after being written.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            throw JsonExceptions.numberNotFinite(null, d);
        }
    }

    @Override
    public final void encodeShort(short s) {
        if (this.writeAsString) {
            writeString(String.valueOf((int) s));
        } else {
            this.writer.writeShort(s);
        }
    }

    @Override
    public final void encodeByte(byte b) {
        if (this.writeAsString) {
            writeString(String.valueOf((int) b));
        } else {
            this.writer.writeByte(b);
        }
    }

    @Override
    public final void encodeBoolean(boolean value) {
        if (this.writeAsString) {
            writeString(String.valueOf(value));
        } else {
            ((StringSink) this.writer.output).append(String.valueOf(value));
        }
    }

    @Override
    public final void encodeFloat(float f) {
        if (this.writeAsString) {
            writeString(String.valueOf(f));
        } else {
            ((StringSink) this.writer.output).append(String.valueOf(f));
        }
        // This is the same finiteness test as encodeDouble, applied to the float range.
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            throw JsonExceptions.numberNotFinite(null, f);
        }
    }

    @Override
    public final void encodeChar(char c) {
        writeString(String.valueOf(c));
    }

    @Override
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        // With explicitNulls off, a null element is left out entirely, including its key. Every
        // other case goes to the base implementation.
        if (value == null && !this.config.explicitNulls) {
            return;
        }
        super.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public final void encodeInt(int i) {
        if (this.writeAsString) {
            writeString(String.valueOf(i));
        } else {
            this.writer.writeInt(i);
        }
    }

    @Override
    public final Encoder encodeInline(SerialDescriptor descriptor) {
        JsonWriter jsonWriter;
        // Inline descriptors get a fresh encoder over an InlineWriter on the same StringSink, or
        // over the current writer if it already is one. writeAsString is carried over, and the
        // fresh encoder gets no cache, so it never replaces the cached encoder for its mode.
        if (InlineHelpers.isInline(descriptor)) {
            JsonWriter current = this.writer;
            if (current instanceof InlineWriter) {
                jsonWriter = current;
            } else {
                jsonWriter = new InlineWriter((StringSink) current.output, this.writeAsString);
            }
            return new StreamingJsonEncoder(jsonWriter, this.json, this.mode, null);
        } else if (descriptor.h() && descriptor.equals(JsonNumbers.unsigned)) {
            JsonWriter current = this.writer;
            if (current instanceof ArrayWriter) {
                jsonWriter = current;
            } else {
                jsonWriter = new ArrayWriter((StringSink) current.output, this.writeAsString);
            }
            return new StreamingJsonEncoder(jsonWriter, this.json, this.mode, null);
        } else {
            // Otherwise this encoder is reused, and a pending discriminator takes the inline
            // descriptor's serial name as its value.
            if (this.discriminatorKey != null) {
                this.discriminatorValue = descriptor.getSerialName();
            }
            return this;
        }
    }

    @Override
    public final void encodeSerializableValue(KSerializer serializer, Object value) {
        JsonConfiguration jsonConfiguration = this.json.config;
        String discriminator = null;
        boolean isPolymorphic = serializer instanceof JsonPolymorphic;
        ClassDiscriminatorMode classDiscriminatorMode = jsonConfiguration.classDiscriminatorMode;
        // Polymorphic serializers look up a discriminator unless the mode is NONE. The branch
        // below then always throws for them, so only non-polymorphic values are ever written.
        if (isPolymorphic) {
            if (classDiscriminatorMode != ClassDiscriminatorMode.NONE) {
                discriminator = AppHelpers.getClassDiscriminator(this.json, serializer.getDescriptor());
            }
        } else {
            // For other serializers, discriminator-mode ordinal 1 adds a discriminator only when
            // the descriptor's kind equals CLASS or OBJECT. Ordinals 0 and 2 add none.
            int ordinal = classDiscriminatorMode.ordinal();
            if (ordinal == 0) {
                discriminator = null;
            } else if (ordinal == 1) {
                AppUtils kind = serializer.getDescriptor().getKind();
                if (StringUtils.areEqual(kind, StructureKind.CLASS.INSTANCE) || StringUtils.areEqual(kind, StructureKind.OBJECT.INSTANCE)) {
                    discriminator = AppHelpers.getClassDiscriminator(this.json, serializer.getDescriptor());
                }
            } else if (ordinal == 2) {
                discriminator = null;
            } else {
                SensorEventDispatcher.unreachable();
                return;
            }
        }
        if (isPolymorphic) {
            ColorUtils.throwPolymorphicNotSupported(serializer);
            throw null;
        } else if (discriminator != null) {
            // After these checks, the key and the serial name are parked in fields, where the
            // beginStructure reached through serialize picks them up.
            AppHelpers.checkDiscriminatorConflict(this.json, serializer, serializer, discriminator);
            AppHelpers.checkPolymorphicSerializer(serializer.getDescriptor().getKind());
            String serialName = serializer.getDescriptor().getSerialName();
            this.discriminatorKey = discriminator;
            this.discriminatorValue = serialName;
            serializer.serialize(this, value);
        } else {
            serializer.serialize(this, value);
        }
    }

    @Override
    public final void encodeLong(long l) {
        if (this.writeAsString) {
            writeString(String.valueOf(l));
        } else {
            this.writer.writeLong(l);
        }
    }
}
