/*
 * Implements the JsonNames annotation interface as a plain object, so a serial descriptor can
 * carry alternative JSON names, as WebLinkResponse's serializer does.
 */
package tm.takmyn.core.model;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;
import unnamed.StringConcat;

public final class JsonNamesAnnotation implements JsonNames
{
    public final String[] jsonNames;

    public JsonNamesAnnotation(final String[] jsonNames) {
        // The array is stored without copying and returned as is by names(), so later edits to it
        // change equals and hashCode.
        this.jsonNames = jsonNames;
    }

    @Override
    public final Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(final Object o) {
        // Accepts any JsonNames implementation and compares the names element by element, in
        // order.
        return o instanceof JsonNames && Arrays.equals(this.jsonNames, ((JsonNames)o).names());
    }

    // Annotation hash contract: (127 * "names".hashCode()) ^ hash of the value.
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.jsonNames) ^ 0x17AFCCB8;
    }

    @Override
    public final String[] names() {
        return this.jsonNames;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.jsonNames), ")");
    }
}
