/*
 * Holds a user's id, name and optional avatar, and converts it to and from kotlinx.serialization
 * structures through the nested $serializer, which Companion.serializer() hands out as one shared
 * instance. Decoding reads elements in any order into locals and records each one seen as a bit in
 * a mask. It passes them to the mask constructor, which rejects input lacking the id and fills
 * defaults for the rest. Encoding always writes the id, and writes name and avatar only when they
 * differ from those defaults or the output asks for defaults.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Coroutines;
import unnamed.DataHelpers;
import unnamed.DescriptorBuilder;
import unnamed.FormatHelpers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class UserShort {
	public static final Companion Companion = new Companion();
	public final long userId;
	public final String userName;
	public final String avatar;
	// Callers read the fields under their serial names too.
	public final long id;
	public final String name;

	// Used by the serializer; each bit of mask marks a field that was present in the input.
	public UserShort(int mask, long userId, String userName, String avatar) {
		// Bit 1 is the id, the only required element. For example, a mask of 6 (name and avatar
		// but no id) gives 6 & 1 = 0 and takes the missing-field path, while a mask of 1 yields
		// name "" and avatar null.
		if (1 != (mask & 1)) {
			Coroutines.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.userId = userId;
		if ((mask & 2) == 0) {
			this.userName = "";
		} else {
			this.userName = userName;
		}
		if ((mask & 4) == 0) {
			this.avatar = null;
		} else {
			this.avatar = avatar;
		}
		// id and name are copied from the already assigned userId and userName, and this is the
		// only constructor, so the pairs always match.
		this.id = this.userId;
		this.name = this.userName;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof UserShort)) return false;
		UserShort r = (UserShort) obj;
		if (userId != r.userId) return false;
		if (!StringUtils.equalsNullable(userName, r.userName)) return false;
		return StringUtils.equalsNullable(avatar, r.avatar);
	}

	@Override
	public final int hashCode() {
		// The hash uses the same three fields that equals compares, so equal values give equal
		// hashes; a null avatar adds 0.
		int r = DataHelpers.hashString(Long.hashCode(userId) * 31, 31, userName);
		return r + (avatar == null ? 0 : avatar.hashCode());
	}

	@Override
	public final String toString() {
		return FormatHelpers.finish(
			FormatHelpers.beginWithLong("UserShort(id=", userId, ", name=", userName),
			", avatar=", avatar, ")");
	}

	@GeneratedMarker
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, UserShort value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));

			output.encodeLongElement(serialDescriptor, 0, value.userId);
			String userName = value.userName;
			// The name is skipped when it equals the default "" unless the output asks for
			// defaults; the mask constructor restores "" when it is absent.
			if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.equalsNullable(userName, "")) {
				output.encodeStringElement(serialDescriptor, 1, userName);
			}
			String avatar = value.avatar;
			if (output.shouldEncodeElementDefault(serialDescriptor) || avatar != null) {
				output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatar);
			}

			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (UserShort) value);
		}

		@Override
		public final UserShort deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
			boolean reading = true;
			int mask = 0;
			long userId = 0;
			String userName = null;
			String avatar = null;
			while (reading) {
				int index;
				// Elements may arrive in any order or not at all. Each case stores its value and
				// sets its mask bit, and index -1 ends the loop.
				switch (index = input.decodeElementIndex(serialDescriptor)) {
					case 0: {
						userId = input.decodeLongElement(serialDescriptor, 0);
						mask |= 1;
						continue;
					}
					case 1: {
						userName = input.decodeStringElement(serialDescriptor, 1);
						mask |= 2;
						continue;
					}
					case 2: {
						// The current avatar local is passed as the previous value of the nullable
						// element; it is null unless index 2 appeared earlier.
						avatar = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatar);
						mask |= 4;
						continue;
					}
					case -1: {
						reading = false;
						continue;
					}
					default:
						SerialErrors.throwUnknownField(index);
						return null;
				}
			}
			input.endStructure(serialDescriptor);
			return new UserShort(mask, userId, userName, avatar);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			KSerializer nullableString = OfflineFlagKey.nullable(stringSerializer);
			return new KSerializer[]{Longs.INSTANCE, stringSerializer, nullableString};
		}

		static {
			// The flag is false only for id, the one element that the mask constructor requires.
			DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.UserShort", INSTANCE, 3);
			builder.addElement("id", false);
			builder.addElement("name", true);
			builder.addElement("avatar", true);
			descriptor = builder;
		}

		private $serializer() {
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
