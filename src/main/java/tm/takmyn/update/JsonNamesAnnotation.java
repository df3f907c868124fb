/*
 * Implements the NamedArguments annotation interface as a plain object around a names array, so
 * equality, hashing and toString behave like an annotation instance. It renders as
 * "@kotlinx.serialization.json.JsonNames(names=[a, b])".
 */
package tm.takmyn.update;

import java.util.Arrays;

import unnamed.CancelSignal;
import unnamed.NamedArguments;

public final class JsonNamesAnnotation implements NamedArguments, kotlinx.serialization.json.JsonNames {
    public final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    @Override
    public final Class annotationType() {
        return NamedArguments.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any NamedArguments whose names hold the same elements in the same order. The
        // array is stored and returned as given, not copied.
        if (obj instanceof NamedArguments) {
            NamedArguments jsonNames = (NamedArguments) obj;

            // Compare the names array
            return Arrays.equals(this.names, jsonNames.names());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(names) ^ 397397176;
    }

    @Override
    public final String[] names() {
        return names;
    }

    @Override
    public final String toString() {
        return CancelSignal.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(names), ")");
    }
}
