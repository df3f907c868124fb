/*
 * Stands in for the adapter of a type that refers to itself. Reads and writes go to delegate once
 * it is set. Until then, read logs an error and returns null, and write logs an error and writes
 * nothing. Each call reads the field once into a local and uses only that value.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CyclicTypeAdapter extends TypeAdapter {
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException {
        final TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(jsonReader);
        }
        ErrorLog.error("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        final TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(jsonWriter, o);
            return;
        }
        ErrorLog.error("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
