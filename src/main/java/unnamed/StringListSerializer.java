/*
 * Converts a list of strings to and from one comma-joined string. Outside JSON the text is split
 * on commas, parts are trimmed and empty ones dropped, so " a, ,b " reads as [a, b]. From JSON an
 * array yields each primitive item's content, a null or non-primitive yields an empty list, and
 * any other primitive is split like plain text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonNull;

public final class StringListSerializer implements KSerializer {
	public static final StringListSerializer instance = new StringListSerializer();
	public static final StringListSerializer INSTANCE = instance;
	public static final SerialDescriptor descriptor = RememberHelper.createDescriptor("tm.takmyn.StringList", new SerialDescriptor[0]);

	@Override
	public Object deserialize(final Decoder decoder) {
		final JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
		if (jsonDecoder == null) {
			final Iterable parts = StringUtils.split(decoder.decodeString(), new char[]{','});
			final ArrayList trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));

			for (final String part : (Iterable<String>) parts) {
				trimmed.add(StringUtils.trim(part).toString());
			}

			final ArrayList result = new ArrayList<>();

			for (final Object item : trimmed) {
				if (((String) item).length() > 0) {
					result.add(item);
				}
			}
			return result;
		} else {
			final kotlinx.serialization.json.JsonElement element = jsonDecoder.decodeJsonElement();
			// Array items are neither trimmed nor filtered for emptiness; non-primitive items, and
			// those whose contentOf is null, are skipped.
			if (element instanceof kotlinx.serialization.json.JsonArray) {
				final Iterable items = (Iterable) element;
				final ArrayList result = new ArrayList<>();

				for (final kotlinx.serialization.json.JsonElement item : (Iterable<kotlinx.serialization.json.JsonElement>) items) {
					final kotlinx.serialization.json.JsonPrimitive primitive = item instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) item : null;
					final String content = primitive != null ? JsonNumbers.contentOf(primitive) : null;

					if (content != null) {
						result.add(content);
					}
				}
				return result;
			} else if (element instanceof JsonNull || !(element instanceof kotlinx.serialization.json.JsonPrimitive)) {
				return EmptyList.INSTANCE;
			} else {
				final Iterable parts = StringUtils.split(((kotlinx.serialization.json.JsonPrimitive) element).getContent(), new char[]{','});
				final ArrayList trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));

				for (final String part : (Iterable<String>) parts) {
					trimmed.add(StringUtils.trim(part).toString());
				}

				final ArrayList result = new ArrayList<>();

				for (final Object item : trimmed) {
					if (((String) item).length() > 0) {
						result.add(item);
					}
				}
				return result;
			}
		}
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(final Encoder encoder, final Object value) {
		final List list = (List) value;
		// Items are joined with "," only, so commas and surrounding spaces do not survive a round
		// trip: ["a,b", " c"] reads back as [a, b, c].
		encoder.encodeString(ListUtils.joinToString(list, ",", null, null, null, 62));
	}
}
